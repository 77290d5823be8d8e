/*
 * Builds the input screen for a phone-number barcode. The single text field is the whole payload,
 * and its text goes unchanged into a PhoneSchema. A watcher re-checks the input after each edit,
 * so the create activity's button follows whether the field is empty.
 */
package app.barcode.create

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentPhoneSchemaBinding
import com.app.data.model.barcode.schema.PhoneSchema
import com.solvador.pro.app.R

class PhoneInputFragment : BaseBarcodeFragment<FragmentPhoneSchemaBinding, PhoneSchema>() {

    override fun getTitleResId(): Int = R.string.barcode_schema_phone

    /**
     * Any non-empty text counts, including a lone space; there is no digit or format check.
     */
    override fun isInputValid(): Boolean {
        return viewBinding.editText.text.toString().length > 0
    }

    override fun createSchema(): PhoneSchema {
        return PhoneSchema(viewBinding.editText.text.toString())
    }

    override fun onViewBound() {
        super.onViewBound()
        viewBinding.editText.requestFocus()
        // Only afterTextChanged does any work; the two other callbacks are required by TextWatcher
        // and are left empty.
        viewBinding.editText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                getCreateActivity().setButtonEnabled(isInputValid())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPhoneSchemaBinding {
        return FragmentPhoneSchemaBinding.inflate(inflater)
    }

}
