/*
 * Email entry screen with three fields: address, subject and message. A watcher on each field
 * re-runs isInputValid after every edit and passes the result to the activity's submit button, so
 * the button state always follows the latest text. On submit, the base class calls createSchema,
 * which copies all three fields as typed into an EmailSchema.
 */
package app.barcode.create

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentCreateEmailBinding
import app.share.EmailValidator
import com.app.data.model.barcode.schema.EmailSchema
import com.solvador.pro.app.R

class EmailFragment : BaseBarcodeFragment<FragmentCreateEmailBinding, EmailSchema>() {

    override fun onViewBound() {
        super.onViewBound()
        // Focus goes to the address field first; super.onViewBound has already stored the activity
        // that the watchers use.
        viewBinding.editTextEmail.requestFocus()

        // The three watchers are identical; only afterTextChanged does any work.
        viewBinding.editTextEmail.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // Nothing to do
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // Nothing to do
                }

                override fun afterTextChanged(p0: Editable?) {
                    updateSubmitState()
                }
            }
        )
        viewBinding.editTextSubject.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // Nothing to do
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // Nothing to do
                }

                override fun afterTextChanged(p0: Editable?) {
                    updateSubmitState()
                }
            }
        )
        viewBinding.editTextMessage.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // Nothing to do
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // Nothing to do
                }

                override fun afterTextChanged(p0: Editable?) {
                    updateSubmitState()
                }
            }
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreateEmailBinding = FragmentCreateEmailBinding.inflate(inflater)

    override fun isInputValid(): Boolean {
        val email = viewBinding.editTextEmail.text.toString()
        val subject = viewBinding.editTextSubject.text.toString()
        val message = viewBinding.editTextMessage.text.toString()

        // An address is optional, but a non-empty one must pass EmailValidator. For example,
        // address "abc" with a filled message is still invalid.
        if (email.isNotEmpty() && !EmailValidator.isValid(email)) {
            return false
        }

        // At least one field must hold text. For example, an empty address with subject "Hi" is
        // valid, and three empty fields are not.
        return email.isNotEmpty() || subject.isNotEmpty() || message.isNotEmpty()
    }

    /**
     * Called from all three watchers so the button reflects the same rule that generateBarcode
     * checks.
     */
    private fun updateSubmitState() {
        getCreateActivity().setButtonEnabled(isInputValid())
    }

    override fun getTitleResId(): Int = R.string.barcode_schema_email

    /**
     * Empty fields are passed as empty strings, not null.
     */
    override fun createSchema(): EmailSchema = EmailSchema(
        email = viewBinding.editTextEmail.text.toString(),
        subject = viewBinding.editTextSubject.text.toString(),
        message = viewBinding.editTextMessage.text.toString()
    )
}
