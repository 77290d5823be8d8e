/*
 * Abstract binding base that stores a toolbar's back, favorite and format image buttons and its
 * title text, each set once by the constructor that subclasses call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final AppCompatImageView btnFavorite;
    @NonNull
    public final AppCompatImageView btnImgFormatBarcode;
    @NonNull
    public final AppCompatTextView toolbarTitle;

    /**
     * Arguments are positional (back, favorite, format, title), and the three image views share a
     * type. A subclass passing them in another order would still compile but would fill the wrong
     * fields.
     */
    public ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView btnBack, androidx.appcompat.widget.AppCompatImageView btnFavorite, androidx.appcompat.widget.AppCompatImageView btnImgFormatBarcode, androidx.appcompat.widget.AppCompatTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnFavorite = btnFavorite;
        this.btnImgFormatBarcode = btnImgFormatBarcode;
        this.toolbarTitle = toolbarTitle;
    }

}
