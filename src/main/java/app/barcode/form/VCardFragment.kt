/*
 * Builds a vCard barcode schema from a contact form. When the activity's clipboard access reports
 * my-QR mode, onActivityReady loads the stored contact into the contact property and fills the
 * fields through bindContact. In that mode, buildSchema later writes the edited fields back into
 * that same contact and saves it, so it depends on onActivityReady having run first. Each edit of
 * the first-name field re-runs isInputValid and switches the activity's next button on or off.
 */
package app.barcode.form

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CreateVCardQrBinding
import com.app.data.model.barcode.ContactModel
import com.app.data.model.barcode.schema.VCardSchema
import com.solvador.pro.app.R

class VCardFragment : BarcodeInputFragment<CreateVCardQrBinding, VCardSchema>() {

    override fun getTitleRes(): Int {
        // My-QR mode gets its own title; every other case uses the vCard schema title.
        if (barcodeActivity.clipboardAccess?.isMyQr() == true) {
            return R.string.title_my_qr;
        }
        return R.string.barcode_schema_v_card;
    }

    override fun isInputValid(): Boolean {
        // Only the first name is required, and the text is not trimmed, so a field holding just
        // spaces counts as filled.
        return viewBinding.editFirstName.text.toString().isNotEmpty();
    }

    /**
     * Set only in my-QR mode, by onActivityReady; buildSchema updates and saves this same object.
     */
    var contact: ContactModel? = null;

    override fun buildSchema(): VCardSchema {
        // In my-QR mode the field values are copied into the loaded contact and saved before the
        // schema is built; the !! throws if no contact was loaded.
        if (barcodeActivity.clipboardAccess?.isMyQr() == true) {
            contact?.firstName = viewBinding.editFirstName.text.toString()
            contact?.lastName = viewBinding.mEditLastName.text.toString()
            contact?.organization = viewBinding.mEditOrganization.text.toString()
            contact?.job = viewBinding.mEditJob.text.toString()
            contact?.email = viewBinding.mEditEmail.text.toString()
            contact?.phone = viewBinding.mEditPhone.text.toString()
            contact?.address = viewBinding.mEditAddress.text.toString()
            contact?.website = viewBinding.mEditWebsite.text.toString()
            barcodeActivity.contactRepository.saveContact(contact!!);
        }
        // The schema reads the fields directly rather than the contact, so both modes give the
        // same values; isMy records which mode produced it.
        return VCardSchema(
            firstName = viewBinding.editFirstName.text.toString(),
            lastName = viewBinding.mEditLastName.text.toString(),
            organization = viewBinding.mEditOrganization.text.toString(),
            job = viewBinding.mEditJob.text.toString(),
            email = viewBinding.mEditEmail.text.toString(),
            phone = viewBinding.mEditPhone.text.toString(),
            address = viewBinding.mEditAddress.text.toString(),
            website = viewBinding.mEditWebsite.text.toString(),
            isMy = barcodeActivity.clipboardAccess?.isMyQr() == true,
        );
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): CreateVCardQrBinding {
        return CreateVCardQrBinding.inflate(inflater);
    }

    fun bindContact(contact: ContactModel) {
        val fn = contact.firstName;
        if (fn != null) {
            // A full name stored as first name is split: the last word becomes the last name
            val strings = fn.trim().split("\\s".toRegex());
            // With two or more words and no other stored last name, the last word becomes the last
            // name, e.g. "Ann Marie Lee" gives first name "Ann Marie" and last name "Lee". The
            // passed contact is changed in place.
            if (strings.size >= 2 && (contact.lastName.isNullOrEmpty() || contact.lastName == strings.last())) {
                contact.lastName = strings[strings.size - 1].trim();
                contact.firstName = fn.substring(0, fn.lastIndexOf(contact.lastName!!)).trim();
            }
        }
        // The fields are filled after the split, so the form shows the split first and last names.
        viewBinding.editFirstName.setText(contact.firstName);
        viewBinding.mEditLastName.setText(contact.lastName);
        viewBinding.mEditEmail.setText(contact.email);
        viewBinding.mEditJob.setText(contact.job);
        viewBinding.mEditPhone.setText(contact.phone);
        viewBinding.mEditWebsite.setText(contact.website);
        viewBinding.mEditAddress.setText(contact.address);
        viewBinding.mEditOrganization.setText(contact.organization);
    }

    override fun onActivityReady() {
        super.onActivityReady()
        viewBinding.editFirstName.requestFocus()
        viewBinding.editFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every change, so the next button tracks whether the first name is
                // empty.
                barcodeActivity.setNextEnabled(isInputValid())
            }
        })
        if (barcodeActivity.clipboardAccess?.isMyQr() == true) {
            // The !! assumes loadContact returns a contact in this mode; bindContact may also
            // rewrite its name fields in place.
            contact = barcodeActivity.contactRepository.loadContact();
            bindContact(contact!!);

        }
    }
}
