/*
 * Abstract binding base for the item_mv_vid cell. It holds a container layout, a thumbnail layout,
 * an image, title and date texts, and three values marked @Bindable: an item, a listener and a
 * date. The setters are abstract, while the getters return the stored fields. Static factories
 * inflate item_mv_vid or wrap an existing view, and the data-binding runtime picks the concrete
 * class.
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
 * A video cell: thumbnail, title and date.
 */
public abstract class VidItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.RelativeLayout thumbnail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;

    /**
     * Kept as Object so subclasses can cast it to their own model type when it is set.
     */
    @Bindable
    protected Object mItem;

    @Bindable
    protected Object mListener;

    @Bindable
    protected String mDate;

    /**
     * Subclasses call this with views cast from their bindings array; the fields never change
     * afterwards.
     */
    protected VidItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.widget.RelativeLayout thumbnail, androidx.appcompat.widget.AppCompatImageView imgView, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.thumbnail = thumbnail;
        this.imgView = imgView;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    /**
     * Abstract so the concrete binding can flag the change and request a rebind.
     */
    public abstract void setItem(@Nullable Object item);

    @Nullable
    public Object getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable Object listener);

    @Nullable
    public Object getListener() {
        return mListener;
    }

    public abstract void setDate(@Nullable String date);

    @Nullable
    public String getDate() {
        return mDate;
    }

    @NonNull
    public static VidItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that passes the default component. The inflated root is attached to root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VidItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VidItemBaseBinding>inflateInternal(inflater, R.layout.item_mv_vid, root, attachToRoot, component);
    }

    @NonNull
    public static VidItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VidItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: there is no parent and no attach, so placing the view is left to the
        // caller.
        return ViewDataBinding.<VidItemBaseBinding>inflateInternal(inflater, R.layout.item_mv_vid, null, false, component);
    }

    public static VidItemBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VidItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_mv_vid; the runtime's binding for that view is cast to
        // this type.
        return (VidItemBaseBinding)bind(component, view, R.layout.item_mv_vid);
    }
}
