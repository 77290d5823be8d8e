/*
 * Declares the views and the two bindable variables of the item_mv_eps row, plus the static
 * helpers that create or attach a binding for that layout. A concrete subclass supplies setEps and
 * setListener, which must store into mEps and mListener for the getters to return them. Every
 * inflate overload ends in inflateInternal with R.layout.item_mv_eps, and bind works from an
 * already inflated view.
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
 * An episode row: title, subtitle and an indicator.
 */
public abstract class EpsItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView imgIndicator;

    /**
     * Typed as Object, so any value can be stored. A subclass casts it when binding.
     */
    @Bindable
    protected Object mEps;

    @Bindable
    protected Object mListener;

    protected EpsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rootLayout, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView imgIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imgIndicator = imgIndicator;
    }

    public abstract void setEps(@Nullable Object eps);

    @Nullable
    public Object getEps() {
        return mEps;
    }

    public abstract void setListener(@Nullable Object listener);

    @Nullable
    public Object getListener() {
        return mListener;
    }

    @NonNull
    public static EpsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot true the row is added to
        // root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EpsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EpsItemBinding>inflateInternal(inflater, R.layout.item_mv_eps, root, attachToRoot, component);
    }

    @NonNull
    public static EpsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EpsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated row gets no layout parameters from a container and
        // is not attached.
        return ViewDataBinding.<EpsItemBinding>inflateInternal(inflater, R.layout.item_mv_eps, null, false, component);
    }

    public static EpsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EpsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_mv_eps. The layout id is passed so that
        // the matching binding is produced for it.
        return (EpsItemBinding)bind(component, view, R.layout.item_mv_eps);
    }
}
