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
 * An editor's-choice cell: the artwork.
 */
public abstract class ItemMvEdcBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout layoutItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgView;

    @Bindable
    protected Object mModel;

    @Bindable
    protected String mUrlHost;

    @Bindable
    protected Object mItem;

    protected ItemMvEdcBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout layoutItem, androidx.appcompat.widget.AppCompatImageView imgView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.imgView = imgView;
    }

    public abstract void setModel(@Nullable Object model);

    @Nullable
    public Object getModel() {
        return mModel;
    }

    public abstract void setUrlHost(@Nullable String urlHost);

    @Nullable
    public String getUrlHost() {
        return mUrlHost;
    }

    public abstract void setItem(@Nullable Object item);

    @Nullable
    public Object getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMvEdcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMvEdcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMvEdcBinding>inflateInternal(inflater, R.layout.item_mv_edc, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMvEdcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMvEdcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMvEdcBinding>inflateInternal(inflater, R.layout.item_mv_edc, null, false, component);
    }

    public static ItemMvEdcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMvEdcBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMvEdcBinding)bind(component, view, R.layout.item_mv_edc);
    }
}
