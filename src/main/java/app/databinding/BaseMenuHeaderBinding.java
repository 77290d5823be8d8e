/*
 * Abstract base for the menu header binding. Its constructor takes the logo and version views but
 * keeps no reference to either.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMenuHeaderBinding extends ViewDataBinding {

    public BaseMenuHeaderBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
    }
}
