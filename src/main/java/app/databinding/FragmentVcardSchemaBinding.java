/*
 * Holds the eight text inputs of the fragment_create_qr_code_vcard contact form: first and last
 * name, organization, job, email, phone, address and website. Form code reads and fills these
 * fields directly instead of searching the view tree. Each factory ends in ViewDataBinding with
 * the vcard layout id, either inflating a fresh tree through inflateInternal or binding an
 * existing one. The overloads without a component supply DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * The contact card form.
 */
public abstract class FragmentVcardSchemaBinding extends ViewDataBinding {
    /**
     * Every input field is final and non-null, and the constructor sets each one exactly once.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editFirstName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editLastName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editOrganization;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editJob;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editEmail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editPhone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editWebsite;

    /**
     * All eight parameters share one type, so arguments passed in the wrong order still compile
     * but bind the wrong input to each field. The caller's order must match this parameter list.
     */
    protected FragmentVcardSchemaBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText editFirstName, androidx.appcompat.widget.AppCompatEditText editLastName, androidx.appcompat.widget.AppCompatEditText editOrganization, androidx.appcompat.widget.AppCompatEditText editJob, androidx.appcompat.widget.AppCompatEditText editEmail, androidx.appcompat.widget.AppCompatEditText editPhone, androidx.appcompat.widget.AppCompatEditText editAddress, androidx.appcompat.widget.AppCompatEditText editWebsite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editFirstName = editFirstName;
        this.editLastName = editLastName;
        this.editOrganization = editOrganization;
        this.editJob = editJob;
        this.editEmail = editEmail;
        this.editPhone = editPhone;
        this.editAddress = editAddress;
        this.editWebsite = editWebsite;
    }

    @NonNull
    public static FragmentVcardSchemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVcardSchemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false still lends its layout parameters to the
        // inflated root view.
        return ViewDataBinding.<FragmentVcardSchemaBinding>inflateInternal(inflater, R.layout.fragment_create_qr_code_vcard, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVcardSchemaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVcardSchemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent at all, so root-level layout attributes have no parent to
        // resolve against.
        return ViewDataBinding.<FragmentVcardSchemaBinding>inflateInternal(inflater, R.layout.fragment_create_qr_code_vcard, null, false, component);
    }

    public static FragmentVcardSchemaBinding bind(@NonNull View view) {
        // For a view tree already inflated from the vcard layout, for example one created by a
        // fragment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVcardSchemaBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVcardSchemaBinding)bind(component, view, R.layout.fragment_create_qr_code_vcard);
    }
}
