/*
 * Abstract base for the clipboard card binding. It holds the card's icon, root and title views
 * plus the item and listener variables. Subclasses implement the setters so that a change also
 * marks the binding dirty and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.listener.AdapterListener;
import app.model.ClipboardAccess;

public abstract class BaseBarcodeCardBinding extends androidx.databinding.ViewDataBinding {
    public ClipboardAccess mItem;
    public AdapterListener mListener;
    public final AppCompatImageView mIconView;
    public final RelativeLayout mRoot;
    public final AppCompatTextView mTitleView;

    /**
     * The mIndicator view is accepted but not stored, so the base exposes only the icon, root and
     * title views.
     */
    public BaseBarcodeCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView mIconView, AppCompatTextView mIndicator, RelativeLayout mRoot, AppCompatTextView mTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIconView = mIconView;
        this.mRoot = mRoot;
        this.mTitleView = mTitleView;
    }

    /**
     * Implementations must also request a rebind, because assigning mItem alone does not refresh
     * the title.
     */
    public abstract void setItem(ClipboardAccess item);

    public abstract void setListener(AdapterListener listener);
}
