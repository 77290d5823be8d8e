/*
 * Maps each BarcodeSchema value to a 24dp drawable icon and a string label resource for display;
 * the two functions mirror each other branch for branch.
 */
package app.barcode.labels

import com.app.data.model.barcode.schema.BarcodeSchema
import com.solvador.pro.app.R

fun BarcodeSchema.getIconRes(): Int {
    // There is no else arm because this when is exhaustive, so adding a schema value without a
    // branch here stops compilation instead of picking a default.
    return when (this) {
        BarcodeSchema.EMAIL -> R.drawable.ic_email_24dp
        BarcodeSchema.GEO -> R.drawable.ic_location_24dp
        BarcodeSchema.PHONE -> R.drawable.ic_phone_24dp
        BarcodeSchema.SMS -> R.drawable.ic_message_24dp
        BarcodeSchema.URL -> R.drawable.ic_link_24dp
        BarcodeSchema.V_EVENT -> R.drawable.ic_calendar_24dp
        BarcodeSchema.V_CARD -> R.drawable.ic_contact_24dp
        BarcodeSchema.WIFI -> R.drawable.ic_wifi_24dp
        BarcodeSchema.TEXT -> R.drawable.ic_text_24dp
    }
}

fun BarcodeSchema.getLabelRes(): Int {
    // Exhaustive like getIconRes, so both mappings must be extended together.
    return when (this) {
        BarcodeSchema.EMAIL -> R.string.barcode_schema_email
        BarcodeSchema.GEO -> R.string.barcode_schema_geo
        BarcodeSchema.PHONE -> R.string.barcode_schema_phone
        BarcodeSchema.SMS -> R.string.barcode_schema_sms
        BarcodeSchema.URL -> R.string.barcode_schema_url
        BarcodeSchema.V_EVENT -> R.string.barcode_schema_v_event
        BarcodeSchema.V_CARD -> R.string.barcode_schema_v_card
        BarcodeSchema.WIFI -> R.string.barcode_schema_wifi
        BarcodeSchema.TEXT -> R.string.barcode_schema_text
    }
}
