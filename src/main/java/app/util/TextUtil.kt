package app.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Text helpers for the screens. */
object TextUtil {
    @JvmStatic
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
