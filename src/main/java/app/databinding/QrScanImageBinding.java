/*
 * Exposes the image scan screen: scan and select-image buttons, a Lottie animation view, the
 * selected-image view and the binding of an included toolbar. The inflate pair builds it from
 * fragment_qr_scan_image through ViewDataBinding.inflateInternal. The one-argument form passes the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solvador.pro.app.R;

public abstract class QrScanImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton scanQrButton;

    @NonNull
    public final AppCompatButton selectImageButton;

    @NonNull
    public final LottieAnimationView animView;

    @NonNull
    public final AppCompatImageView selectImageView;

    /**
     * This is the binding of the included toolbar layout rather than a view. The subclass forwards
     * invalidation and execution to it.
     */
    @NonNull
    public final AbstractToolbarTitleBinding actionBar;

    public QrScanImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton scanQrButton, AppCompatButton selectImageButton,
            LottieAnimationView animView,
            AppCompatImageView selectImageView, 
            AbstractToolbarTitleBinding actionBar,
            AppCompatTextView infoSelectImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanQrButton = scanQrButton;
        this.selectImageButton = selectImageButton;
        this.animView = animView;
        this.selectImageView = selectImageView;
        this.actionBar = actionBar;
    }

    @NonNull
    public static QrScanImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QrScanImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns a detached root. The caller must add it
        // to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_scan_image, null, false, component);
    }
}
