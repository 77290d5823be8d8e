/*
 * Declares the list header binding with three view references and the static ways to get one:
 * inflate with or without a parent, or bind an existing view. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_action_bar_search_back. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
 * A list header: back, title and search.
 */
public abstract class ItemActionBarSearchBackBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;

    /**
     * The three views are stored as given; the subclass passes them after casting its mapped
     * slots.
     */
    protected ItemActionBarSearchBackBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView backButton, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.searchView = searchView;
    }

    @NonNull
    public static ItemActionBarSearchBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActionBarSearchBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The non-deprecated overload reaches this one with the default component; the layout id
        // decides which layout is inflated.
        return ViewDataBinding.<ItemActionBarSearchBackBinding>inflateInternal(inflater, R.layout.item_action_bar_search_back, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActionBarSearchBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached view: parent null and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActionBarSearchBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemActionBarSearchBackBinding>inflateInternal(inflater, R.layout.item_action_bar_search_back, null, false, component);
    }

    public static ItemActionBarSearchBackBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActionBarSearchBackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemActionBarSearchBackBinding)bind(component, view, R.layout.item_action_bar_search_back);
    }
}
