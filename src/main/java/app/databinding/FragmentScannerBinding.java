/*
 * Declares the binding type for the camera scan layout, along with static factories for inflating
 * or binding it. It exposes the scanner view, the camera controls include and the zoom row. Every
 * inflate overload reaches inflateInternal with fragment_qr_scan_camera, and the constructor fills
 * the fields once; they are annotated non-null.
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
 * The camera scanner: the scanner view, the camera controls and the zoom bar.
 */
public abstract class FragmentScannerBinding extends ViewDataBinding {
    /**
     * A code scanner view from a third-party scanning library.
     */
    @NonNull
    public final com.budiyev.android.codescanner.CodeScannerView scannerView;
    /**
     * A nested binding for the controls bar, not a plain view.
     */
    @NonNull
    public final ActionBarCameraBinding includeControls;
    /**
     * The row holding the zoom-out button, the seek bar and the zoom-in button.
     */
    @NonNull
    public final android.widget.LinearLayout zoomLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnZoomOut;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar zoomSeekBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnZoomIn;

    /**
     * Stores each argument in order, so a subclass passes them scanner view first and zoom-in
     * button last.
     */
    protected FragmentScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.budiyev.android.codescanner.CodeScannerView scannerView, ActionBarCameraBinding includeControls, android.widget.LinearLayout zoomLayout, androidx.appcompat.widget.AppCompatImageView btnZoomOut, androidx.appcompat.widget.AppCompatSeekBar zoomSeekBar, androidx.appcompat.widget.AppCompatImageView btnZoomIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scannerView = scannerView;
        this.includeControls = includeControls;
        this.zoomLayout = zoomLayout;
        this.btnZoomOut = btnZoomOut;
        this.zoomSeekBar = zoomSeekBar;
        this.btnZoomIn = btnZoomIn;
    }

    @NonNull
    public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scan_camera, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching the root.
        return ViewDataBinding.<FragmentScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scan_camera, null, false, component);
    }

    public static FragmentScannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view from fragment_qr_scan_camera.
        return (FragmentScannerBinding)bind(component, view, R.layout.fragment_qr_scan_camera);
    }
}
