/*
 * Declares typed handles for the views of the activity_create_code layout and the static entry
 * points that inflate that layout or bind to it. Every field is final and is assigned once in the
 * constructor, so a subclass must supply each view in the constructor's positional order. The
 * overloads without a component forward to the deprecated overloads, passing DataBindingUtil's
 * default component. Those overloads hand the same layout id to inflateInternal or to
 * ViewDataBinding's bind.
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
 * The create screen: header, the form container and the ad slot over the background.
 */
public abstract class ActivityCreateCodeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.RelativeLayout layoutBg;
    /**
     * This is a nested binding for an included layout, not a plain view. The views inside the
     * include are reached through its own fields.
     */
    @NonNull
    public final BgEffectBinding layoutEffect;
    @NonNull
    public final ItemActionBarCreateCodeBinding actionBarCreateCode;
    @NonNull
    public final android.widget.FrameLayout layoutContainer;
    @NonNull
    public final android.widget.RelativeLayout layoutAds;

    /**
     * Arguments after _localFieldCount are matched by position, so passing the views in another
     * order would assign them to the wrong fields. _localFieldCount is given to ViewDataBinding,
     * which sizes its table of observed fields from it.
     */
    protected ActivityCreateCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout layoutRoot, android.widget.RelativeLayout layoutBg, BgEffectBinding layoutEffect, ItemActionBarCreateCodeBinding actionBarCreateCode, android.widget.FrameLayout layoutContainer, android.widget.RelativeLayout layoutAds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.layoutBg = layoutBg;
        this.layoutEffect = layoutEffect;
        this.actionBarCreateCode = actionBarCreateCode;
        this.layoutContainer = layoutContainer;
        this.layoutAds = layoutAds;
    }

    @NonNull
    public static ActivityCreateCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateCodeBinding>inflateInternal(inflater, R.layout.activity_create_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root comes back detached, and
        // its layout params are not resolved against any parent.
        return ViewDataBinding.<ActivityCreateCodeBinding>inflateInternal(inflater, R.layout.activity_create_code, null, false, component);
    }

    public static ActivityCreateCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is resolved against the activity_create_code layout id, and the result is cast
        // to this type.
        return (ActivityCreateCodeBinding)bind(component, view, R.layout.activity_create_code);
    }
}
