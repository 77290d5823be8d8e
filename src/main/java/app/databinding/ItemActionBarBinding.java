/*
 * Exposes the header row of the item_action_bar_my_code layout: a title, a counter, a SearchView,
 * a filter icon, a favourites LinearLayout, and history and favourites icons. Screen code reaches
 * these views through final fields set once in the constructor, with no view lookups of its own.
 * Every factory goes through ViewDataBinding using this layout id. The overloads lacking a
 * component parameter take DataBindingUtil's default and delegate to the deprecated ones.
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
 * The history header: title, counter, search, filter and the history/favourites switch.
 */
public abstract class ItemActionBarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView counterText;
    /**
     * This is the appcompat SearchView, not the platform one, so query listeners must use
     * androidx.appcompat.widget.SearchView's listener types.
     */
    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView filterButton;
    /**
     * Typed as a LinearLayout rather than an image view, so only ViewGroup methods are available
     * on it without a cast.
     */
    @NonNull
    public final android.widget.LinearLayout favoritesButton;
    /**
     * historyIcon and favoritesIcon are separate views, so code that switches between history and
     * favourites must update each one.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView historyIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView favoritesIcon;

    /**
     * Seven views arrive already located. Several share AppCompatImageView or AppCompatTextView,
     * so a swapped argument compiles but binds the wrong view.
     */
    protected ItemActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView counterText, androidx.appcompat.widget.SearchView searchView, androidx.appcompat.widget.AppCompatImageView filterButton, android.widget.LinearLayout favoritesButton, androidx.appcompat.widget.AppCompatImageView historyIcon, androidx.appcompat.widget.AppCompatImageView favoritesIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.counterText = counterText;
        this.searchView = searchView;
        this.filterButton = filterButton;
        this.favoritesButton = favoritesButton;
        this.historyIcon = historyIcon;
        this.favoritesIcon = favoritesIcon;
    }

    @NonNull
    public static ItemActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemActionBarBinding>inflateInternal(inflater, R.layout.item_action_bar_my_code, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the header's root has no parent layout parameters until it
        // is added somewhere.
        return ViewDataBinding.<ItemActionBarBinding>inflateInternal(inflater, R.layout.item_action_bar_my_code, null, false, component);
    }

    public static ItemActionBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActionBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemActionBarBinding)bind(component, view, R.layout.item_action_bar_my_code);
    }
}
