/*
 * Builds a ContactModel from a contact chosen through an intent, reading from the ContactsContract
 * provider. The intent's URI is queried for the contact's lookup key. That key then drives three
 * queries on the Data table for phone, email and postal address, each filtered by MIME type. Only
 * the first matching row of each kind is used. Fields with no row or no column are left null or
 * unchanged.
 */
package app.share

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.provider.ContactsContract
import com.app.data.model.barcode.ContactModel

internal object ContactReader {

    /**
     * Only the lookup key is needed from the picked contact, because every later query filters the
     * Data table by this key.
     */
    private val lookupProjection = arrayOf(
            ContactsContract.Contacts.LOOKUP_KEY
    )

    private val dataProjection = arrayOf(
            ContactsContract.Data.DATA1
    )

    fun readContactFromIntent(context: Context, intent: Intent?): ContactModel?{
        if(intent != null){
            val uri = intent.data
            if(uri != null){
                val contentResolver = context.contentResolver
                // A null cursor, an empty cursor or a null lookup key all give null. The cursor is
                // closed on both the success and the empty path.
                val lookupCursor = contentResolver.query(uri, lookupProjection, null, null, null) ?: return null
                if(lookupCursor.moveToNext()){
                    val lookupKey = lookupCursor.getStringColumn(ContactsContract.Data.LOOKUP_KEY)
                    if(lookupKey != null){
                        val contactModel = ContactModel()
                        // The three readers each fill separate fields of the same model. The phone
                        // reader also sets the name fields, so the model carries no name when the
                        // contact has no phone row.
                        readPhone(contentResolver, lookupKey, contactModel)
                        readEmail(contentResolver, lookupKey, contactModel)
                        readPostalAddress(contentResolver, lookupKey, contactModel)
                        lookupCursor.close()
                        return contactModel
                    }
                }
                lookupCursor.close()
            }
        }
        return null
    }

    /**
     * Read postal address
     */
    private fun readPostalAddress(contentResolver: ContentResolver, lookupKey: String, model: ContactModel){
        val uri = ContactsContract.Data.CONTENT_URI
        // The selection names the column literally as "lookup". The second argument limits rows to
        // one data kind, and only the first postal address found is read.
        val selection = "lookup = ? AND mimetype = ?"
        val args = arrayOf(lookupKey, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
        val cursor = contentResolver.query(uri, null, selection, args, null) ?: return
        if(cursor.moveToNext()){
            model.poBox = cursor.getStringColumn(ContactsContract.CommonDataKinds.StructuredPostal.POBOX)
            model.street = cursor.getStringColumn(ContactsContract.CommonDataKinds.StructuredPostal.STREET)
            model.city = cursor.getStringColumn(ContactsContract.CommonDataKinds.StructuredPostal.CITY)
            model.state = cursor.getStringColumn(ContactsContract.CommonDataKinds.StructuredPostal.REGION)
            model.zipcode = cursor.getStringColumn(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE)
            model.country = cursor.getStringColumn(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY)
            model.street = cursor.getStringColumn(ContactsContract.CommonDataKinds.StructuredPostal.STREET)
            model.neighborhood = cursor.getStringColumn(ContactsContract.CommonDataKinds.StructuredPostal.NEIGHBORHOOD)
            model.formattedAddress = cursor.getStringColumn(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS)
        }
        cursor.close()
    }

    /**
     * Read phone
     */
    private fun readPhone(contentResolver: ContentResolver, lookupKey: String, model: ContactModel){
        val uri = ContactsContract.Data.CONTENT_URI
        val selection = "lookup = ? AND mimetype = ?"
        val args = arrayOf(lookupKey, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
        val cursor = contentResolver.query(uri, null, selection, args, null) ?: return
        if(cursor.count > 0 && cursor.moveToNext()){
            // The flag is read as a string and converted to an integer. A missing column counts as
            // 0, and the phone and name fields are then left untouched.
            val hasPhoneNumber = cursor.getStringColumn(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER)?.toInt() ?: 0
            if(hasPhoneNumber > 0){
                // The display name from the phone row goes into firstName. The middle and family
                // names come from a second query for the structured-name row of the same contact.
                model.firstName = cursor.getStringColumn(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val nameArgs = arrayOf(lookupKey, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                val nameCursor = contentResolver.query(uri, null, selection, nameArgs, null)
                if(nameCursor != null){
                    if(nameCursor.moveToNext()){
                        model.middleName = nameCursor.getStringColumn(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME)
                        model.lastName = nameCursor.getStringColumn(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)
                    }
                    nameCursor.close()
                }
                model.phone = cursor.getStringColumn(ContactsContract.CommonDataKinds.Phone.NUMBER)
                // TYPE is the phone type code from the provider, such as home or mobile, stored as
                // a number in contactType.
                model.contactType = cursor.getIntColumn(ContactsContract.CommonDataKinds.Phone.TYPE)
            }
        }
        cursor.close()
    }

    /**
     * Read email
     */
    private fun readEmail(contentResolver: ContentResolver, lookupKey: String, model: ContactModel){
        val uri = ContactsContract.Data.CONTENT_URI
        val selection = "lookup = ? AND mimetype = ?"
        val args = arrayOf(lookupKey, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
        val cursor = contentResolver.query(uri, null, selection, args, null) ?: return
        if(cursor.moveToNext()){
            // Only the first email row is used, and further addresses are ignored.
            model.email = cursor.getStringColumn(ContactsContract.CommonDataKinds.Email.DATA)
        }
        cursor.close()
    }

    /**
     * Get string data from a cursor
     */
    @Suppress("SameParameterValue")
    private fun Cursor.getStringColumn(columnName: String): String?{
        return try {
            // getColumnIndex returns -1 for a column that is not in the cursor, and that case
            // yields null instead of an exception.
            val index = getColumnIndex(columnName)
            if(index >= 0) getString(index) else null
        } catch (e: Exception){
            e.printStackTrace()
            null
        }
    }

    /**
     * Get int data from a cursor
     */
    @Suppress("SameParameterValue")
    private fun Cursor.getIntColumn(columnName: String): Int? {
        return try {
            val index = getColumnIndex(columnName)
            if(index >= 0) getInt(index) else null
        } catch (e: Exception){
            e.printStackTrace()
            null
        }
    }
}
