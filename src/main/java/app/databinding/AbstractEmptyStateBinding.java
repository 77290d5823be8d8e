package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the empty-state layout: a Lottie animation and a title text, both passed in by the
 * subclass that maps the views.
 */
public abstract class AbstractEmptyStateBinding extends ViewDataBinding  {

    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public AbstractEmptyStateBinding(Object bindingComponent, View root, int localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , androidx.appcompat.widget.AppCompatTextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
            this.animationView = animationView;
            this.titleView = titleView;
    }
}
