package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * The two included layouts, bgEffect and actionBarCreateCode, are held as nested bindings rather
 * than plain views.
 */
public abstract class ActivityCreateCodeBinding extends ViewDataBinding {
    @NonNull
    public final BgEffectBinding bgEffect;

    @NonNull
    public final ItemActionBarCreateCodeBinding actionBarCreateCode;

    @NonNull
    public final RelativeLayout layoutAds;

    @NonNull
    public final FrameLayout layoutContainer;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * rootLayout is the layout's own root. layoutAds and rootLayout share a type, so swapping them
     * compiles and still breaks the fields.
     */
    public ActivityCreateCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout layoutAds, RelativeLayout rootLayout, FrameLayout layoutContainer,
            BgEffectBinding bgEffect, ItemActionBarCreateCodeBinding actionBarCreateCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAds = layoutAds;
        this.rootLayout = rootLayout;
        this.layoutContainer = layoutContainer;
        this.bgEffect = bgEffect;
        this.actionBarCreateCode = actionBarCreateCode;
    }

    /**
     * Inflates with the default component. The root is returned unattached.
     */
    @NonNull
    public static ActivityCreateCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreateCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_create_code,  null, false,
                component);
    }

}
