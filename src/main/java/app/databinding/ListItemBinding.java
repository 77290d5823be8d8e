/*
 * Base holder for a list row with an image at each side and a text label between them. The three
 * views are final and are set once by the constructor in the order left image, right image, label.
 * The first three arguments go to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageLeft;

    @NonNull
    public final AppCompatImageView imageRight;

    @NonNull
    public final AppCompatTextView textLabel;

    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageLeft, AppCompatImageView imageRight,
            AppCompatTextView textLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.textLabel = textLabel;
    }

}
