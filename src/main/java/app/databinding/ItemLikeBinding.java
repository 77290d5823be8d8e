/*
 * Keeps final references to an action image, a like button view, an image view and a linear layout
 * container, all set once by a subclass constructor; it has no inflate or bind helpers of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLikeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actionImage;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final com.like.LikeButton likeButton;
    /**
     * Argument order puts likeButton before imageView, unlike the field order.
     */
    public ItemLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView actionImage, com.like.LikeButton likeButton, androidx.appcompat.widget.AppCompatImageView imageView, android.widget.LinearLayout container) {
        super( _bindingComponent,  _root,  _localFieldCount);
        this.actionImage = actionImage;
        this.imageView = imageView;
        this.likeButton = likeButton;
        this.container = container;
    }
}
