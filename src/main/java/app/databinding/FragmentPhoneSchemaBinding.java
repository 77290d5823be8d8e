/*
 * Declares the binding type for the phone-number form layout, exposing its single edit text, along
 * with static factories. Callers either inflate through the overloads, which all reach
 * inflateInternal with fragment_create_qr_code_phone, or wrap an existing view with bind. A
 * subclass passes the edit text to the constructor.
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
 * The phone form: one number.
 */
public abstract class FragmentPhoneSchemaBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned; annotated as non-null for callers.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editText;

    protected FragmentPhoneSchemaBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    @NonNull
    public static FragmentPhoneSchemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPhoneSchemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPhoneSchemaBinding>inflateInternal(inflater, R.layout.fragment_create_qr_code_phone, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPhoneSchemaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPhoneSchemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so layout params from a parent are not
        // applied.
        return ViewDataBinding.<FragmentPhoneSchemaBinding>inflateInternal(inflater, R.layout.fragment_create_qr_code_phone, null, false, component);
    }

    public static FragmentPhoneSchemaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPhoneSchemaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from fragment_create_qr_code_phone.
        return (FragmentPhoneSchemaBinding)bind(component, view, R.layout.fragment_create_qr_code_phone);
    }
}
