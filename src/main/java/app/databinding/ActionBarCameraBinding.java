/*
 * Holds the two image buttons of the camera action bar, the flash toggle and the camera switch. It
 * offers the ways to get one: inflate item_action_bar_camera, with or without a parent, or bind a
 * view already inflated from that layout. The overloads that take no component pass the default
 * binding component, and every path ends in the ViewDataBinding helpers keyed by this layout.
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
 * The camera controls: flash and camera switch.
 */
public abstract class ActionBarCameraBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnFlash;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnSwitchCamera;

    /**
     * A subclass hands in the views it found in the layout; the fields are final and set once
     * here.
     */
    protected ActionBarCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView btnFlash, androidx.appcompat.widget.AppCompatImageView btnSwitchCamera) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFlash = btnFlash;
        this.btnSwitchCamera = btnSwitchCamera;
    }

    @NonNull
    public static ActionBarCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActionBarCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ActionBarCameraBinding>inflateInternal(inflater, R.layout.item_action_bar_camera, root, attachToRoot, component);
    }

    @NonNull
    public static ActionBarCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActionBarCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent at all: the root comes back detached, without layout params from a container.
        return ViewDataBinding.<ActionBarCameraBinding>inflateInternal(inflater, R.layout.item_action_bar_camera, null, false, component);
    }

    public static ActionBarCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionBarCameraBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of an item_action_bar_camera layout; the cast relies on
        // that.
        return (ActionBarCameraBinding)bind(component, view, R.layout.item_action_bar_camera);
    }
}
