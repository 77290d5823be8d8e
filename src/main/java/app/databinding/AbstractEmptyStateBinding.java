/*
 * Base binding for the item_empty_states layout, holding a Lottie animation view and a message
 * text view that concrete subclasses supply through the protected constructor. A caller gets an
 * instance either by inflating the layout with one of four inflate overloads or by wrapping an
 * already inflated view with bind. Each overload without a component argument forwards to its
 * deprecated twin with the default binding component filled in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * An empty or loading state: an animation and a message.
 */
public abstract class AbstractEmptyStateBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    /**
     * The same view as messageText, under the name the video home reads.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmpty;

    protected AbstractEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView animationView, androidx.appcompat.widget.AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.messageText = messageText;
        // Both fields hold the same view object, so text set through either name lands in one
        // widget.
        this.tvEmpty = messageText;
    }

    @NonNull
    public static AbstractEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view later; with true, the view is added to root.
        return ViewDataBinding.<AbstractEmptyStateBinding>inflateInternal(inflater, R.layout.item_empty_states, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root to a container.
        return ViewDataBinding.<AbstractEmptyStateBinding>inflateInternal(inflater, R.layout.item_empty_states, null, false, component);
    }

    public static AbstractEmptyStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
        return (AbstractEmptyStateBinding)bind(component, view, R.layout.item_empty_states);
    }
}
