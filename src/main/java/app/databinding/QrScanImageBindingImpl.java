/*
 * Builds a QrScanImageBinding from an inflated image scan screen and keeps the included toolbar
 * binding in step with it. mapBindings fills seven slots: slot 0 holds the root LinearLayout, slot
 * 1 the binding for the included item_action_bar layout, and slots 2 to 6 the views listed by id.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's own flags first
 * and then the toolbar's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solvador.pro.app.R;

public class QrScanImageBindingImpl extends QrScanImageBinding {
    @Nullable
    public static final IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The include entry places the item_action_bar binding from the root (slot 0) into slot 1.
        // That is why index 1 is cast to AbstractToolbarTitleBinding and the id slots start at 2.
        includes = new IncludedLayouts(7);
        includes.setIncludes(0, new String[] { "item_action_bar"}
            , new int[] { 1}
            , new int[] { R.layout.item_action_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_select, 2);
        viewsWithIds.put(R.id.img_anim, 3);
        viewsWithIds.put(R.id.tv_info_select_img, 4);
        viewsWithIds.put(R.id.btn_select_image, 5);
        viewsWithIds.put(R.id.btn_scan_qr, 6);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public QrScanImageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public QrScanImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0, the one onFieldChange reacts to.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[5]
            , (LottieAnimationView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AbstractToolbarTitleBinding) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        // initialize components
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as contained in this binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work queued only in the toolbar still counts as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change reported for local field 0 sets bit 0x1 and is reported as handled, whatever
        // its property id.
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
