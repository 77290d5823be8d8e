/*
 * Base binding for the fragment_create_qr_code_wifi layout, exposing two edit text fields, a text
 * input layout, a spinner and a check box. Subclasses map the layout's views and pass them to the
 * constructor; the inflate helpers inflate with no parent and without attaching, so the caller
 * adds the root to a container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public abstract class AbstractWifiQrCodeBinding extends ViewDataBinding  {

    public final android.widget.CheckBox hiddenCheckBox;
    public final androidx.appcompat.widget.AppCompatEditText networkNameField;
    public final androidx.appcompat.widget.AppCompatEditText passwordField;
    public final android.widget.Spinner encryptionSpinner;
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;

    /**
     * A subclass must pass each view in this exact position; its casts decide which mapped view
     * lands in which field, and two views of the same type can be swapped without any error.
     */
    public AbstractWifiQrCodeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.CheckBox hiddenCheckBox
        , androidx.appcompat.widget.AppCompatEditText networkNameField
        , androidx.appcompat.widget.AppCompatEditText passwordField
        , android.widget.Spinner encryptionSpinner
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        ) {
        super(bindingComponent, root, localFieldCount);
            this.hiddenCheckBox = hiddenCheckBox;
            this.networkNameField = networkNameField;
            this.passwordField = passwordField;
            this.encryptionSpinner = encryptionSpinner;
            this.passwordLayout = passwordLayout;
    }

    public static AbstractWifiQrCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AbstractWifiQrCodeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (AbstractWifiQrCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_qr_code_wifi, null, false, bindingComponent);
    }
}
