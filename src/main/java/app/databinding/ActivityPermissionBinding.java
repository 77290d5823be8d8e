/*
 * Holds typed references to the permission screen's views, so callers reach them without looking
 * them up by id. The views are two buttons, two text links, a divider, two relative layouts, an
 * info text, and the binding of an included background effect. The concrete subclass fills these
 * final fields once from its slot array, so the references stay fixed for the binding's life. The
 * static inflate methods build activity_permission through the data binding library and return
 * that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAllow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDenied;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnPolicy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnTos;
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.RelativeLayout layoutBg;
    @NonNull
    public final android.widget.RelativeLayout layoutBottom;
    @NonNull
    public final BgEffectBinding layoutEffect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvInfo;
    /**
     * In the subclass, layoutBg receives the root view at slot 0.
     */
    public ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnAllow, androidx.appcompat.widget.AppCompatButton btnDenied, androidx.appcompat.widget.AppCompatTextView btnPolicy, androidx.appcompat.widget.AppCompatTextView btnTos, View divider, android.widget.RelativeLayout layoutBg, android.widget.RelativeLayout layoutBottom, BgEffectBinding layoutEffect, androidx.appcompat.widget.AppCompatTextView tvInfo) {
        super( _bindingComponent,  _root,  _localFieldCount);
        this.btnAllow = btnAllow;
        this.btnDenied = btnDenied;
        this.btnPolicy = btnPolicy;
        this.btnTos = btnTos;
        this.divider = divider;
        this.layoutBg = layoutBg;
        this.layoutBottom = layoutBottom;
        this.layoutEffect = layoutEffect;
        this.tvInfo = tvInfo;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a window or container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission, null, false, component);
    }
}
