/*
 * Typed handle on the main screen layout activity_qr_main: the background RelativeLayout, the
 * included background effect with its own binding, the ViewPager2 of the tabs, a FrameLayout
 * container and the bottom navigation. The static methods inflate or bind that layout and return
 * an ActivityMainBinding. ActivityQrMainBinding fills these fields from the mapped views and keeps
 * the included binding in step.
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
 * The main screen: the tab pager, a fragment container and the bottom navigation over the background.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout layoutBg;
    /**
     * The include comes as its own binding, not a plain view, so its views are reached through it.
     */
    @NonNull
    public final BgEffectBinding layoutEffect;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;

    /**
     * _localFieldCount counts the observed fields; ActivityQrMainBinding passes 1, for the
     * included binding.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout layoutBg, BgEffectBinding layoutEffect, androidx.viewpager2.widget.ViewPager2 viewPager, android.widget.FrameLayout container, com.google.android.material.bottomnavigation.BottomNavigationView bottomNav) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBg = layoutBg;
        this.layoutEffect = layoutEffect;
        this.viewPager = viewPager;
        this.container = container;
        this.bottomNav = bottomNav;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_qr_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root comes back detached.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_qr_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of activity_qr_main; the cast relies on that.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_qr_main);
    }
}
