/*
 * Plain text, used as it is. parse never fails, so it fits any text.
 */
package com.app.data.model.barcode.schema

class TextSchema(val text: String) : BaseSchema {
    override fun getSchema() = BarcodeSchema.TEXT
    override fun toFormattedText() = text
    override fun toBarcodeText() = text

    companion object {
        fun parse(text: String): TextSchema = TextSchema(text)
    }
}
