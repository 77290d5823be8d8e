/*
 * Holds typed references to the views of the activity_detail_qr_code layout and inflates that
 * layout. Every field is final and is set once by the public constructor, so a subclass must pass
 * all twelve values there. Two of them, bgEffect and itemActionBarDetail, are nested bindings for
 * included layouts rather than views. Inflation starts at the one-argument overload, which passes
 * DataBindingUtil's default component to the deprecated two-argument overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public abstract class ActivityDetailQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final BgEffectBinding bgEffect;

    @NonNull
    public final ItemActionBarDetailBinding itemActionBarDetail;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatImageView imageShare;

    @NonNull
    public final LinearLayout layoutActions;

    @NonNull
    public final RelativeLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final AppCompatTextView textContent;

    @NonNull
    public final AppCompatTextView textHint;

    @NonNull
    public final AppCompatTextView textLabel;

    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Parameters are matched by position, and their order differs from the order in which the
     * fields are declared. For example, imageBack comes first and bgEffect sixth, so a caller must
     * follow this signature rather than the field list.
     */
    public ActivityDetailQrCodeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView imageBack, AppCompatImageView imageShare,
            RelativeLayout layoutTop, RelativeLayout layoutBottom, LinearLayout layoutContent,
            BgEffectBinding bgEffect, LinearLayout layoutActions,
            ItemActionBarDetailBinding itemActionBarDetail, AppCompatTextView textTitle,
            AppCompatTextView textContent, AppCompatTextView textLabel,
            AppCompatTextView textHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.imageShare = imageShare;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.layoutContent = layoutContent;
        this.bgEffect = bgEffect;
        this.layoutActions = layoutActions;
        this.itemActionBarDetail = itemActionBarDetail;
        this.textTitle = textTitle;
        this.textContent = textContent;
        this.textLabel = textLabel;
        this.textHint = textHint;
    }

    @NonNull
    public static ActivityDetailQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDetailQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller is responsible
        // for placing the returned root in a view hierarchy.
        return inflateInternal(inflater, R.layout.activity_detail_qr_code,  null, false,
                component);
    }

}
