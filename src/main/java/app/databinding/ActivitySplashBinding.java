/*
 * Holds the views of the splash screen, activity_splash: the background RelativeLayout, the
 * included background effect as its own binding, and the progress bar shown while loading. It can
 * be inflated, attached to a parent or not, or bound to a view already inflated from that layout.
 * The overloads without a component use the default one, and all of them go through the
 * ViewDataBinding helpers for this layout.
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
 * The splash screen: background, snow layer and a loading view.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout layoutBg;
    /**
     * The include comes as its own binding, so its views are reached through it.
     */
    @NonNull
    public final BgEffectBinding layoutEffect;
    @NonNull
    public final android.widget.ProgressBar loadingView;

    /**
     * The fields are final and assigned once, in parameter order.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout layoutBg, BgEffectBinding layoutEffect, android.widget.ProgressBar loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBg = layoutBg;
        this.layoutEffect = layoutEffect;
        this.loadingView = loadingView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root joins root; with false, root only lends layout params.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root comes back detached.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of activity_splash; the cast relies on that.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
