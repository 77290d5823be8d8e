/*
 * Gives typed access to the header of the item_action_bar_detail_qr_code layout: a back icon, a
 * text view for the barcode format, a format image icon and a favourite icon.
 * ItemActionBarDetailBindingImpl extends this class and fills the four fields from the views it
 * locates. The static inflate and bind methods route through ViewDataBinding with this layout id.
 * The overloads without a component pass DataBindingUtil's default on.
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
 * The result screen header: back, the code format, the image button and the favourite button.
 */
public abstract class ItemActionBarDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    /**
     * A text view, so the format is shown as text that screen code sets; nothing in this binding
     * sets it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtBarcodeFormat;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnImgFormatBarcode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnFavorite;

    /**
     * ItemActionBarDetailBindingImpl calls this with slots 1 to 4 of its mapped array, in this
     * parameter order.
     */
    protected ItemActionBarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView btnBack, androidx.appcompat.widget.AppCompatTextView txtBarcodeFormat, androidx.appcompat.widget.AppCompatImageView btnImgFormatBarcode, androidx.appcompat.widget.AppCompatImageView btnFavorite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.txtBarcodeFormat = txtBarcodeFormat;
        this.btnImgFormatBarcode = btnImgFormatBarcode;
        this.btnFavorite = btnFavorite;
    }

    @NonNull
    public static ItemActionBarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActionBarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemActionBarDetailBinding>inflateInternal(inflater, R.layout.item_action_bar_detail_qr_code, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActionBarDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActionBarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation; the caller adds the returned root to a container if it needs one.
        return ViewDataBinding.<ItemActionBarDetailBinding>inflateInternal(inflater, R.layout.item_action_bar_detail_qr_code, null, false, component);
    }

    public static ItemActionBarDetailBinding bind(@NonNull View view) {
        // Wraps an already inflated detail header, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActionBarDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemActionBarDetailBinding)bind(component, view, R.layout.item_action_bar_detail_qr_code);
    }
}
