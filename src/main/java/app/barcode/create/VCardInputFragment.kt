/*
 * Edits a contact card for a vCard barcode and, in My QR mode, also serves as the editor for the
 * stored contact. In that mode onViewBound loads the stored contact into the contact field and
 * fills the form from it. createSchema then writes the form back into that same object and saves
 * it before building the schema. Outside My QR mode storage is not touched and contact stays null.
 */
package app.barcode.create

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentVcardSchemaBinding
import com.app.data.model.barcode.ContactModel
import com.app.data.model.barcode.schema.VCardSchema
import com.solvador.pro.app.R

class VCardInputFragment : BaseBarcodeFragment<FragmentVcardSchemaBinding, VCardSchema>() {

    /**
     * Holds the stored contact only in My QR mode. createSchema relies on onViewBound having set
     * it, since contact!! throws NullPointerException when it is still null.
     */
    private var contact: ContactModel? = null

    override fun getTitleResId(): Int {
        return if (getCreateActivity().createModel?.isMyQr == true) {
            R.string.title_my_qr
        } else {
            R.string.barcode_schema_v_card
        }
    }

    /**
     * Only the first name is required; every other field may be blank.
     */
    override fun isInputValid(): Boolean {
        return viewBinding.editFirstName.text.toString().length > 0
    }

    override fun createSchema(): VCardSchema {
        if (getCreateActivity().createModel?.isMyQr == true) {
            contact?.firstName = viewBinding.editFirstName.text.toString()
            contact?.lastName = viewBinding.editLastName.text.toString()
            contact?.organization = viewBinding.editOrganization.text.toString()
            contact?.job = viewBinding.editJob.text.toString()
            contact?.email = viewBinding.editEmail.text.toString()
            contact?.phone = viewBinding.editPhone.text.toString()
            contact?.address = viewBinding.editAddress.text.toString()
            contact?.website = viewBinding.editWebsite.text.toString()
            getCreateActivity().getStorage().saveContact(contact!!)
        }
        // The form values go in by position, with null in the remaining slots. The final flag
        // records whether this is the My QR card.
        return VCardSchema(
            viewBinding.editFirstName.text.toString(),
            viewBinding.editLastName.text.toString(),
            null,
            viewBinding.editOrganization.text.toString(),
            viewBinding.editJob.text.toString(),
            viewBinding.editEmail.text.toString(),
            null,
            null,
            null,
            null,
            null,
            viewBinding.editPhone.text.toString(),
            null,
            null,
            null,
            null,
            null,
            viewBinding.editAddress.text.toString(),
            null,
            null,
            viewBinding.editWebsite.text.toString(),
            getCreateActivity().createModel?.isMyQr == true
        )
    }

    override fun onViewBound() {
        super.onViewBound()
        viewBinding.editFirstName.requestFocus()
        // The watcher is attached before fillContact runs, so setting the stored first name
        // triggers it and the button reflects the loaded data.
        viewBinding.editFirstName.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                getCreateActivity().setButtonEnabled(isInputValid())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        if (getCreateActivity().createModel?.isMyQr == true) {
            val storedContact = getCreateActivity().getStorage().getContact()
            contact = storedContact
            fillContact(storedContact)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentVcardSchemaBinding {
        return FragmentVcardSchemaBinding.inflate(inflater)
    }

    /**
     * Splits a full name left in firstName: John Smith with no last name becomes John and Smith.
     * The split happens only when there are at least two words and lastName is empty or already
     * equals the last word, so John Smith with the last name Doe is kept as is. The object is
     * changed in place, so in My QR mode the contact field sees the split too.
     */
    fun fillContact(contact: ContactModel) {
        val firstName = contact.firstName
        if (firstName != null) {
            // A full name stored in the first name: move its last word into the last name
            val list = firstName.trim().split("\\s".toRegex())
            if (list.size >= 2 && (contact.lastName.isNullOrEmpty() || contact.lastName == list.last())) {
                val lastName = list[list.size-1].trim()
                contact.lastName = lastName
                contact.firstName = firstName.trim().removeSuffix(lastName).trim()
            }
        }
        viewBinding.editFirstName.setText(contact.firstName)
        viewBinding.editLastName.setText(contact.lastName)
        viewBinding.editEmail.setText(contact.email)
        viewBinding.editJob.setText(contact.job)
        viewBinding.editPhone.setText(contact.phone)
        viewBinding.editWebsite.setText(contact.website)
        viewBinding.editAddress.setText(contact.address)
        viewBinding.editOrganization.setText(contact.organization)
    }

}
