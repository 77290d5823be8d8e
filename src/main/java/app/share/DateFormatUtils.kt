/*
 * Formats dates for display with caller-supplied SimpleDateFormat patterns. Input is either epoch
 * milliseconds or a string, parsed with Joda-Time first. Any parse or pattern error is caught, and
 * the method returns null.
 */
package app.share

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

object DateFormatUtils{

    @SuppressLint("SimpleDateFormat")
    fun formatTimestamp(timestamp: Long, formatOut: String): String?{
        return try {
            // The timestamp is read as milliseconds since the epoch. An invalid output pattern
            // makes SimpleDateFormat throw, and null is returned.
            val date = DateTime(timestamp).withZone(DateTimeZone.UTC)
            val dtf2 = SimpleDateFormat(formatOut)
            dtf2.format(date.toDate())
        } catch (e: java.lang.Exception){
            e.printStackTrace()
            null
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDateString(dateIn: String?, formatOut: String): String?{
        if(dateIn == null) return null
        return try {
            // Any 'T', in either case, sends the string to the ISO parser, which accepts optional
            // fractions and offsets. Otherwise the string must match "yyyy-MM-dd HH:mm:ss" exactly
            // and is read in the default time zone.
            if(dateIn.contains("T", true)){
                val dtf = ISODateTimeFormat.dateTimeParser()
                val date = dtf.parseDateTime(dateIn).withZone(DateTimeZone.UTC)
                val dtf2 = SimpleDateFormat(formatOut)
                dtf2.format(date.toDate())
            } else {
                val dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                val date = dtf.parseDateTime(dateIn)
                val dtf2 = SimpleDateFormat(formatOut)
                dtf2.format(date.toDate())
            }

        } catch (e: java.lang.Exception){
            e.printStackTrace()
            null
        }
    }
}
