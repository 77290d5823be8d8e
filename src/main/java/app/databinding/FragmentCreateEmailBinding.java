/*
 * Gives typed access to the e-mail form's three edit texts (address, subject and message) and the
 * ways to obtain the binding. The inflate overloads without a component add DataBindingUtil's
 * default and delegate to the deprecated ones. Those call inflateInternal with the
 * fragment_create_qr_code_email layout, so the layout name differs from this class's name. bind
 * wraps a view that is already inflated. FragmentCreateQrCodeEmailBinding supplies the three
 * views, in constructor order, through the protected constructor.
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
 * The e-mail form: address, subject and message.
 */
public abstract class FragmentCreateEmailBinding extends ViewDataBinding {
    /**
     * The address field. It and the two fields below are assigned only in the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextEmail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextSubject;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextMessage;

    /**
     * Parameter order is email, subject, message; a subclass must pass its mapped views in exactly
     * this order, or the fields will point at the wrong inputs.
     */
    protected FragmentCreateEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText editTextEmail, androidx.appcompat.widget.AppCompatEditText editTextSubject, androidx.appcompat.widget.AppCompatEditText editTextMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextEmail = editTextEmail;
        this.editTextSubject = editTextSubject;
        this.editTextMessage = editTextMessage;
    }

    @NonNull
    public static FragmentCreateEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_create_qr_code_email, not a layout named after this class.
        // attachToRoot decides whether the view is also added to root.
        return ViewDataBinding.<FragmentCreateEmailBinding>inflateInternal(inflater, R.layout.fragment_create_qr_code_email, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the view unattached, with no parent.
        return ViewDataBinding.<FragmentCreateEmailBinding>inflateInternal(inflater, R.layout.fragment_create_qr_code_email, null, false, component);
    }

    public static FragmentCreateEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // Must be given a view from fragment_create_qr_code_email for the cast to this type to
        // hold.
        return (FragmentCreateEmailBinding)bind(component, view, R.layout.fragment_create_qr_code_email);
    }
}
