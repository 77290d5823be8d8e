/*
 * Abstract data-binding base for the activity_vid_main layout. It holds six parts of that layout
 * as public final fields, and it offers static factories that either inflate the layout or wrap a
 * view that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_vid_main, and both bind overloads end in ViewDataBinding.bind with the
 * same layout id. The data-binding runtime, not this class, decides which concrete subclass comes
 * back.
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
 * The video section: home and page containers over the background, and a view that blocks touches.
 */
public abstract class ActivityVidMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.RelativeLayout layoutBg;
    /**
     * This is the binding of the included background-effect layout rather than a plain view. The
     * subclass registers it as a contained binding so it rebinds together with this one.
     */
    @NonNull
    public final BgEffectBinding layoutEffect;
    @NonNull
    public final android.widget.FrameLayout layoutHome;
    @NonNull
    public final android.widget.FrameLayout layoutContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView viewBlocker;

    /**
     * Only subclasses call this, passing views already cast from their mapped bindings array. Each
     * field is assigned once here and never changes afterwards.
     */
    protected ActivityVidMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout layoutRoot, android.widget.RelativeLayout layoutBg, BgEffectBinding layoutEffect, android.widget.FrameLayout layoutHome, android.widget.FrameLayout layoutContainer, androidx.appcompat.widget.AppCompatImageView viewBlocker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.layoutBg = layoutBg;
        this.layoutEffect = layoutEffect;
        this.layoutHome = layoutHome;
        this.layoutContainer = layoutContainer;
        this.viewBlocker = viewBlocker;
    }

    @NonNull
    public static ActivityVidMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that passes the application's default binding component. The inflated root is
        // attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVidMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVidMainBinding>inflateInternal(inflater, R.layout.activity_vid_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVidMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVidMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout detached, because the parent is null and attachToRoot is false. The
        // caller must add the returned root view to a container itself.
        return ViewDataBinding.<ActivityVidMainBinding>inflateInternal(inflater, R.layout.activity_vid_main, null, false, component);
    }

    public static ActivityVidMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVidMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_vid_main. The cast relies on the runtime
        // returning a binding of this type for that layout id.
        return (ActivityVidMainBinding)bind(component, view, R.layout.activity_vid_main);
    }
}
