/*
 * Formats times into a caller-given SimpleDateFormat pattern and returns null on any parse or
 * format failure. formatMillis takes epoch milliseconds. formatDateString sends strings that pass
 * a check against "T" to one parser, and parses all others with the fixed pattern yyyy-MM-dd
 * HH:mm:ss.
 */
package app.helpers;

import android.annotation.SuppressLint;

import ig.l_2;

import java.text.SimpleDateFormat;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.base.b_2;

import qg.t_2;

public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();

    @SuppressLint("SimpleDateFormat")
    public final String formatMillis(long j, String str) {
        l_2.e(str, "formatOut");
        try {
            // A new SimpleDateFormat is built on every call. An invalid output pattern throws
            // IllegalArgumentException, which the catch turns into null.
            b_2 date = new DateTime(j).m(DateTimeZone.UTC);
            l_2.d(date, "date.withZone(DateTimeZone.UTC)");
            return new SimpleDateFormat(str).format(date.c());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressLint("SimpleDateFormat")
    public final String formatDateString(String str, String str2) {
        l_2.e(str2, "formatOut");
        // A null input returns null without attempting any parse.
        if (str != null) {
            try {
                if (t_2.D(str, "T", true)) {
                    DateTime parsed = sh.d_2.c().d(str);
                    l_2.d(parsed, "dateTimeParser().parseDateTime(dateIn)");
                    b_2 date = parsed.m(DateTimeZone.UTC);
                    l_2.d(date, "date.withZone(DateTimeZone.UTC)");
                    return new SimpleDateFormat(str2).format(date.c());
                }
                // Input outside the T branch must match yyyy-MM-dd HH:mm:ss exactly; otherwise
                // parsing throws and the method returns null.
                org.joda.time.format.a_2 simpleDateFormatter = sh.a_2.b("yyyy-MM-dd HH:mm:ss");
                l_2.d(simpleDateFormatter, "forPattern(\"yyyy-MM-dd HH:mm:ss\")");
                b_2 parsedDate = simpleDateFormatter.d(str);
                return new SimpleDateFormat(str2).format(parsedDate.c());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
