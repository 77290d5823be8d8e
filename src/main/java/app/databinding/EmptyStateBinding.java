/*
 * Base holder for an empty-state view made of a Lottie animation view and a text view. Each is
 * final and is set once by the constructor in that order, and the first three arguments go to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class EmptyStateBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView imgViewEmpty;

    @NonNull
    public final AppCompatTextView tvTitleEmpty;

    public EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView imgViewEmpty, AppCompatTextView tvTitleEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgViewEmpty = imgViewEmpty;
        this.tvTitleEmpty = tvTitleEmpty;
    }

}
