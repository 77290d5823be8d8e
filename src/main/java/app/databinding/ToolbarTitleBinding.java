/*
 * Base holder for a toolbar's title text view. The view is set once by the constructor, and the
 * first three arguments go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTitleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView toolbarTitle;

    public ToolbarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarTitle = toolbarTitle;
    }

}
