/*
 * Declares the binding type for the scan-from-image layout, along with static factories for
 * inflating or binding it. It exposes a toolbar include binding, the picked-image view, a loading
 * overlay, and the select and scan buttons. Every inflate overload reaches inflateInternal with
 * fragment_qr_scan_image, and the constructor fills the fields once from the objects a subclass
 * maps.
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
 * The scan-from-image tab: header, the picked image, a loading overlay, and the pick and scan buttons.
 */
public abstract class FragmentQrScanImageBinding extends ViewDataBinding {
    /**
     * A nested binding, not a view; its own views and flags sit behind it.
     */
    @NonNull
    public final AbstractToolbarTitleBinding ihToolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSelect;
    /**
     * An overlay view from this app's view library, set once like the other fields.
     */
    @NonNull
    public final com.solvador.pro.app.libs.view.LoadingOverlayView llyOverlay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSelectImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnScanQr;

    /**
     * Arguments are stored in parameter order, so a subclass must pass them in this order: toolbar
     * first and scan button last.
     */
    protected FragmentQrScanImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AbstractToolbarTitleBinding ihToolbar, androidx.appcompat.widget.AppCompatImageView imgSelect, com.solvador.pro.app.libs.view.LoadingOverlayView llyOverlay, androidx.appcompat.widget.AppCompatButton btnSelectImage, androidx.appcompat.widget.AppCompatButton btnScanQr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ihToolbar = ihToolbar;
        this.imgSelect = imgSelect;
        this.llyOverlay = llyOverlay;
        this.btnSelectImage = btnSelectImage;
        this.btnScanQr = btnScanQr;
    }

    @NonNull
    public static FragmentQrScanImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQrScanImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQrScanImageBinding>inflateInternal(inflater, R.layout.fragment_qr_scan_image, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQrScanImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQrScanImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Not attached to any parent; the caller decides where the root goes.
        return ViewDataBinding.<FragmentQrScanImageBinding>inflateInternal(inflater, R.layout.fragment_qr_scan_image, null, false, component);
    }

    public static FragmentQrScanImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQrScanImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from fragment_qr_scan_image.
        return (FragmentQrScanImageBinding)bind(component, view, R.layout.fragment_qr_scan_image);
    }
}
