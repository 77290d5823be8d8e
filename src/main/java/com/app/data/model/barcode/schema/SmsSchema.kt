/*
 * Holds an SMS code's number and message, which are always written back with the SMSTO: prefix.
 */
package com.app.data.model.barcode.schema

class SmsSchema(val phone: String?, val message: String?) : BaseSchema {
    override fun getSchema() = BarcodeSchema.SMS
    override fun toFormattedText() = joinLines(phone, message)
    override fun toBarcodeText() = "SMSTO:${phone ?: ""}:${message ?: ""}"

    companion object {
        private val PREFIXES = listOf("smsto:", "sms:", "mmsto:", "mms:")

        /** SMSTO:phone:message (also sms:, mmsto:, mms:); the message may hold more colons. */
        fun parse(text: String): SmsSchema? {
            val prefix = PREFIXES.firstOrNull { text.startsWith(it, ignoreCase = true) } ?: return null
            val body = text.substring(prefix.length)
            // Only the first colon splits: "sms:555:a:b" gives phone "555" and message "a:b". With
            // no colon, the whole rest is the phone and the message is null.
            val split = body.indexOf(':')
            return if (split < 0) SmsSchema(body, null)
            else SmsSchema(body.substring(0, split), body.substring(split + 1))
        }
    }
}
