/*
 * Exposes the edit text of the fragment_create_ean_13 layout, with factory methods that inflate
 * that layout or attach to a view already inflated from it. The overloads without a component
 * argument forward DataBindingUtil's default component. The rest call the library's
 * inflateInternal or bind with this layout id. A concrete subclass fills the field through the
 * protected constructor.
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
 * The input of a barcode form: one edit text.
 */
public abstract class CreateEan13Binding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editText;

    protected CreateEan13Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    @NonNull
    public static CreateEan13Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateEan13Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CreateEan13Binding>inflateInternal(inflater, R.layout.fragment_create_ean_13, root, attachToRoot, component);
    }

    @NonNull
    public static CreateEan13Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateEan13Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and with attachToRoot set to false. The returned root is
        // therefore detached and carries no parent layout params.
        return ViewDataBinding.<CreateEan13Binding>inflateInternal(inflater, R.layout.fragment_create_ean_13, null, false, component);
    }

    public static CreateEan13Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateEan13Binding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a fragment_create_ean_13 tree; the result is cast down to this type.
        return (CreateEan13Binding)bind(component, view, R.layout.fragment_create_ean_13);
    }
}
