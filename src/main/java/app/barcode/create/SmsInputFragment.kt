/*
 * Collects a phone number and a message for an SMS barcode and packs both raw strings into an
 * SmsSchema, phone first. Both fields carry the same kind of watcher, so an edit in either one
 * recomputes isInputValid and pushes the result to the create activity's button.
 */
package app.barcode.create

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentSmsSchemaBinding
import com.app.data.model.barcode.schema.SmsSchema
import com.solvador.pro.app.R

class SmsInputFragment : BaseBarcodeFragment<FragmentSmsSchemaBinding, SmsSchema>() {

    override fun getTitleResId(): Int = R.string.barcode_schema_sms

    /**
     * Either field alone is enough: a number with no message enables the button, and so does a
     * message with no number; only both empty disables it.
     */
    override fun isInputValid(): Boolean {
        return viewBinding.editPhone.text.toString().length > 0 ||
                viewBinding.editSms.text.toString().length > 0
    }

    override fun createSchema(): SmsSchema {
        return SmsSchema(
            viewBinding.editPhone.text.toString(),
            viewBinding.editSms.text.toString()
        )
    }

    override fun onViewBound() {
        super.onViewBound()
        viewBinding.editPhone.requestFocus()
        viewBinding.editPhone.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                getCreateActivity().setButtonEnabled(isInputValid())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The message field needs its own watcher because isInputValid reads both fields; without
        // it, typing only a message would leave the button state stale.
        viewBinding.editSms.addTextChangedListener(object : TextWatcher {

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
    ): FragmentSmsSchemaBinding {
        return FragmentSmsSchemaBinding.inflate(inflater)
    }

}
