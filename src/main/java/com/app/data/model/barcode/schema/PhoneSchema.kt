/*
 * Wraps a tel: phone number. parse accepts the prefix in any case, so "TEL:+123" gives "+123", and
 * toBarcodeText writes a lowercase "tel:".
 */
package com.app.data.model.barcode.schema

class PhoneSchema(val phone: String) : BaseSchema {
    override fun getSchema() = BarcodeSchema.PHONE
    override fun toFormattedText() = phone
    override fun toBarcodeText() = "tel:$phone"

    companion object {
        private const val PREFIX = "tel:"

        fun parse(text: String): PhoneSchema? {
            if (!text.startsWith(PREFIX, ignoreCase = true)) return null
            return PhoneSchema(text.substring(PREFIX.length))
        }
    }
}
