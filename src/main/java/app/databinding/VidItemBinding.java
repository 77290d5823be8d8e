/*
 * Declares the two views and three bindable values (model, listener and artwork key) of the
 * item_mv_edc layout. It leaves the setters to a subclass, and the getters return the stored
 * fields. The inflate overloads without a component delegate with the default binding component,
 * and each ends in ViewDataBinding.inflateInternal with this layout. bind() wraps a view already
 * inflated from it.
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
 * An editor's-choice cell: the artwork; artworkKey chooses which artwork of the model it shows.
 */
public abstract class VidItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView artworkImage;

    @Bindable
    protected Object mModel;

    @Bindable
    protected Object mListener;

    /**
     * Nullable, like the other bindable values; getArtworkKey returns it unchanged.
     */
    @Bindable
    protected String mArtworkKey;

    protected VidItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rootLayout, androidx.appcompat.widget.AppCompatImageView artworkImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.artworkImage = artworkImage;
    }

    public abstract void setModel(@Nullable Object model);

    @Nullable
    public Object getModel() {
        return mModel;
    }

    public abstract void setListener(@Nullable Object listener);

    @Nullable
    public Object getListener() {
        return mListener;
    }

    public abstract void setArtworkKey(@Nullable String artworkKey);

    @Nullable
    public String getArtworkKey() {
        return mArtworkKey;
    }

    @NonNull
    public static VidItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated root is attached to root only when attachToRoot is true; root may be null,
        // in which case nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VidItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VidItemBinding>inflateInternal(inflater, R.layout.item_mv_edc, root, attachToRoot, component);
    }

    @NonNull
    public static VidItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VidItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the returned root is unattached and its layout params from the XML
        // are not applied.
        return ViewDataBinding.<VidItemBinding>inflateInternal(inflater, R.layout.item_mv_edc, null, false, component);
    }

    public static VidItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VidItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the binder creates for the view.
        return (VidItemBinding)bind(component, view, R.layout.item_mv_edc);
    }
}
