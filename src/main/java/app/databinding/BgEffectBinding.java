/*
 * Gives typed access to the snowfall view of the bg_effect layout, and provides factory methods
 * that inflate that layout or bind to a view already built from it. Every overload ends in the
 * library's inflateInternal or bind, called with the bg_effect layout id. The overloads that take
 * no component argument pass DataBindingUtil's default component. A concrete subclass supplies the
 * view through the protected constructor.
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
 * The falling-snow layer that every screen includes over its background.
 */
public abstract class BgEffectBinding extends ViewDataBinding {
    @NonNull
    public final com.jetradarmobile.snowfall.SnowfallView effectView;

    protected BgEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jetradarmobile.snowfall.SnowfallView effectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.effectView = effectView;
    }

    @NonNull
    public static BgEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BgEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies the layout params. attachToRoot decides whether the new tree is
        // also added to that root, as with LayoutInflater.
        return ViewDataBinding.<BgEffectBinding>inflateInternal(inflater, R.layout.bg_effect, root, attachToRoot, component);
    }

    @NonNull
    public static BgEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BgEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BgEffectBinding>inflateInternal(inflater, R.layout.bg_effect, null, false, component);
    }

    public static BgEffectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BgEffectBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated bg_effect tree; the result from the library is cast
        // down to this type.
        return (BgEffectBinding)bind(component, view, R.layout.bg_effect);
    }
}
