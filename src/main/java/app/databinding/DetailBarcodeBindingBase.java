/*
 * Declares typed access to the views of the activity_detail_qr_code layout, including the binding
 * of an included toolbar layout, along with factory methods that create such a binding. A concrete
 * subclass passes every view into the protected constructor, which stores each one in a final
 * field. Callers then reach the views through these fields instead of looking them up by id. The
 * overloads without a component argument forward DataBindingUtil's default component; the others
 * call the library's inflateInternal or bind with this layout id.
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
 * The result screen: header, the code type and name, its text, country and date, the action row and the ad slot.
 */
public abstract class DetailBarcodeBindingBase extends ViewDataBinding {
    /**
     * This is the binding of the included toolbar layout, not a view. Its own fields give access
     * to the toolbar's views.
     */
    @NonNull
    public final ItemActionBarDetailBinding layoutToolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBarcodeType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtBarcodeName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtBarcodeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtCountry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDate;
    @NonNull
    public final android.widget.LinearLayout layoutActions;
    @NonNull
    public final android.widget.RelativeLayout layoutAds;

    /**
     * Each argument is stored as passed, with no checks. The subclass must therefore pass the
     * views in exactly this parameter order.
     */
    protected DetailBarcodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ItemActionBarDetailBinding layoutToolbar, androidx.appcompat.widget.AppCompatImageView imgBarcodeType, androidx.appcompat.widget.AppCompatTextView txtBarcodeName, androidx.appcompat.widget.AppCompatTextView txtBarcodeText, androidx.appcompat.widget.AppCompatImageView btnEdit, androidx.appcompat.widget.AppCompatTextView txtCountry, androidx.appcompat.widget.AppCompatTextView txtDate, android.widget.LinearLayout layoutActions, android.widget.RelativeLayout layoutAds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolbar = layoutToolbar;
        this.imgBarcodeType = imgBarcodeType;
        this.txtBarcodeName = txtBarcodeName;
        this.txtBarcodeText = txtBarcodeText;
        this.btnEdit = btnEdit;
        this.txtCountry = txtCountry;
        this.txtDate = txtDate;
        this.layoutActions = layoutActions;
        this.layoutAds = layoutAds;
    }

    @NonNull
    public static DetailBarcodeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailBarcodeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding for its root. root and attachToRoot behave
        // as they do for LayoutInflater.
        return ViewDataBinding.<DetailBarcodeBindingBase>inflateInternal(inflater, R.layout.activity_detail_qr_code, root, attachToRoot, component);
    }

    @NonNull
    public static DetailBarcodeBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailBarcodeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout params the root declares in XML are dropped, and the tree is
        // not attached anywhere.
        return ViewDataBinding.<DetailBarcodeBindingBase>inflateInternal(inflater, R.layout.activity_detail_qr_code, null, false, component);
    }

    public static DetailBarcodeBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailBarcodeBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an activity_detail_qr_code tree; the result from the library is
        // cast to this type.
        return (DetailBarcodeBindingBase)bind(component, view, R.layout.activity_detail_qr_code);
    }
}
