/*
 * Declares the Wi-Fi form's binding: five non-null view fields set once by the protected
 * constructor, and static factories that inflate or bind the fragment_create_qr_code_wifi layout.
 * FragmentCreateQrWifiBindingImpl is the subclass that fills these fields from its mapped slots.
 * The non-deprecated factories add the default component from DataBindingUtil and forward to
 * deprecated overloads, which call inflateInternal or bind on ViewDataBinding.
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
 * The Wi-Fi form: encryption, network name, password and the hidden flag.
 */
public abstract class FragmentCreateQrWifiBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Spinner spinnerEncryption;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextNetworkName;
    /**
     * This is the wrapper around the password field, kept separate from its inner edit text,
     * editTextPassword.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextPassword;
    @NonNull
    public final android.widget.CheckBox checkBoxIsHidden;

    protected FragmentCreateQrWifiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Spinner spinnerEncryption, androidx.appcompat.widget.AppCompatEditText editTextNetworkName, com.google.android.material.textfield.TextInputLayout textInputLayoutPassword, androidx.appcompat.widget.AppCompatEditText editTextPassword, android.widget.CheckBox checkBoxIsHidden) {
        // The superclass receives the component, the root and the observed-field count; the view
        // fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.spinnerEncryption = spinnerEncryption;
        this.editTextNetworkName = editTextNetworkName;
        this.textInputLayoutPassword = textInputLayoutPassword;
        this.editTextPassword = editTextPassword;
        this.checkBoxIsHidden = checkBoxIsHidden;
    }

    @NonNull
    public static FragmentCreateQrWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateQrWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentCreateQrWifiBinding>inflateInternal(inflater, R.layout.fragment_create_qr_code_wifi, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateQrWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateQrWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view stays unattached and no parent's layout
        // parameters are applied to its root.
        return ViewDataBinding.<FragmentCreateQrWifiBinding>inflateInternal(inflater, R.layout.fragment_create_qr_code_wifi, null, false, component);
    }

    public static FragmentCreateQrWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateQrWifiBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from fragment_create_qr_code_wifi, and the result is cast
        // to this class.
        return (FragmentCreateQrWifiBinding)bind(component, view, R.layout.fragment_create_qr_code_wifi);
    }
}
