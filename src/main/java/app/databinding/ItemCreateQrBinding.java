/*
 * Declares the binding for a row of the create list: an icon and a name view, plus two bindable
 * Object values, model and item, whose setters the subclass must supply. The getters return what
 * was last stored. The static helpers inflate R.layout.item_create_qr or bind an existing view,
 * forwarding to the deprecated overloads with DataBindingUtil.getDefaultComponent().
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
 * A code type in the create list: icon and name.
 */
public abstract class ItemCreateQrBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtName;

    /**
     * Typed Object, so any value is accepted here; a subclass decides what it reads from it.
     */
    @Bindable
    protected Object mModel;

    @Bindable
    protected Object mItem;

    /**
     * Views are stored as given and never replaced.
     */
    protected ItemCreateQrBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgIcon, androidx.appcompat.widget.AppCompatTextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.txtName = txtName;
    }

    /**
     * Abstract so the subclass can record the change and request a rebind after storing the value.
     */
    public abstract void setModel(@Nullable Object model);

    @Nullable
    public Object getModel() {
        return mModel;
    }

    public abstract void setItem(@Nullable Object item);

    @Nullable
    public Object getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCreateQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCreateQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCreateQrBinding>inflateInternal(inflater, R.layout.item_create_qr, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCreateQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCreateQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<ItemCreateQrBinding>inflateInternal(inflater, R.layout.item_create_qr, null, false, component);
    }

    public static ItemCreateQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCreateQrBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for view under this layout id, cast to this class.
        return (ItemCreateQrBinding)bind(component, view, R.layout.item_create_qr);
    }
}
