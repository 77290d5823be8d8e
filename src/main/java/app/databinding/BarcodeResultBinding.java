/*
 * Declares the views of a barcode result row (icon, title, image, root layout and three info
 * lines) and four bindable variables: a click listener, a text string, a parsed barcode model and
 * an action handler. Each variable field has a matching abstract setter that a subclass
 * implements. The view fields are final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.barcode.ParsedBarcodeModel;
import app.listener.AdapterListener;
import app.listener.BarcodeActionHandler;

public abstract class BarcodeResultBinding extends ViewDataBinding {
    /**
     * The variable fields are public and not final. Writing one directly skips whatever the
     * matching setter does, so assign values through the setters.
     */
    public AdapterListener handler;
    public String text;
    public ParsedBarcodeModel barcode;
    public BarcodeActionHandler actionHandler;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final AppCompatTextView firstInfoText;

    @NonNull
    public final AppCompatTextView secondInfoText;

    @NonNull
    public final AppCompatTextView thirdInfoText;

    public BarcodeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconView, AppCompatTextView titleText,
            AppCompatImageView imageView,
            LinearLayout layoutImg, RelativeLayout layoutRoot,
            AppCompatTextView firstInfoText, AppCompatTextView secondInfoText,
            AppCompatTextView thirdInfoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.imageView = imageView;
        this.layoutRoot = layoutRoot;
        this.firstInfoText = firstInfoText;
        this.secondInfoText = secondInfoText;
        this.thirdInfoText = thirdInfoText;
    }

    /**
     * Each setter is marked as accepting null. What a null value displays is decided by the
     * implementing subclass.
     */
    public abstract void setHandler(@Nullable AdapterListener listener);

    public abstract void setText(@Nullable String text);

    public abstract void setBarcode(@Nullable ParsedBarcodeModel barcode);

    public abstract void setActionHandler(@Nullable BarcodeActionHandler actionHandler);

}
