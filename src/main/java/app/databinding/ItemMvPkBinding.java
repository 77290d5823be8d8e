/*
 * Declares the binding type for the item_mv_pk layout: one image view plus two bindable values,
 * model and item. Subclasses implement both setters, and the getters read the protected fields
 * those setters write. The static factories inflate that layout or attach to a view already
 * inflated from it. Overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated overloads.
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
 * A poster cell: the image.
 */
public abstract class ItemMvPkBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgView;

    @Bindable
    protected Object mModel;

    @Bindable
    protected Object mItem;

    /**
     * The image view is resolved before construction and stored as final, so it never changes for
     * this binding.
     */
    protected ItemMvPkBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgView = imgView;
    }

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
    public static ItemMvPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated cell is added to root; with false root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMvPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMvPkBinding>inflateInternal(inflater, R.layout.item_mv_pk, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMvPkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMvPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return ViewDataBinding.<ItemMvPkBinding>inflateInternal(inflater, R.layout.item_mv_pk, null, false, component);
    }

    public static ItemMvPkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMvPkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_mv_pk.
        return (ItemMvPkBinding)bind(component, view, R.layout.item_mv_pk);
    }
}
