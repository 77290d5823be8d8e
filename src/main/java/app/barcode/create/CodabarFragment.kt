/*
 * Codabar entry screen that passes its layout's editText to TextBarcodeFragment, which handles
 * focus, the non-empty check, hiding the keyboard and building the text schema.
 */
package app.barcode.create

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import app.databinding.FragmentCreateCodabarBinding
import com.solvador.pro.app.R

class CodabarFragment : TextBarcodeFragment<FragmentCreateCodabarBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreateCodabarBinding = FragmentCreateCodabarBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.barcode_format_codabar
    override fun getEditText(): EditText = viewBinding.editText
}
