/*
 * Converts contact codes both ways. parse reads vCard or MECARD text through ZXing into up to
 * three phones and three e-mails with their type labels, and toBarcodeText writes a vCard 3.0 with
 * only the non-empty fields. toFormattedText lists the same values one per line for display. isMy
 * is carried along but not written into the code text.
 */
package com.app.data.model.barcode.schema

import com.google.zxing.client.result.AddressBookDoCoMoResultParser
import com.google.zxing.client.result.VCardResultParser

/** A contact card; [isMy] marks the user's own card ("my QR"). */
class VCardSchema(
    val firstName: String?,
    val lastName: String?,
    val nickname: String?,
    val organization: String?,
    val jobTitle: String?,
    val email: String?,
    val emailType: String?,
    val secondaryEmail: String?,
    val secondaryEmailType: String?,
    val tertiaryEmail: String?,
    val tertiaryEmailType: String?,
    val phone: String?,
    val phoneType: String?,
    val secondaryPhone: String?,
    val secondaryPhoneType: String?,
    val tertiaryPhone: String?,
    val tertiaryPhoneType: String?,
    val address: String?,
    val geoUri: String?,
    val note: String?,
    val url: String?,
    val isMy: Boolean = false
) : BaseSchema {
    override fun getSchema() = BarcodeSchema.V_CARD

    /**
     * The full name comes first, then the other values in a fixed order, with empty ones skipped.
     */
    override fun toFormattedText() = joinLines(
        joinName(), nickname, organization, jobTitle, phone, secondaryPhone, tertiaryPhone,
        email, secondaryEmail, tertiaryEmail, address, url, note
    )

    override fun toBarcodeText(): String {
        val text = StringBuilder("BEGIN:VCARD\nVERSION:3.0\n")
        // The N line is always written, last name before first, even when both are empty.
        text.append("N:").append(lastName ?: "").append(';').append(firstName ?: "").append('\n')
        text.append("FN:").append(joinName()).append('\n')
        appendField(text, "NICKNAME", null, nickname)
        appendField(text, "ORG", null, organization)
        appendField(text, "TITLE", null, jobTitle)
        // A type label becomes a parameter: phone "555" of type "CELL" gives TEL;TYPE=CELL:555.
        appendField(text, "TEL", phoneType, phone)
        appendField(text, "TEL", secondaryPhoneType, secondaryPhone)
        appendField(text, "TEL", tertiaryPhoneType, tertiaryPhone)
        appendField(text, "EMAIL", emailType, email)
        appendField(text, "EMAIL", secondaryEmailType, secondaryEmail)
        appendField(text, "EMAIL", tertiaryEmailType, tertiaryEmail)
        appendField(text, "ADR", null, address)
        appendField(text, "GEO", null, geoUri)
        appendField(text, "URL", null, url)
        appendField(text, "NOTE", null, note)
        return text.append("END:VCARD").toString()
    }

    private fun joinName() = listOf(firstName, lastName).filterNot { it.isNullOrEmpty() }.joinToString(" ")

    /**
     * An empty or null value writes no line, and a value is appended as it is.
     */
    private fun appendField(text: StringBuilder, name: String, type: String?, value: String?) {
        if (value.isNullOrEmpty()) return
        text.append(name)
        if (!type.isNullOrEmpty()) text.append(";TYPE=").append(type)
        text.append(':').append(value).append('\n')
    }

    companion object {
        /** BEGIN:VCARD ... or MECARD: text. The full name splits at its last space. */
        fun parse(text: String): VCardSchema? {
            val result = qrResult(text)
            val parsed = VCardResultParser().parse(result)
                ?: AddressBookDoCoMoResultParser().parse(result)
                ?: return null
            val name = parsed.names?.firstOrNull()?.trim() ?: ""
            // The name splits at its last space: "A B C" gives first name "A B" and last name "C".
            // A one-word name has no last name, and no name at all gives an empty first name.
            val split = name.lastIndexOf(' ')
            val firstName = if (split < 0) name else name.substring(0, split)
            val lastName = if (split < 0) null else name.substring(split + 1)
            // Reads an array slot, or null when the array is null or too short, so a card with one
            // phone leaves the other two slots null.
            fun <T> Array<T>?.at(i: Int): T? = if (this != null && i < size) this[i] else null
            // A GEO entry needs two numbers to become "geo:lat,lon". Only the first nickname,
            // address and URL are kept.
            return VCardSchema(
                firstName, lastName, parsed.nicknames.at(0), parsed.org, parsed.title,
                parsed.emails.at(0), parsed.emailTypes.at(0),
                parsed.emails.at(1), parsed.emailTypes.at(1),
                parsed.emails.at(2), parsed.emailTypes.at(2),
                parsed.phoneNumbers.at(0), parsed.phoneTypes.at(0),
                parsed.phoneNumbers.at(1), parsed.phoneTypes.at(1),
                parsed.phoneNumbers.at(2), parsed.phoneTypes.at(2),
                parsed.addresses.at(0), parsed.geo?.takeIf { it.size >= 2 }?.let { "geo:${it[0]},${it[1]}" }, parsed.note, parsed.getURLs().at(0)
            )
        }
    }
}
