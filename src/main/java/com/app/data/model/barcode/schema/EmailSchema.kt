/*
 * Holds an e-mail code's recipient, subject and body. parse reads MATMSG, SMTP or mailto text
 * through ZXing, and toBarcodeText always writes the MATMSG form.
 */
package com.app.data.model.barcode.schema

import com.google.zxing.client.result.EmailAddressParsedResult
import com.google.zxing.client.result.EmailDoCoMoResultParser
import com.google.zxing.client.result.SMTPResultParser

class EmailSchema(val email: String?, val subject: String?, val message: String?) : BaseSchema {
    override fun getSchema() = BarcodeSchema.EMAIL
    override fun toFormattedText() = joinLines(email, subject, message)
    override fun toBarcodeText() =
        "MATMSG:TO:${escapeField(email)};SUB:${escapeField(subject)};BODY:${escapeField(message)};;"

    companion object {
        /** MATMSG:, SMTP: or mailto: text. */
        fun parse(text: String): EmailSchema? {
            val result = qrResult(text)
            // The parsers are tried in this order, and each returns null for text it does not
            // recognize. Only the first recipient is kept.
            val parsed: EmailAddressParsedResult = EmailDoCoMoResultParser().parse(result)
                ?: SMTPResultParser().parse(result)
                ?: parseMailto(text)
                ?: return null
            return EmailSchema(parsed.tos?.firstOrNull(), parsed.subject, parsed.body)
        }

        private fun parseMailto(text: String): EmailAddressParsedResult? {
            // Only mailto: text reaches ZXing's address parser here, so a bare address is not read
            // as an e-mail code.
            if (!text.startsWith("mailto:", ignoreCase = true)) return null
            return com.google.zxing.client.result.EmailAddressResultParser().parse(qrResult(text))
        }
    }
}
