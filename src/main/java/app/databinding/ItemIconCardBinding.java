/*
 * Holds typed references to an icon card's icon, inner RelativeLayout and title text, so list code
 * can fill them without looking views up.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Each view argument arrives already cast from the bindings array that the subclass fills. The
     * first three arguments go straight to ViewDataBinding.
     */
    public ItemIconCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconView, AppCompatTextView iconIndicator,
            RelativeLayout layoutRoot,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.layoutRoot = layoutRoot;
        this.titleText = titleText;
    }
}
