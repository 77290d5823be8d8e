/*
 * Code 39 entry screen that passes its layout's editText to TextBarcodeFragment, which handles
 * focus, the non-empty check, hiding the keyboard and building the text schema.
 */
package app.barcode.create

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import app.databinding.FragmentCreateCode39Binding
import com.solvador.pro.app.R

class Code39Fragment : TextBarcodeFragment<FragmentCreateCode39Binding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreateCode39Binding = FragmentCreateCode39Binding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.barcode_format_code_39

    override fun getEditText(): EditText = viewBinding.editText
}
