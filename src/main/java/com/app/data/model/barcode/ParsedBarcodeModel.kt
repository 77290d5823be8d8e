/*
 * Turns a stored code into a flat record for display. It copies the stored row's columns, then
 * parses the text again with the parser of the row's schema and spreads the result over nullable
 * fields. Which fields get filled depends only on the schema, and a parse that returns null leaves
 * that schema's fields null. All parsing happens once, in the constructor.
 */
package com.app.data.model.barcode

import com.app.data.model.BaseNativeAdModel
import com.app.data.model.barcode.schema.BarcodeSchema
import com.app.data.model.barcode.schema.EmailSchema
import com.app.data.model.barcode.schema.PhoneSchema
import com.app.data.model.barcode.schema.SmsSchema
import com.app.data.model.barcode.schema.VCardSchema
import com.app.data.model.barcode.schema.VEventSchema
import com.app.data.model.barcode.schema.WifiSchema
import com.app.data.repository.database.model.BarcodeModel
import com.google.zxing.BarcodeFormat

/**
 * A stored code with its text parsed again by its schema, for the list and the result screen.
 * Fields that the schema does not carry stay null.
 */
class ParsedBarcodeModel(val barcode: BarcodeModel) {
    /**
     * Copied from the row at construction. name and isFavorite are vars, and setting them changes
     * only this object, not barcode.
     */
    val id: Long = barcode.id
    var name: String? = barcode.name
    var isFavorite: Boolean = barcode.isFavorite
    val text: String = barcode.text
    val formattedText: String = barcode.formattedText
    val format: BarcodeFormat = barcode.format
    val schema: BarcodeSchema = barcode.schema
    val date: Long = barcode.createDate
    val country: String? = barcode.country
    val errorCorrectionLevel: String? = barcode.errorCorrectionLevel
    /**
     * Starts null, and nothing in this class fills it.
     */
    var strDate: String? = null

    /** The native ad of an ad row of the history list; null on a code row. */
    var nativeAd: BaseNativeAdModel? = null

    /** The product codes, as the history filter counts them. */
    val isProductBarcode: Boolean = format == BarcodeFormat.UPC_A || format == BarcodeFormat.UPC_E

    /**
     * Set only by the init block below, by whichever schema branch matches.
     */
    var url: String? = null
    var phone: String? = null
    var phoneType: String? = null
    var secondaryPhone: String? = null
    var secondaryPhoneType: String? = null
    var tertiaryPhone: String? = null
    var tertiaryPhoneType: String? = null
    var email: String? = null
    var emailType: String? = null
    var secondaryEmail: String? = null
    var secondaryEmailType: String? = null
    var tertiaryEmail: String? = null
    var tertiaryEmailType: String? = null
    var emailSubject: String? = null
    var emailBody: String? = null
    var smsBody: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var organization: String? = null
    var jobTitle: String? = null
    var address: String? = null
    var geoUri: String? = null
    var note: String? = null
    var networkAuthType: String? = null
    var networkName: String? = null
    var networkPassword: String? = null
    /**
     * Null unless the text parsed as a Wi-Fi code, so null means "not a network" rather than "a
     * visible network".
     */
    var isHidden: Boolean? = null
    var anonymousIdentity: String? = null
    var identity: String? = null
    /**
     * The EAP and phase-2 methods stay as the code's text, such as "PEAP" and "MSCHAPV2", not as
     * enterprise-config ints.
     */
    var eapMethod: String? = null
    var phase2Method: String? = null
    var eventSummary: String? = null
    /**
     * Epoch milliseconds as VEventSchema reads them. When the event has no end, the end equals the
     * start.
     */
    var eventStartDate: Long? = null
    var eventEndDate: Long? = null
    var eventLocation: String? = null
    var eventDescription: String? = null

    init {
        // Each BarcodeSchema value has its own branch here, so a new schema needs one too.
        when (schema) {
            // URL and GEO codes keep their whole text, without parsing.
            BarcodeSchema.URL -> url = text
            BarcodeSchema.GEO -> geoUri = text
            // A phone code without a tel: prefix still shows its whole text as the number. The
            // other schemas instead stay empty on a failed parse.
            BarcodeSchema.PHONE -> phone = PhoneSchema.parse(text)?.phone ?: text
            // "SMSTO:123:hi" gives phone "123" and smsBody "hi".
            BarcodeSchema.SMS -> SmsSchema.parse(text)?.let {
                phone = it.phone
                smsBody = it.message
            }
            BarcodeSchema.EMAIL -> EmailSchema.parse(text)?.let {
                email = it.email
                emailSubject = it.subject
                emailBody = it.message
            }
            BarcodeSchema.WIFI -> WifiSchema.parse(text)?.let {
                networkAuthType = it.encryption
                networkName = it.name
                networkPassword = it.password
                isHidden = it.isHidden
                anonymousIdentity = it.anonymousIdentity
                identity = it.identity
                eapMethod = it.eapMethod
                phase2Method = it.phase2Method
            }
            BarcodeSchema.V_EVENT -> VEventSchema.parse(text)?.let {
                eventSummary = it.title
                eventStartDate = it.startTime
                eventEndDate = it.endTime
                eventLocation = it.location
                eventDescription = it.description
            }
            // Only the first three phones and e-mails of a card are kept, each with its type
            // label. The card's nickname is dropped.
            BarcodeSchema.V_CARD -> VCardSchema.parse(text)?.let {
                firstName = it.firstName
                lastName = it.lastName
                organization = it.organization
                jobTitle = it.jobTitle
                email = it.email
                emailType = it.emailType
                secondaryEmail = it.secondaryEmail
                secondaryEmailType = it.secondaryEmailType
                tertiaryEmail = it.tertiaryEmail
                tertiaryEmailType = it.tertiaryEmailType
                phone = it.phone
                phoneType = it.phoneType
                secondaryPhone = it.secondaryPhone
                secondaryPhoneType = it.secondaryPhoneType
                tertiaryPhone = it.tertiaryPhone
                tertiaryPhoneType = it.tertiaryPhoneType
                address = it.address
                geoUri = it.geoUri
                note = it.note
                url = it.url
            }
            // Plain text has nothing to spread out, because text and formattedText already hold
            // it.
            BarcodeSchema.TEXT -> Unit
        }
    }
}
