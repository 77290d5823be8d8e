/*
 * Abstract binding base that holds a row's left image, LikeButton and right image, each set once
 * by the constructor that subclasses call.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.like.LikeButton;

public abstract class LikeButtonBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageLeft;
    @NonNull
    public final LikeButton likeButton;
    @NonNull
    public final AppCompatImageView imageRight;

    /**
     * The views are positional: left image, like button, then right image.
     */
    public LikeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageLeft, com.like.LikeButton likeButton, AppCompatImageView imageRight, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.likeButton = likeButton;
        this.imageRight = imageRight;
    }

}
