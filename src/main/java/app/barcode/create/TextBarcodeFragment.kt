/*
 * Common base for the single-field barcode screens. onViewBound caches the subclass's EditText,
 * focuses it and attaches a watcher that re-evaluates isInputValid on every edit to enable or
 * disable the activity's button. Submitting hides the keyboard, then runs the base generateBarcode
 * flow. That flow builds a TextSchema from the cached field's text.
 */
package app.barcode.create

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import app.share.AppUtils
import com.app.data.model.barcode.schema.TextSchema

abstract class TextBarcodeFragment<V : ViewDataBinding> : BaseBarcodeFragment<V, TextSchema>() {

    /**
     * Stays null until onViewBound runs.
     */
    private var editText: EditText? = null

    override fun onViewBound() {
        super.onViewBound()
        // The field is fetched only after super.onViewBound has stored the activity, since the
        // watcher depends on it.
        editText = getEditText()
        editText?.requestFocus()
        editText?.addTextChangedListener(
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
                    getCreateActivity().setButtonEnabled(isInputValid())
                }
            }
        )
    }

    /**
     * A null field or null text gives null, which is not true, so the button stays disabled until
     * at least one character is entered.
     */
    override fun isInputValid(): Boolean = editText?.text?.let {
        it.isNotEmpty()
    } == true

    abstract fun getEditText(): EditText

    /**
     * The keyboard is hidden before validation runs, so it closes even when the input is rejected.
     */
    override fun generateBarcode() {
        editText?.let {
            AppUtils.hideKeyboard(getCreateActivity(), it)
        }
        super.generateBarcode()
    }

    /**
     * Reached only through the base generateBarcode, and only after isInputValid has returned
     * true. That already requires editText to be non-null, so the !! holds on that path.
     */
    override fun createSchema(): TextSchema = TextSchema(editText!!.text.toString())
}
