/*
 * Declares the view fields and the two bindable values, model and click listener, of the
 * fragment_mv_detail_vid layout, and leaves their setters to a concrete subclass. Each inflate
 * overload without a component passes the default binding component to the overload that takes
 * one. Both kinds end in ViewDataBinding.inflateInternal with this layout, and bind() wraps a view
 * already inflated from it. Getters return the stored fields directly, so they show what the
 * subclass setter last stored.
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
 * The video detail page: header image, the toolbar, the genre chips, and the content (title and
 * description) that plays the video when tapped.
 */
public abstract class DraviTraFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgHeaderBg;
    /**
     * The toolbar comes from an included layout, so it is held as its own binding rather than as a
     * single view.
     */
    @NonNull
    public final ItemActionBarDetailVideoBinding toolbarLayout;
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;

    /**
     * The model is typed as Object here; the concrete setModel decides what it accepts.
     */
    @Bindable
    protected Object mModel;

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected DraviTraFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgHeaderBg, ItemActionBarDetailVideoBinding toolbarLayout, com.google.android.material.chip.ChipGroup chipGroup, android.widget.LinearLayout contentLayout, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeaderBg = imgHeaderBg;
        this.toolbarLayout = toolbarLayout;
        this.chipGroup = chipGroup;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setModel(@Nullable Object model);

    @Nullable
    public Object getModel() {
        return mModel;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static DraviTraFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The inflated root is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DraviTraFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DraviTraFragmentBinding>inflateInternal(inflater, R.layout.fragment_mv_detail_vid, root, attachToRoot, component);
    }

    @NonNull
    public static DraviTraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DraviTraFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is not attached to any view
        // group.
        return ViewDataBinding.<DraviTraFragmentBinding>inflateInternal(inflater, R.layout.fragment_mv_detail_vid, null, false, component);
    }

    public static DraviTraFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DraviTraFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding class to build for the given view.
        return (DraviTraFragmentBinding)bind(component, view, R.layout.fragment_mv_detail_vid);
    }
}
