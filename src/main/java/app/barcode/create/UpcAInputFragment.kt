/*
 * Supplies the UPC-A input field to TextBarcodeFragment and accepts only input of exactly 11
 * characters.
 */
package app.barcode.create

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import app.databinding.CreateUpcABinding
import com.solvador.pro.app.R

class UpcAInputFragment : TextBarcodeFragment<CreateUpcABinding>() {

    override fun getTitleResId(): Int = R.string.barcode_format_upc_a

    /**
     * Only the length is checked, so 10 or 12 characters fail and any 11 characters pass; null
     * text compares as null and fails.
     */
    override fun isInputValid(): Boolean {
        return viewBinding.editText.text?.length == 11
    }

    override fun getEditText(): EditText = viewBinding.editText

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateUpcABinding {
        return CreateUpcABinding.inflate(layoutInflater)
    }

}
