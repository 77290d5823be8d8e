/*
 * Abstract binding of the item_qr_setting layout: it holds the row's action container, icon and
 * title, and its subclass passes these in. The static inflate and bind methods let callers build
 * it from a LayoutInflater or from an inflated view. Every overload without a component uses
 * DataBindingUtil's default component and passes it on to its deprecated counterpart. All of them
 * go through ViewDataBinding with the R.layout.item_qr_setting id.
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
 * A settings row: icon and title.
 */
public abstract class ItemQrSettingBinding extends ViewDataBinding {
    /**
     * The clickable container of the row; ItemQrSettingBinding2 fills it from slot 1, not from the
     * root slot.
     */
    @NonNull
    public final android.widget.LinearLayout llyAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Subclasses pass the views they found, and the local field count used by ViewDataBinding;
     * ItemQrSettingBinding2 passes 0.
     */
    protected ItemQrSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llyAction, androidx.appcompat.widget.AppCompatImageView ivIcon, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llyAction = llyAction;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemQrSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQrSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_qr_setting into the given parent and returns its binding; attachToRoot
        // decides whether the row is added to root.
        return ViewDataBinding.<ItemQrSettingBinding>inflateInternal(inflater, R.layout.item_qr_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQrSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQrSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false here mean the row is created detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<ItemQrSettingBinding>inflateInternal(inflater, R.layout.item_qr_setting, null, false, component);
    }

    public static ItemQrSettingBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQrSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_qr_setting, whose id is
        // passed so the matching binding is made.
        return (ItemQrSettingBinding)bind(component, view, R.layout.item_qr_setting);
    }
}
