/*
 * Gives typed access to the fragment_mv_home layout: the home toolbar, an AppBarLayout, a
 * TabLayout, a ViewPager2 and a loading state. The toolbar and the loading state are included
 * layouts, so they appear as bindings of their own rather than as views. Instances come from
 * inflate, which builds the tree through ViewDataBinding.inflateInternal, or from bind on an
 * existing tree. The shorter overloads supply the default component.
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
 * The video home: header, the tabs and their pager, and a loading state.
 */
public abstract class HomeBinding extends ViewDataBinding {
    /**
     * The included layout's binding; its widgets are fields on toolbarHome.
     */
    @NonNull
    public final ActionBarHomeBaseBinding toolbarHome;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * A ViewPager2 shows no pages until it has an adapter. Nothing in this binding sets one or
     * links the pager to tabLayout.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Another included binding; it is shown or hidden through its getRoot().
     */
    @NonNull
    public final AbstractEmptyStateBinding layoutLoading;

    /**
     * Five pre-located parts arrive in field order, and two of them are ViewDataBinding instances
     * of the included layouts.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionBarHomeBaseBinding toolbarHome, com.google.android.material.appbar.AppBarLayout appBarLayout, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager, AbstractEmptyStateBinding layoutLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarHome = toolbarHome;
        this.appBarLayout = appBarLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.layoutLoading = layoutLoading;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.fragment_mv_home, root, attachToRoot, component);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.fragment_mv_home, null, false, component);
    }

    public static HomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeBinding)bind(component, view, R.layout.fragment_mv_home);
    }
}
