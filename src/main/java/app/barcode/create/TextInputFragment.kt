/*
 * Provides the plain-text barcode input and hands its EditText to TextBarcodeFragment. When the
 * create model is flagged as coming from the clipboard, the field is prefilled with the
 * clipboard's first item.
 */
package app.barcode.create

import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import app.databinding.FragmentCreateQrTextBinding
import com.solvador.pro.app.R

class TextInputFragment : TextBarcodeFragment<FragmentCreateQrTextBinding>() {

    override fun getEditText(): EditText {
        return viewBinding.editText
    }

    override fun getTitleResId(): Int = R.string.barcode_schema_text


    override fun onViewBound() {
        super.onViewBound()
        // A null createModel counts as not from the clipboard, because the safe call yields null
        // and null == true is false.
        if (getCreateActivity().createModel?.isFromClipboard == true) {
            viewBinding.editText.setText(getClipboardText())
        }
    }

    /**
     * Returns the text of the first clip item, or null when the service is unavailable, the clip
     * is absent or empty, the item has no text, or any exception is thrown.
     */
    fun getClipboardText(): String? {
        try {
            val manager =
                getCreateActivity().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            if (manager != null) {
                val clip = manager.primaryClip
                if (clip != null && clip.itemCount > 0) {
                    return clip.getItemAt(0).text?.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentCreateQrTextBinding {
        return FragmentCreateQrTextBinding.inflate(inflater)
    }

}
