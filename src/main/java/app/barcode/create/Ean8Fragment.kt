/*
 * EAN-8 entry screen that reuses TextBarcodeFragment's text handling but replaces its non-empty
 * rule with a fixed-length rule.
 */
package app.barcode.create

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import app.databinding.FragmentCreateEan8Binding
import com.solvador.pro.app.R

class Ean8Fragment : TextBarcodeFragment<FragmentCreateEan8Binding>() {

    // EAN-8 input takes exactly 7 characters
    override fun isInputValid(): Boolean = viewBinding.editText.text?.let {
        // Null text makes the let give null, and null == true is false, so a missing value is
        // invalid. Inputs of 6 or 8 characters are both rejected.
        it.length == 7
    } == true

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreateEan8Binding = FragmentCreateEan8Binding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.barcode_format_ean_8

    override fun getEditText(): EditText = viewBinding.editText
}
