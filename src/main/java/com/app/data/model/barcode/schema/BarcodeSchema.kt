package com.app.data.model.barcode.schema

/** The kind of content a code holds; stored by name in the barcodes table. */
enum class BarcodeSchema {
    TEXT,
    URL,
    EMAIL,
    PHONE,
    WIFI,
    SMS,
    V_CARD,
    GEO,
    V_EVENT
}
