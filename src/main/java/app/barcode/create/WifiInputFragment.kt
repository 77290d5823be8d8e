/*
 * Collects a Wi-Fi network's name, password, hidden flag and encryption type for a WifiSchema.
 * Watchers on the name and password fields push isInputValid to the create activity's button.
 * setupEncryptionSpinner, called last in onViewBound, fills the encryption spinner and hides the
 * password field when the third entry is chosen. createSchema turns the spinner position into a
 * type string.
 */
package app.barcode.create

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.databinding.FragmentCreateQrWifiBinding
import com.app.data.model.barcode.schema.WifiSchema
import com.solvador.pro.app.R

class WifiInputFragment : BaseBarcodeFragment<FragmentCreateQrWifiBinding, WifiSchema>() {

    override fun getTitleResId(): Int = R.string.barcode_schema_wifi

    /**
     * Only the network name decides validity, so edits to the password re-run the check without
     * changing its result.
     */
    override fun isInputValid(): Boolean {
        return viewBinding.editTextNetworkName.text.toString().length > 0
    }

    override fun createSchema(): WifiSchema {
        // Positions map by index onto the array resource loaded in setupEncryptionSpinner: 0 gives
        // WPA, 1 gives WEP, and 2 or any other position gives nopass. Reordering that array
        // therefore changes the type that is written.
        val type: String = when (viewBinding.spinnerEncryption.selectedItemPosition) {
            0 -> {
                "WPA"
            }
            1 -> {
                "WEP"
            }
            else -> {
                "nopass"
            }
        }
        // The password text is passed even for nopass, when its field is hidden, and the four
        // trailing slots are null.
        return WifiSchema(
            type,
            viewBinding.editTextNetworkName.text.toString(),
            viewBinding.editTextPassword.text.toString(),
            viewBinding.checkBoxIsHidden.isChecked,
            null, null, null, null
        )
    }

    override fun onViewBound() {
        super.onViewBound()
        viewBinding.editTextNetworkName.requestFocus()
        viewBinding.editTextNetworkName.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                getCreateActivity().setButtonEnabled(isInputValid())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        viewBinding.editTextPassword.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                getCreateActivity().setButtonEnabled(isInputValid())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        setupEncryptionSpinner()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreateQrWifiBinding {
        return FragmentCreateQrWifiBinding.inflate(inflater)
    }

    fun setupEncryptionSpinner() {
        viewBinding.spinnerEncryption.adapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.array_encryption_types,
            R.layout.item_spinner
        ).apply {
            setDropDownViewResource(R.layout.item_spinner_dropdown)
        }
        // Position 2 must stay the entry that createSchema maps to nopass, since hiding the
        // password here assumes the same index; any other selection shows the field again.
        viewBinding.spinnerEncryption.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // No password field for an open network
                viewBinding.textInputLayoutPassword.visibility =
                    if (position == 2) View.GONE else View.VISIBLE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }

}
