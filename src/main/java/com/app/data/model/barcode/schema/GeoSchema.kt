/*
 * Reads and writes geo: URIs for location codes, keeping the numbers as text.
 */
package com.app.data.model.barcode.schema

/** Coordinates as typed; the label goes into the q= part of the geo: URI. */
class GeoSchema(val latitude: String, val longitude: String, val label: String?) : BaseSchema {
    override fun getSchema() = BarcodeSchema.GEO
    override fun toFormattedText() = joinLines("$latitude, $longitude", label)
    override fun toBarcodeText(): String {
        val uri = "geo:$latitude,$longitude"
        // The label goes in unencoded, and any altitude the parsed text had is not written back.
        return if (label.isNullOrEmpty()) uri else "$uri?q=$label"
    }

    companion object {
        private val GEO = Regex("""^geo:([+-]?\d+(?:\.\d+)?),([+-]?\d+(?:\.\d+)?)(?:,[^?]*)?(?:\?(.*))?$""", RegexOption.IGNORE_CASE)

        /** geo:latitude,longitude[,altitude][?q=label] */
        fun parse(text: String): GeoSchema? {
            val match = GEO.matchEntire(text.trim()) ?: return null
            // "geo:48.85,2.35?z=3&q=Home" gives latitude "48.85", longitude "2.35" and label
            // "Home". Without a q= part the label is null.
            val label = match.groupValues[3].split('&')
                .firstOrNull { it.startsWith("q=") }?.substring(2)
            return GeoSchema(match.groupValues[1], match.groupValues[2], label)
        }
    }
}
