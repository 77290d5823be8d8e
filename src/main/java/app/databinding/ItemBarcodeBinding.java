/*
 * Declares the history row binding: five view references plus four bindable values (model, title,
 * ad and urlHost). The subclass supplies their setters, and the getters return the stored fields.
 * The subclass's setters record which value changed, and the next executeBindings copies title and
 * model data into the views. Static inflate and bind helpers create the binding from
 * R.layout.item_barcode.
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
 * A history row: icon, title, content, date and the favourite button.
 */
public abstract class ItemBarcodeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnFavorite;

    /**
     * Typed Object, so any value is accepted; the subclass reads it as ParsedBarcodeModel only
     * when it is one.
     */
    @Bindable
    protected Object mModel;

    @Bindable
    protected String mTitle;

    @Bindable
    protected Object mAd;

    @Bindable
    protected String mUrlHost;

    protected ItemBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgIcon, androidx.appcompat.widget.AppCompatTextView txtTitle, androidx.appcompat.widget.AppCompatTextView txtContent, androidx.appcompat.widget.AppCompatTextView txtDate, androidx.appcompat.widget.AppCompatImageView btnFavorite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.txtTitle = txtTitle;
        this.txtContent = txtContent;
        this.txtDate = txtDate;
        this.btnFavorite = btnFavorite;
    }

    /**
     * Abstract so the subclass can mark the model dirty and request a rebind after storing it.
     */
    public abstract void setModel(@Nullable Object model);

    @Nullable
    public Object getModel() {
        return mModel;
    }

    /**
     * The stored value is what the subclass's executeBindings writes to txtTitle.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setAd(@Nullable Object ad);

    @Nullable
    public Object getAd() {
        return mAd;
    }

    public abstract void setUrlHost(@Nullable String urlHost);

    @Nullable
    public String getUrlHost() {
        return mUrlHost;
    }

    /**
     * attachToRoot true adds the row to root at once; false leaves attaching to the caller.
     */
    @NonNull
    public static ItemBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBarcodeBinding>inflateInternal(inflater, R.layout.item_barcode, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false: the returned root is not attached to anything.
        return ViewDataBinding.<ItemBarcodeBinding>inflateInternal(inflater, R.layout.item_barcode, null, false, component);
    }

    public static ItemBarcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view under this layout id.
        return (ItemBarcodeBinding)bind(component, view, R.layout.item_barcode);
    }
}
