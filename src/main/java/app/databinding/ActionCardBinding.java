/*
 * Holds typed references to an action card's icon, title text and card container, so callers reach
 * these views without looking them up. A subclass passes the views in already cast.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView actionIcon;

    @NonNull
    public final CardView layoutRoot;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Each view argument arrives already cast from the bindings array that the subclass fills. The
     * first three arguments go straight to the ViewDataBinding superclass.
     */
    public ActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView actionIcon, AppCompatTextView imgIndicator, CardView layoutRoot,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.layoutRoot = layoutRoot;
        this.titleText = titleText;
    }
}
