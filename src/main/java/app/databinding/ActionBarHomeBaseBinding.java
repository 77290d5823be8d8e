/*
 * Gives typed access to the six views of the video home header: a left and a right LinearLayout
 * group, the back button, the title, the search view and the turn-off button. Instances come from
 * inflating item_action_bar_home, attached to a parent or not, or from binding a view already
 * inflated from it. The overloads that take no component use the default one, and every path goes
 * through the ViewDataBinding helpers for this layout.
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
 * The video home header: back and title on the left, search, and the turn-off button on the right.
 */
public abstract class ActionBarHomeBaseBinding extends ViewDataBinding {
    /**
     * Every field is final and assigned once in the constructor, so a caller may keep a field as
     * long as it keeps the binding.
     */
    @NonNull
    public final android.widget.LinearLayout headerLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;
    @NonNull
    public final android.widget.LinearLayout headerRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnTurnedOff;

    /**
     * Views are passed in field order; a subclass has to keep this order, since each parameter
     * shares its field's type with others.
     */
    protected ActionBarHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout headerLeft, androidx.appcompat.widget.AppCompatImageView btnBack, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.SearchView searchView, android.widget.LinearLayout headerRight, androidx.appcompat.widget.AppCompatImageView btnTurnedOff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLeft = headerLeft;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.searchView = searchView;
        this.headerRight = headerRight;
        this.btnTurnedOff = btnTurnedOff;
    }

    @NonNull
    public static ActionBarHomeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActionBarHomeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root joins root; with false, root only lends layout params.
        return ViewDataBinding.<ActionBarHomeBaseBinding>inflateInternal(inflater, R.layout.item_action_bar_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActionBarHomeBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActionBarHomeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root is returned detached.
        return ViewDataBinding.<ActionBarHomeBaseBinding>inflateInternal(inflater, R.layout.item_action_bar_home, null, false, component);
    }

    public static ActionBarHomeBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionBarHomeBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to come from item_action_bar_home; the cast relies on that.
        return (ActionBarHomeBaseBinding)bind(component, view, R.layout.item_action_bar_home);
    }
}
