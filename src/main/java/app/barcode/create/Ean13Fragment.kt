/*
 * EAN-13 entry screen that reuses TextBarcodeFragment's text handling but replaces its non-empty
 * rule with a fixed-length rule.
 */
package app.barcode.create

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import app.databinding.CreateEan13Binding
import com.solvador.pro.app.R

class Ean13Fragment : TextBarcodeFragment<CreateEan13Binding>() {

    // EAN-13 input takes exactly 12 characters
    override fun isInputValid(): Boolean = viewBinding.editText.text?.let {
        // Null text makes the let give null, and null == true is false, so a missing value is
        // invalid. Inputs of 11 or 13 characters are both rejected.
        it.length == 12
    } == true

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateEan13Binding = CreateEan13Binding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.barcode_format_ean_13
    override fun getEditText(): EditText = viewBinding.editText
}
