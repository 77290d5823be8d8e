/*
 * Declares the binding type for the item_create_qr_title layout: one title text view plus a
 * bindable model value. Subclasses supply setModel, and getModel reads the protected field they
 * write. The static factories either inflate that layout or attach to a view already inflated from
 * it. The overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one.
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
 * A section title in the create list.
 */
public abstract class ItemCreateQrTitleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTitle;

    @Bindable
    protected Object mModel;

    protected ItemCreateQrTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
    }

    public abstract void setModel(@Nullable Object model);

    @Nullable
    public Object getModel() {
        return mModel;
    }

    @NonNull
    public static ItemCreateQrTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters; with true the
        // inflated row is added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCreateQrTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCreateQrTitleBinding>inflateInternal(inflater, R.layout.item_create_qr_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCreateQrTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCreateQrTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemCreateQrTitleBinding>inflateInternal(inflater, R.layout.item_create_qr_title, null, false, component);
    }

    public static ItemCreateQrTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCreateQrTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_create_qr_title; the cast
        // relies on the view coming from that layout.
        return (ItemCreateQrTitleBinding)bind(component, view, R.layout.item_create_qr_title);
    }
}
