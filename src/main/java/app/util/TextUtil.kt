package app.util

import android.content.Context
import android.text.Spanned
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

/** Text helpers for the screens. */
object TextUtil {
    @JvmStatic
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** "1 season" / "3 seasons": the format with one item for a count of 1 or less, else the plural one. */
    @JvmStatic
    fun formatCount(context: Context, count: Number, @StringRes oneRes: Int, @StringRes manyRes: Int): String =
        String.format(context.getString(if (count.toLong() <= 1L) oneRes else manyRes), count.toLong())
}
