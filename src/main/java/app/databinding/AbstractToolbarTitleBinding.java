package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a toolbar layout that exposes its title text view, supplied by the subclass.
 */
public abstract class AbstractToolbarTitleBinding extends ViewDataBinding  {

    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public AbstractToolbarTitleBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
            this.titleView = titleView;
    }
}
