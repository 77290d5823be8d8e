/*
 * Holds final references to a toolbar's back, favorite and barcode-format image views and its
 * title text, each set once by a subclass constructor; it has no inflate or bind helpers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnFavorite;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnImgFormatBarcode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;
    /**
     * Order is back, favorite, barcode format, title; the three image views share a type, so
     * swapping them would still compile.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView btnBack, androidx.appcompat.widget.AppCompatImageView btnFavorite, androidx.appcompat.widget.AppCompatImageView btnImgFormatBarcode, androidx.appcompat.widget.AppCompatTextView toolbarTitle) {
        super( _bindingComponent,  _root,  _localFieldCount);
        this.btnBack = btnBack;
        this.btnFavorite = btnFavorite;
        this.btnImgFormatBarcode = btnImgFormatBarcode;
        this.toolbarTitle = toolbarTitle;
    }
}
