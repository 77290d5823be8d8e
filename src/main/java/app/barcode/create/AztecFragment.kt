/*
 * Aztec entry screen that supplies its layout's editText as the single input field, so
 * TextBarcodeFragment's non-empty check, schema building and title lookup apply unchanged.
 */
package app.barcode.create

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import app.databinding.FragmentCreateAztecBinding
import com.solvador.pro.app.R

class AztecFragment : TextBarcodeFragment<FragmentCreateAztecBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreateAztecBinding = FragmentCreateAztecBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.barcode_format_aztec

    override fun getEditText(): EditText = viewBinding.editText
}
