/*
 * Abstract base for a selected-item binding that holds a clipboard entry and the title view it is
 * shown in; subclasses implement setItem to refresh the title.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.ClipboardAccess;

public abstract class BaseSelectedItemBinding extends androidx.databinding.ViewDataBinding {
    public ClipboardAccess mItem;
    public final AppCompatTextView mTitleView;

    public BaseSelectedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitleView = tvTitle;
    }

    /**
     * Implementations decide how mItem reaches mTitleView; assigning the field alone updates
     * nothing.
     */
    public abstract void setItem(ClipboardAccess item);
}
