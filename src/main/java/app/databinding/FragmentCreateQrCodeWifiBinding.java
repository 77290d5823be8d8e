/*
 * Holds typed handles for the Wi-Fi form of fragment_create_qr_code_wifi and inflates that layout
 * detached from any parent. The five handles are a network-name field, a password field inside a
 * TextInputLayout, an encryption spinner and a hidden-network check box. Each is final and is set
 * once through the constructor, and the one-argument inflate passes the default component to the
 * deprecated overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.solvador.pro.app.R;

public abstract class FragmentCreateQrCodeWifiBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBoxIsHidden;

    @NonNull
    public final AppCompatEditText editTextNetworkName;

    @NonNull
    public final AppCompatEditText editTextPassword;

    @NonNull
    public final Spinner spinnerEncryption;

    @NonNull
    public final TextInputLayout textInputLayoutPassword;

    /**
     * Parameters are matched by position, and their order is the order a subclass must follow. For
     * example, the check box comes first even though it is the last control in slot order.
     */
    public FragmentCreateQrCodeWifiBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox checkBoxIsHidden, AppCompatEditText editTextNetworkName,
            AppCompatEditText editTextPassword, Spinner spinnerEncryption,
            TextInputLayout textInputLayoutPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxIsHidden = checkBoxIsHidden;
        this.editTextNetworkName = editTextNetworkName;
        this.editTextPassword = editTextPassword;
        this.spinnerEncryption = spinnerEncryption;
        this.textInputLayoutPassword = textInputLayoutPassword;
    }

    @NonNull
    public static FragmentCreateQrCodeWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateQrCodeWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned without being added to
        // any view group.
        return inflateInternal(inflater, R.layout.fragment_create_qr_code_wifi,
                 null, false, component);
    }

}
