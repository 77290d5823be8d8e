/*
 * Turns a contact picked through an intent into a ContactModel. readContact reads only the
 * contact's lookup key from the intent's data URI. It then passes that key and one shared
 * ContactModel to loadContactDetails, loadEmail and loadPostalAddress. Each of these runs its own
 * query on ContactsContract.Data, filtered by lookup key and MIME type, and fills its own fields
 * from the first matching row. loadContactDetails also calls loadStructuredName, so the name parts
 * arrive while the phone row is read.
 */
package app.helpers;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.app.data.model.barcode.ContactModel;

import ig.l_2;

/**
 * Builds a ContactModel from a picked contact, keyed by its lookup key, through separate
 * queries on ContactsContract.Data.
 */
public final class ContactReader {
    /**
     * Projection for the first query in readContact; only the lookup key is needed to drive the
     * later Data queries.
     */
    public static final String[] LOOKUP_PROJECTION;
    /**
     * readContact calls the loaders through this shared instance; the class holds no per-call
     * state, so one instance serves every caller.
     */
    public static final ContactReader INSTANCE = new ContactReader();

    public final void loadPostalAddress(ContentResolver contentResolver, String str, ContactModel contactModel) {
        // Only the first postal-address row is read, so a contact with several addresses yields
        // just one. With no address row, the model's address fields are left as they were.
        Cursor query = contentResolver.query(ContactsContract.Data.CONTENT_URI, null, "lookup = ? AND mimetype = ?", new String[]{str, "vnd.android.cursor.item/postal-address_v2"}, null);
        if (query != null) {
            try {
                if (query.moveToNext()) {
                    // StructuredPostal data columns
                    contactModel.setPoBox(getStringColumn(query, "data5"));
                    contactModel.setStreet(getStringColumn(query, "data4"));
                    contactModel.setCity(getStringColumn(query, "data7"));
                    contactModel.setState(getStringColumn(query, "data8"));
                    contactModel.setZipcode(getStringColumn(query, "data9"));
                    contactModel.setCountry(getStringColumn(query, "data10"));
                    contactModel.setStreet(getStringColumn(query, "data4"));
                    contactModel.setNeighborhood(getStringColumn(query, "data6"));
                    contactModel.setFormattedAddress(getStringColumn(query, "data1"));
                }
            } finally {
            }
        }

        if (query != null) {
            query.close();
        }

    }

    public final void loadContactDetails(ContentResolver contentResolver, String str, ContactModel contactModel) {
        // Matches the contact's phone rows; as with the other loaders, only the first matching row
        // is used.
        Cursor query = contentResolver.query(ContactsContract.Data.CONTENT_URI, null, "lookup = ? AND mimetype = ?", new String[]{str, "vnd.android.cursor.item/phone_v2"}, null);
        if (query != null) {
            try {
                if (query.getCount() > 0 && query.moveToNext()) {
                    // A missing has_phone_number column reads as null and counts as 0. For
                    // example, "1" parses to 1 and fills the fields below, while a missing column
                    // leaves name and phone unset.
                    String stringColumn = getStringColumn(query, "has_phone_number");
                    int intValue = stringColumn != null ? Integer.parseInt(stringColumn) : 0;
                    if (intValue > 0) {
                        // The display name fills the first-name slot; loadStructuredName adds only
                        // middle and last name, so it does not overwrite this value.
                        contactModel.setFirstName(getStringColumn(query, "display_name"));
                        loadStructuredName(contentResolver, str, contactModel);
                        contactModel.setPhone(getStringColumn(query, "data1"));
                        // getIntColumn gives null when the column is absent, so the contact type
                        // can be null.
                        contactModel.setContactType(getIntColumn(query, "data2"));
                    }
                }
            } finally {
            }
        }

        if (query != null) {
            query.close();
        }

    }

    private void loadStructuredName(ContentResolver contentResolver, String str, ContactModel contactModel) {
        // Reads the structured-name row for the same lookup key; the finally block closes this
        // cursor even if reading throws.
        Cursor nameQuery = contentResolver.query(ContactsContract.Data.CONTENT_URI, null, "lookup = ? AND mimetype = ?", new String[]{str, "vnd.android.cursor.item/name"}, null);
        if (nameQuery != null) {
            try {
                if (nameQuery.moveToNext()) {
                    // StructuredName data columns
                    contactModel.setMiddleName(getStringColumn(nameQuery, "data5"));
                    contactModel.setLastName(getStringColumn(nameQuery, "data3"));
                }
            } finally {
                nameQuery.close();
            }
        }
    }

    public final void loadEmail(ContentResolver contentResolver, String str, ContactModel contactModel) {
        // Only the first email row is stored, so a contact with several addresses keeps one.
        Cursor query = contentResolver.query(ContactsContract.Data.CONTENT_URI, null, "lookup = ? AND mimetype = ?", new String[]{str, "vnd.android.cursor.item/email_v2"}, null);
        if (query != null) {
            try {
                if (query.moveToNext()) {
                    contactModel.setEmail(getStringColumn(query, "data1"));
                }
            } finally {

                query.close();
            }
        }

    }

    /**
     * Returns null when the intent is null, has no data URI, the query yields no cursor or row, or
     * the lookup key is null. The three loaders set disjoint fields, so their order does not
     * change the result.
     */
    public final ContactModel readContact(Context context, Intent intent) {
        l_2.e(context, "context");
        Uri uri = null;
        if (intent != null) {
            uri = intent.getData();
        }
        if (uri == null) {

            return null;
        }
        ContentResolver contentResolver = context.getContentResolver();
        Cursor query = contentResolver.query(uri, LOOKUP_PROJECTION, null, null, null);
        if (query != null) {
            try {
                if (query.moveToNext()) {
                    String stringColumn = getStringColumn(query, "lookup");
                    // Without a lookup key none of the Data queries can be filtered, so no model
                    // is built; the finally block still closes the cursor.
                    if (stringColumn == null) {

                        return null;
                    }
                    ContactModel contactModel = new ContactModel();
                    ContactReader contactReader = INSTANCE;
                    l_2.d(contentResolver, "contentResolver");
                    contactReader.loadContactDetails(contentResolver, stringColumn, contactModel);
                    contactReader.loadEmail(contentResolver, stringColumn, contactModel);
                    contactReader.loadPostalAddress(contentResolver, stringColumn, contactModel);
                    return contactModel;
                }
            } finally {

                query.close();
            }
        }

        return null;
    }

    /**
     * getColumnIndex returns -1 for an unknown column, which yields null. Any exception while
     * reading is printed and also yields null.
     */
    public final Integer getIntColumn(Cursor cursor, String str) {
        Integer valueOf = null;
        try {
            int columnIndex = cursor.getColumnIndex(str);
            if (columnIndex >= 0) {
                valueOf = Integer.valueOf(cursor.getInt(columnIndex));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valueOf;
    }

    /**
     * Same lookup as getIntColumn; it also returns null when the cell itself holds a SQL NULL.
     */
    public final String getStringColumn(Cursor cursor, String str) {
        String str2 = null;
        try {
            int columnIndex = cursor.getColumnIndex(str);
            if (columnIndex >= 0) {
                str2 = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str2;
    }

    static {
        // Runs at class load, so the projection is set before any call to readContact can use it.
        String[] strArr = new String[1];
        strArr[0] = "lookup";
        LOOKUP_PROJECTION = strArr;
    }
}
