/*
 * Base binding for the item_action_bar layout, holding the title text view that subclasses pass in
 * through the protected constructor. A caller either inflates the layout with one of four inflate
 * overloads, with or without a parent, or wraps an already inflated view with bind. The overloads
 * without a component argument forward to the deprecated ones with the default binding component.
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
 * A toolbar with a title.
 */
public abstract class AbstractToolbarTitleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    protected AbstractToolbarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AbstractToolbarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractToolbarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; with true, the new view is
        // added to root.
        return ViewDataBinding.<AbstractToolbarTitleBinding>inflateInternal(inflater, R.layout.item_action_bar, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractToolbarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AbstractToolbarTitleBinding>inflateInternal(inflater, R.layout.item_action_bar, null, false, component);
    }

    public static AbstractToolbarTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractToolbarTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_action_bar instead of creating a new one; the
        // cast assumes the returned binding is of this type.
        return (AbstractToolbarTitleBinding)bind(component, view, R.layout.item_action_bar);
    }
}
