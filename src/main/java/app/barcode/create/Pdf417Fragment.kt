package app.barcode.create

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import app.databinding.FragmentCreatePdf417Binding
import com.solvador.pro.app.R

/**
 * Accepts any non-empty text through the inherited check; the schema holds the text exactly as
 * typed.
 */
class Pdf417Fragment : TextBarcodeFragment<FragmentCreatePdf417Binding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreatePdf417Binding = FragmentCreatePdf417Binding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.barcode_format_pdf_417
    override fun getEditText(): EditText = viewBinding.editText
}
