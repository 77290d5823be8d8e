/*
 * Holds typed references to the views of the activity_detail_qr_image layout, two of which are
 * nested bindings for included layouts, and offers static factories that create them. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Two of them take a
 * parent and an attach choice from the caller; the other two use no parent. The bind overloads
 * wrap a view that was already inflated. Subclasses supply all views through the protected
 * constructor.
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
 * The image screen: header, the drawn code, its title and info, and the action row over the background.
 */
public abstract class DetailQrImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout layoutBg;
    /**
     * This is a nested binding for an included layout rather than a plain view; itemActionBar
     * below is one too.
     */
    @NonNull
    public final BgEffectBinding layoutEffect;
    @NonNull
    public final ItemActionBarQrImageBinding itemActionBar;
    @NonNull
    public final android.widget.RelativeLayout qrImageLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoText;
    @NonNull
    public final android.widget.LinearLayout actionLayout;

    /**
     * Each field is assigned once, in the order the subclass passes the arguments; no value is
     * checked for null here.
     */
    protected DetailQrImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout layoutBg, BgEffectBinding layoutEffect, ItemActionBarQrImageBinding itemActionBar, android.widget.RelativeLayout qrImageLayout, androidx.appcompat.widget.AppCompatImageView shareImage, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView infoText, android.widget.LinearLayout actionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBg = layoutBg;
        this.layoutEffect = layoutEffect;
        this.itemActionBar = itemActionBar;
        this.qrImageLayout = qrImageLayout;
        this.shareImage = shareImage;
        this.titleText = titleText;
        this.infoText = infoText;
        this.actionLayout = actionLayout;
    }

    @NonNull
    public static DetailQrImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with whatever default component DataBindingUtil holds at call time.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailQrImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<DetailQrImageBinding>inflateInternal(inflater, R.layout.activity_detail_qr_image, root, attachToRoot, component);
    }

    @NonNull
    public static DetailQrImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailQrImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<DetailQrImageBinding>inflateInternal(inflater, R.layout.activity_detail_qr_image, null, false, component);
    }

    public static DetailQrImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailQrImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view inflated from the same layout id and casts the result to
        // this type.
        return (DetailQrImageBinding)bind(component, view, R.layout.activity_detail_qr_image);
    }
}
