package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.solvador.pro.app.R;

/**
 * Forwards invalidation, pending checks, lifecycle owner and execution to both included bindings.
 * Its own layout binds no expressions.
 */
public class ActivityCreateCodeBindingImpl extends ActivityCreateCodeBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1–2 the includes and 3–4 the id views. This size must equal
        // the count given to mapBindings.
        sIncludes = new IncludedLayouts(5);
        // Both includes are children of slot 0. The name, slot and layout-id arrays are parallel,
        // so index 0 of each describes bg_effect.
        sIncludes.setIncludes(0
            , new String[] {"bg_effect", "item_action_bar_create_code"}
            , new int[] {1, 2}
            , new int[] {R.layout.bg_effect,
                R.layout.item_action_bar_create_code});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 3);
        sViewsWithIds.put(R.id.layout_ads, 4);
    }

    public ActivityCreateCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityCreateCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: field 0 watches bgEffect and field 1 watches actionBarCreateCode,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (BgEffectBinding) bindings[1]
            , (ItemActionBarCreateCodeBinding) bindings[2]
            );
        // rootLayout is slot 0, so no separate root field is kept.
        this.rootLayout.setTag(null);
        // Registers each include as contained so its rebind requests go through this binding.
        setContainedBinding(this.bgEffect);
        setContainedBinding(this.actionBarCreateCode);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this layout's own bit. The includes keep their own flags, so they are
                // invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        bgEffect.invalidateAll();
        actionBarCreateCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include counts as pending here, even when this binding's
        // flags are clear.
        if (bgEffect.hasPendingBindings()) {
            return true;
        }
        if (actionBarCreateCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the local field count of 2. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBgEffect((BgEffectBinding) object, fieldId);
            case 1 :
                return onChangeActionBarCreateCode((ItemActionBarCreateCodeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBgEffect(BgEffectBinding BgEffect, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bgEffect's bit 0x1. Other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeActionBarCreateCode(ItemActionBarCreateCodeBinding ActionBarCreateCode, int fieldId) {
        switch (fieldId) {
            // Same rule for the action bar, using bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so both includes use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        bgEffect.setLifecycleOwner(lifecycleOwner);
        actionBarCreateCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset first, then each include runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bgEffect);
        executeBindingsOn(actionBarCreateCode);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgEffect
        flag 1 (0x2L): actionBarCreateCode
        flag 2 (0x4L): null
    flag mapping end*/
}
