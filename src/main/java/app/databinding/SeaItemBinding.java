/*
 * Declares the views and two bindable variables of the item_mv_sea row, plus the static helpers
 * that inflate a binding for it or attach one. A concrete subclass implements setSea and
 * setListener, which must store into mSea and mListener for the getters to return them. Every
 * inflate overload reaches inflateInternal with R.layout.item_mv_sea.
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
 * A season row: title and subtitle.
 */
public abstract class SeaItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    /**
     * Held as Object. The getter returns whatever the subclass stored, or null until a setter
     * runs.
     */
    @Bindable
    protected Object mSea;

    @Bindable
    protected Object mListener;

    protected SeaItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rootLayout, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setSea(@Nullable Object sea);

    @Nullable
    public Object getSea() {
        return mSea;
    }

    public abstract void setListener(@Nullable Object listener);

    @Nullable
    public Object getListener() {
        return mListener;
    }

    @NonNull
    public static SeaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root. With false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SeaItemBinding>inflateInternal(inflater, R.layout.item_mv_sea, root, attachToRoot, component);
    }

    @NonNull
    public static SeaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SeaItemBinding>inflateInternal(inflater, R.layout.item_mv_sea, null, false, component);
    }

    public static SeaItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeaItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view, so the view must come from item_mv_sea for the
        // cast to hold.
        return (SeaItemBinding)bind(component, view, R.layout.item_mv_sea);
    }
}
