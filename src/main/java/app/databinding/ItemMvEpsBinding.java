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
 * An episode row: title and date.
 */
public abstract class ItemMvEpsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout layoutItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDate;

    @Bindable
    protected Object mModel;

    @Bindable
    protected Object mItem;

    protected ItemMvEpsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout layoutItem, androidx.appcompat.widget.AppCompatTextView txtTitle, androidx.appcompat.widget.AppCompatTextView txtDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.txtTitle = txtTitle;
        this.txtDate = txtDate;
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
    public static ItemMvEpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMvEpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMvEpsBinding>inflateInternal(inflater, R.layout.item_mv_eps, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMvEpsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMvEpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMvEpsBinding>inflateInternal(inflater, R.layout.item_mv_eps, null, false, component);
    }

    public static ItemMvEpsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMvEpsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMvEpsBinding)bind(component, view, R.layout.item_mv_eps);
    }
}
