/*
 * Exposes the two text inputs of the fragment_create_qr_code_sms layout, the phone number and the
 * message body, so form code reads and fills them without view lookups. Inflating goes through
 * ViewDataBinding.inflateInternal with that layout id, while bind wraps a tree that was already
 * inflated. The shorter overloads add the default binding component and delegate.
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
 * The SMS form: number and message.
 */
public abstract class FragmentSmsSchemaBinding extends ViewDataBinding {
    /**
     * Both inputs are final and set once by the constructor, so they stay tied to one inflated
     * tree. Inflating again gives a separate binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editPhone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editSms;

    protected FragmentSmsSchemaBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText editPhone, androidx.appcompat.widget.AppCompatEditText editSms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editPhone = editPhone;
        this.editSms = editSms;
    }

    @NonNull
    public static FragmentSmsSchemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set app-wide through DataBindingUtil, or null
        // when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSmsSchemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSmsSchemaBinding>inflateInternal(inflater, R.layout.fragment_create_qr_code_sms, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSmsSchemaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSmsSchemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the root gets no parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<FragmentSmsSchemaBinding>inflateInternal(inflater, R.layout.fragment_create_qr_code_sms, null, false, component);
    }

    public static FragmentSmsSchemaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSmsSchemaBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSmsSchemaBinding)bind(component, view, R.layout.fragment_create_qr_code_sms);
    }
}
