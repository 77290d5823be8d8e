/*
 * Fills the permission screen's view references by mapping the inflated tree into nine slots: the
 * root, the included background effect, and one slot per view with an id. A bit mask records
 * whether bindings are pending. Construction sets every bit, then invalidateAll narrows the mask
 * and asks for a rebind; change callbacks from the include set bit 0x1. executeBindings clears the
 * mask and lets the include run its own pass. The include shares the lifecycle owner and the
 * pending state with this binding, so either one being dirty makes the whole binding pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 is the bg_effect include declared inside the root, and 2 to
        // 8 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"bg_effect"},
            new int[] {1},
            new int[] {R.layout.bg_effect});
        // Maps each view id to its slot; for example R.id.btn_allow lands in slot 3, which the
        // three-argument constructor casts to btnAllow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_info, 2);
        sViewsWithIds.put(R.id.btn_allow, 3);
        sViewsWithIds.put(R.id.btn_denied, 4);
        sViewsWithIds.put(R.id.layout_bottom, 5);
        sViewsWithIds.put(R.id.btn_policy, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.btn_tos, 8);
    }

    public ActivityPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for layoutEffect, matching case 0 in onFieldChange. The root at slot 0 is
        // passed as layoutBg.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (BgEffectBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag the layout put on the root before setRootTag links the root to this
        // binding.
        this.layoutBg.setTag(null);
        // Registers the include as contained in this binding; this has to happen before
        // invalidateAll below calls into layoutEffect.
        setContainedBinding(this.layoutEffect);
        setRootTag(root);
        // Runs last, after every field is set, because invalidateAll touches layoutEffect and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, this binding's own flag. 0x1 is kept for layoutEffect changes, and
                // layoutEffect is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, because its views are bound in its own pass, not by
        // this class.
        layoutEffect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when this binding's own mask is
        // zero.
        if (layoutEffect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBgEffect((BgEffectBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBgEffect(BgEffectBinding ViewBinding, int fieldId) {
        // Only fieldId 0 marks layoutEffect dirty (flag 0x1). Other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the include binds, so a bit set by a
            // change after this point survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutEffect);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEffect
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutEffect.setLifecycleOwner(lifecycleOwner);
    }
}
