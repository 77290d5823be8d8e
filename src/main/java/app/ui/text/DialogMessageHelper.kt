/*
 * Sets a dialog's message text, applying a default line spacing read from the dialog's window
 * context unless one was chosen earlier. setLineSpacing records that a spacing was set, so calling
 * it before setMessage keeps the caller's multiplier.
 */
package app.ui.text

import android.text.Html
import android.widget.TextView
import androidx.annotation.StringRes
import dialogs.BaseListFragment
import dialogs.Dialog2
import resources.ResourceHelper

class DialogMessageHelper(
    private val dialog: Dialog2,
    private val messageTextView: TextView
) {

    private var useHtml: Boolean = false
    private var lineSpacingApplied: Boolean = false

    fun setLineSpacing(multiplier: Float): DialogMessageHelper {
        lineSpacingApplied = true
        messageTextView.setLineSpacing(0f, multiplier)
        return this
    }

    fun formatText(text: CharSequence?, useHtml: Boolean): CharSequence? {
        if (text == null) { return null }
        return if (useHtml) Html.fromHtml(text.toString()) else text
    }

    fun setMessage(@StringRes resId: Int?, message: CharSequence?) {
        if (!lineSpacingApplied) {
            val textStyle: Float =
                ResourceHelper.readFloat(dialog.windowContext, BaseListFragment.textStyle, 1.1f)
            setLineSpacing(textStyle)
        }

        // A non-null message wins over resId; the resource is resolved only when message is null.
        messageTextView.text =
            formatText(message, useHtml) ?: ResourceHelper.resolveText(
                dialog,
                resId,
                html = useHtml,
            )
    }
}
