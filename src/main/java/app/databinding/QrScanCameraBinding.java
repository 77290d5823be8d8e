/*
 * Exposes the camera scan screen: a code scanner view, a zoom panel with zoom-in and zoom-out
 * buttons and a seek bar, and the binding of an included camera action bar. The static inflate
 * methods build it from fragment_qr_scan_camera through ViewDataBinding.inflateInternal. The
 * one-argument form uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.budiyev.android.codescanner.CodeScannerView;
import com.solvador.pro.app.R;

public abstract class QrScanCameraBinding extends ViewDataBinding {
    /**
     * This is the binding of the included action bar layout, not a view. Its views are reached
     * through it, and the subclass forwards invalidation and execution to it.
     */
    @NonNull
    public final ActionBarCameraBinding actionBar;

    @NonNull
    public final AppCompatImageView zoomInButton;

    @NonNull
    public final AppCompatImageView zoomOutButton;

    @NonNull
    public final RelativeLayout zoomLayout;

    @NonNull
    public final CodeScannerView scannerView;

    @NonNull
    public final AppCompatSeekBar zoomSeekBar;

    public QrScanCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView zoomInButton, AppCompatImageView zoomOutButton,
            RelativeLayout zoomLayout, MaterialRippleLayout zoomInLayout,
            MaterialRippleLayout zoomOutLayout,
            CodeScannerView scannerView, AppCompatSeekBar zoomSeekBar,
            ActionBarCameraBinding actionBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.zoomLayout = zoomLayout;
        this.scannerView = scannerView;
        this.zoomSeekBar = zoomSeekBar;
        this.actionBar = actionBar;
    }

    @NonNull
    public static QrScanCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QrScanCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns a detached root. The caller must place
        // that root in a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_scan_camera, null, false, component);
    }
}
