/*
 * Holds a Wi-Fi code's settings as ZXing's WIFI: parser reads them, and writes them back in the
 * same WIFI: form.
 */
package com.app.data.model.barcode.schema

import com.google.zxing.client.result.WifiResultParser

/** [encryption] is "WPA", "WEP" or "nopass"; the last four fields serve WPA2-Enterprise networks. */
class WifiSchema(
    val encryption: String?,
    val name: String?,
    val password: String?,
    val isHidden: Boolean,
    val anonymousIdentity: String?,
    val identity: String?,
    val eapMethod: String?,
    val phase2Method: String?
) : BaseSchema {
    override fun getSchema() = BarcodeSchema.WIFI
    /**
     * Shows the name, encryption and password one per line, skipping empty ones.
     */
    override fun toFormattedText() = joinLines(name, encryption, password)

    override fun toBarcodeText(): String {
        val text = StringBuilder("WIFI:")
        // Fields are escaped, so the name a;b is written as S:a\;b;. The three basic fields are
        // always written, even when empty.
        text.append("T:").append(escapeField(encryption)).append(';')
        text.append("S:").append(escapeField(name)).append(';')
        text.append("P:").append(escapeField(password)).append(';')
        // The hidden flag and the four enterprise fields appear only when set, which keeps a plain
        // code short.
        if (isHidden) text.append("H:true;")
        if (!anonymousIdentity.isNullOrEmpty()) text.append("A:").append(escapeField(anonymousIdentity)).append(';')
        if (!identity.isNullOrEmpty()) text.append("I:").append(escapeField(identity)).append(';')
        if (!eapMethod.isNullOrEmpty()) text.append("E:").append(escapeField(eapMethod)).append(';')
        if (!phase2Method.isNullOrEmpty()) text.append("PH2:").append(escapeField(phase2Method)).append(';')
        // The extra ';' closes the record with the ";;" that the format ends with.
        return text.append(';').toString()
    }

    companion object {
        /** WIFI:T:...;S:...;P:...;H:...;; */
        fun parse(text: String): WifiSchema? {
            val parsed = WifiResultParser().parse(qrResult(text)) ?: return null
            return WifiSchema(
                parsed.networkEncryption, parsed.ssid, parsed.password, parsed.isHidden,
                parsed.anonymousIdentity, parsed.identity, parsed.eapMethod, parsed.phase2Method
            )
        }
    }
}
