/*
 * Data Matrix entry screen that passes its layout's editText to TextBarcodeFragment, which handles
 * focus, the non-empty check, hiding the keyboard and building the text schema.
 */
package app.barcode.create

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import app.databinding.FragmentCreateDataMatrixBinding
import com.solvador.pro.app.R

class DataMatrixFragment : TextBarcodeFragment<FragmentCreateDataMatrixBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreateDataMatrixBinding = FragmentCreateDataMatrixBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.barcode_format_data_matrix
    override fun getEditText(): EditText = viewBinding.editText
}
