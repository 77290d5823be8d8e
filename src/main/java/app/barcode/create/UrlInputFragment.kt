/*
 * Edits a URL for a barcode. The field starts prefilled with the http prefix, and a watcher
 * re-checks validity after each edit. The raw text, prefix included, becomes the UrlSchema.
 */
package app.barcode.create

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentUrlSchemaBinding
import com.app.data.model.barcode.schema.UrlSchema
import com.solvador.pro.app.R

class UrlInputFragment : BaseBarcodeFragment<FragmentUrlSchemaBinding, UrlSchema>() {

    override fun getTitleResId(): Int = R.string.barcode_schema_url

    override fun isInputValid(): Boolean {
        val value = viewBinding.editText.text.toString()
        val clearValue = value.replace(URL_PREFIX, "")
        return value.length > 0 && value.startsWith(URL_PREFIX) && clearValue.length > 0
    }

    override fun createSchema(): UrlSchema {
        return UrlSchema(viewBinding.editText.text.toString())
    }

    override fun onViewBound() {
        super.onViewBound()
        // The prefill runs before the watcher is attached, so the prefill itself does not call
        // setButtonEnabled.
        viewBinding.editText.setText(URL_PREFIX)
        viewBinding.editText.requestFocus()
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
    ): FragmentUrlSchemaBinding {
        return FragmentUrlSchemaBinding.inflate(inflater)
    }

    companion object {
        private const val URL_PREFIX = "http"
    }

}
