/*
 * Holds a calendar event. parse reads VEVENT text through ZXing, toBarcodeText writes a VEVENT
 * with UTC times, and toFormattedText shows the times in the device's time zone.
 */
package com.app.data.model.barcode.schema

import com.google.zxing.client.result.VEventResultParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** [startTime] and [endTime] are epoch milliseconds. */
class VEventSchema(
    val title: String?,
    val startTime: Long,
    val endTime: Long,
    val location: String?,
    val description: String?
) : BaseSchema {
    override fun getSchema() = BarcodeSchema.V_EVENT

    override fun toFormattedText(): String {
        // SimpleDateFormat with no time zone set uses the device's default, so the shown times are
        // local.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        return joinLines(title, format.format(Date(startTime)), format.format(Date(endTime)), location, description)
    }

    override fun toBarcodeText(): String {
        val format = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US)
        // UTC matches the trailing Z in the pattern, so 0 ms gives 19700101T000000Z.
        format.timeZone = TimeZone.getTimeZone("UTC")
        val text = StringBuilder("BEGIN:VEVENT\n")
        // Empty title, location and description lines are left out, while the two time lines are
        // always written.
        if (!title.isNullOrEmpty()) text.append("SUMMARY:").append(title).append('\n')
        text.append("DTSTART:").append(format.format(Date(startTime))).append('\n')
        text.append("DTEND:").append(format.format(Date(endTime))).append('\n')
        if (!location.isNullOrEmpty()) text.append("LOCATION:").append(location).append('\n')
        if (!description.isNullOrEmpty()) text.append("DESCRIPTION:").append(description).append('\n')
        return text.append("END:VEVENT").toString()
    }

    companion object {
        /** BEGIN:VEVENT ... END:VEVENT with at least SUMMARY and DTSTART. */
        fun parse(text: String): VEventSchema? {
            val parsed = VEventResultParser().parse(qrResult(text)) ?: return null
            // ZXing gives a negative end when the event has none. The end then equals the start,
            // so the span is zero.
            val end = if (parsed.endTimestamp >= 0) parsed.endTimestamp else parsed.startTimestamp
            return VEventSchema(parsed.summary, parsed.startTimestamp, end, parsed.location, parsed.description)
        }
    }
}
