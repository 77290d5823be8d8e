/*
 * Abstract binding for the vCard QR creation form. It exposes eight edit texts, one per contact
 * field, for reading the user's input. The constructor takes them in alphabetical order of field
 * name rather than screen order, so a subclass must pass each view in that position. For example,
 * VCardQrFormBinding passes slot 7 first, as the address field. The inflate methods create the
 * layout through the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * Binding for R.layout.fragment_create_qr_code_vcard
 */
public abstract class CreateVCardQrBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatEditText mEditAddress;
    public final androidx.appcompat.widget.AppCompatEditText mEditEmail;
    public final androidx.appcompat.widget.AppCompatEditText mEditFirstName;
    public final androidx.appcompat.widget.AppCompatEditText mEditJob;
    public final androidx.appcompat.widget.AppCompatEditText mEditLastName;
    public final androidx.appcompat.widget.AppCompatEditText mEditOrganization;
    public final androidx.appcompat.widget.AppCompatEditText mEditPhone;
    public final androidx.appcompat.widget.AppCompatEditText mEditWebsite;

    /**
     * Argument order is address, email, first name, job, last name, organization, phone, website.
     * Swapping two arguments would silently put the wrong view behind a field, because all eight
     * share one type.
     */
    public CreateVCardQrBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText mEditAddress, AppCompatEditText mEditEmail, AppCompatEditText mEditFirstName, AppCompatEditText mEditJob, AppCompatEditText mEditLastName, AppCompatEditText mEditOrganization, AppCompatEditText mEditPhone, AppCompatEditText mEditWebsite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEditAddress = mEditAddress;
        this.mEditEmail = mEditEmail;
        this.mEditFirstName = mEditFirstName;
        this.mEditJob = mEditJob;
        this.mEditLastName = mEditLastName;
        this.mEditOrganization = mEditOrganization;
        this.mEditPhone = mEditPhone;
        this.mEditWebsite = mEditWebsite;
    }

    public static CreateVCardQrBinding inflate(LayoutInflater inflater) {
        // Delegates using the global default DataBindingComponent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateVCardQrBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached from any parent, so the caller must attach the root view itself.
        return (CreateVCardQrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_qr_code_vcard, null, false, bindingComponent);
    }
}
