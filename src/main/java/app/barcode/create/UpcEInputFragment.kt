/*
 * Supplies the UPC-E input field to TextBarcodeFragment and accepts only input of exactly 7
 * characters.
 */
package app.barcode.create

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import app.databinding.FragmentCreateUpcEBinding
import com.solvador.pro.app.R

class UpcEInputFragment : TextBarcodeFragment<FragmentCreateUpcEBinding>() {

    override fun getTitleResId(): Int = R.string.barcode_format_upc_e

    /**
     * Only the length is compared: 6 or 8 characters fail, and 7 pass whatever they are. Null text
     * fails because null == 7 is false.
     */
    override fun isInputValid(): Boolean {
        return viewBinding.editText.text?.length == 7
    }

    override fun getEditText(): EditText = viewBinding.editText

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreateUpcEBinding {
        return FragmentCreateUpcEBinding.inflate(layoutInflater)
    }

}
