/*
 * Holds a link code. parse checks the prefix on a lowercase copy but keeps the trimmed text in its
 * own case, and any other text gives null.
 */
package com.app.data.model.barcode.schema

class UrlSchema(val url: String) : BaseSchema {
    override fun getSchema() = BarcodeSchema.URL
    override fun toFormattedText() = url
    override fun toBarcodeText() = url

    companion object {
        /** Text starting with http://, https:// or www. (any case). */
        fun parse(text: String): UrlSchema? {
            val lower = text.trim().lowercase()
            if (lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("www.")) {
                return UrlSchema(text.trim())
            }
            return null
        }
    }
}
