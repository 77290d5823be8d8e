/*
 * Exposes a title text view plus two bindable values, mVidCategory and mChannel, both typed as
 * plain Object. Subclasses implement the two setters; the getters just return the stored fields,
 * so they reflect only what a setter stored. Instances come from the inflate overloads, which
 * build item_mv_cat with or without a parent. They can also come from bind, which wraps a view of
 * that layout that is already inflated.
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
 * A category cell: its name.
 */
public abstract class VidCategoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Held as Object, so no type check happens when a value is stored or read.
     */
    @Bindable
    protected Object mVidCategory;

    @Bindable
    protected Object mChannel;

    protected VidCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Abstract, so the subclass decides whether the stored value also triggers a rebind.
     */
    public abstract void setVidCategory(@Nullable Object vidCategory);

    @Nullable
    public Object getVidCategory() {
        return mVidCategory;
    }

    public abstract void setChannel(@Nullable Object channel);

    @Nullable
    public Object getChannel() {
        return mChannel;
    }

    @NonNull
    public static VidCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VidCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the null-parent variant below, both using the
        // default component unless one is given.
        return ViewDataBinding.<VidCategoryBinding>inflateInternal(inflater, R.layout.item_mv_cat, root, attachToRoot, component);
    }

    @NonNull
    public static VidCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VidCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VidCategoryBinding>inflateInternal(inflater, R.layout.item_mv_cat, null, false, component);
    }

    public static VidCategoryBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VidCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which layout the view is expected to come from; the
        // result is cast to this type.
        return (VidCategoryBinding)bind(component, view, R.layout.item_mv_cat);
    }
}
