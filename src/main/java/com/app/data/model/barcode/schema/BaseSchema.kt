package com.app.data.model.barcode.schema

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

/**
 * Content of a code: [toBarcodeText] is the text encoded in the code, [toFormattedText] the text
 * shown to the user.
 */
interface BaseSchema {
    fun getSchema(): BarcodeSchema
    fun toFormattedText(): String
    fun toBarcodeText(): String
}

/** Joins the non-empty parts, one per line. */
internal fun joinLines(vararg parts: String?): String =
    parts.filterNot { it.isNullOrEmpty() }.joinToString("\n")

/** Wraps text as a QR result, for ZXing's client.result parsers. */
internal fun qrResult(text: String): Result = Result(text, null, null, BarcodeFormat.QR_CODE)

/** Escapes the characters that end or split a field in WIFI:/MECARD-style text. */
internal fun escapeField(value: String?): String =
    (value ?: "").replace(Regex("""([\\;,:"])"""), """\\$1""")
