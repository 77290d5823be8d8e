/*
 * Maps ZXing barcode formats to the drawable and string resources used to show them. Both
 * functions are pure lookups that fall back to an else arm for any format they do not list.
 */
package app.barcode.labels

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.zxing.BarcodeFormat
import com.solvador.pro.app.R

@DrawableRes
fun BarcodeFormat.getIconRes(): Int {
    // Only four 2D formats get their own icon; every linear or other format shares the generic
    // barcode drawable.
    return when (this) {
        BarcodeFormat.AZTEC -> R.drawable.ic_aztec
        BarcodeFormat.DATA_MATRIX -> R.drawable.ic_data_matrix
        BarcodeFormat.PDF_417 -> R.drawable.ic_pdf417
        BarcodeFormat.QR_CODE -> R.drawable.ic_qr_code
        else -> R.drawable.ic_barcode
    }
}

@StringRes
fun BarcodeFormat.getLabelRes(): Int {
    // QR_CODE has no branch of its own, so it and any unlisted format resolve to the QR code label
    // through the else arm.
    return when (this) {
        BarcodeFormat.AZTEC -> R.string.barcode_format_aztec
        BarcodeFormat.CODABAR -> R.string.barcode_format_codabar
        BarcodeFormat.CODE_39 -> R.string.barcode_format_code_39
        BarcodeFormat.CODE_93 -> R.string.barcode_format_code_93
        BarcodeFormat.CODE_128 -> R.string.barcode_format_code_128
        BarcodeFormat.DATA_MATRIX -> R.string.barcode_format_data_matrix
        BarcodeFormat.EAN_8 -> R.string.barcode_format_ean_8
        BarcodeFormat.EAN_13 -> R.string.barcode_format_ean_13
        // ITF is shown with the ITF-14 label.
        BarcodeFormat.ITF -> R.string.barcode_format_itf_14
        BarcodeFormat.PDF_417 -> R.string.barcode_format_pdf_417
        BarcodeFormat.UPC_A -> R.string.barcode_format_upc_a
        BarcodeFormat.UPC_E -> R.string.barcode_format_upc_e
        else -> R.string.barcode_format_qr_code
    }
}
