/*
 * ITF-14 entry screen that reuses TextBarcodeFragment's text handling but replaces its non-empty
 * rule with an even-length rule.
 */
package app.barcode.create

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import app.databinding.FragmentCreateItf14Binding
import com.solvador.pro.app.R

class Itf14Fragment : TextBarcodeFragment<FragmentCreateItf14Binding>() {

    // Input must be non-empty and of even length
    override fun isInputValid(): Boolean {
        // A null text counts as length 0.
        val length = viewBinding.editText.text?.length ?: 0
        // For example, 14 characters pass, while 13 or 0 characters fail.
        return length > 0 && length % 2 == 0
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreateItf14Binding = FragmentCreateItf14Binding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.barcode_format_itf_14
    override fun getEditText(): EditText = viewBinding.editText
}
