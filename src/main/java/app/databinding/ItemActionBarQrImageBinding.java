/*
 * Declares the image screen header binding: five public view references set once in the
 * constructor, plus static factories that inflate or bind the item_action_bar_qr_image layout. The
 * inflate and bind overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those in turn hand the layout id to the ViewDataBinding
 * helpers.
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
 * The image screen header: back, title, edit and share.
 */
public abstract class ItemActionBarQrImageBinding extends ViewDataBinding {
    /**
     * Final and assigned only in the constructor, so each field keeps the view it got at creation
     * for the life of the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final android.widget.LinearLayout editLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnShare;

    /**
     * Protected, so instances come from a subclass that supplies the views after mapping;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemActionBarQrImageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView btnBack, androidx.appcompat.widget.AppCompatTextView title, android.widget.LinearLayout editLayout, androidx.appcompat.widget.AppCompatImageView btnEdit, androidx.appcompat.widget.AppCompatImageView btnShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.title = title;
        this.editLayout = editLayout;
        this.btnEdit = btnEdit;
        this.btnShare = btnShare;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemActionBarQrImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActionBarQrImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemActionBarQrImageBinding>inflateInternal(inflater, R.layout.item_action_bar_qr_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActionBarQrImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActionBarQrImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and the caller must add it.
        return ViewDataBinding.<ItemActionBarQrImageBinding>inflateInternal(inflater, R.layout.item_action_bar_qr_image, null, false, component);
    }

    public static ItemActionBarQrImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActionBarQrImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ItemActionBarQrImageBinding)bind(component, view, R.layout.item_action_bar_qr_image);
    }
}
