/*
 * Maps the views of activity_qr_main once, by id and by include, into six slots, and hands them to
 * ActivityMainBinding. After that it keeps the included background-effect binding in step:
 * invalidation, pending checks, execution and the lifecycle owner are passed on to it. No variable
 * can be set on it, so only a change in the include marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * Binds activity_qr_main: the root at slot 0, then the views and includes in slot order.
 */
public class ActivityQrMainBinding extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the bg_effect include sits under the root in slot 0 and is stored in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"bg_effect"},
            new int[] {2},
            new int[] {R.layout.bg_effect});
        sViewsWithIds = new SparseIntArray();
        // Each id puts a view in its slot: layout_bg 1, view_pager 3, container 4, bottom_nav 5.
        sViewsWithIds.put(R.id.layout_bg, 1);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.bottom_nav, 5);
    }

    public ActivityQrMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityQrMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (BgEffectBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Registers the include as contained, so its changes come back through onFieldChange.
        setContainedBinding(this.layoutEffect);
        setRootTag(root);
        // Marks the binding dirty right away, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only bit 0x2 set, replacing any 0x1 left by the include; either way
            // hasPendingBindings then reports true.
            mDirtyFlags = 0x2L;
        }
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
        // Clean flags are not enough; a pending rebind in the include still counts.
        if (layoutEffect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is refused, so the caller gets false whatever it passes.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEffect((BgEffectBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutEffect(BgEffectBinding layoutEffect, int fieldId) {
        // Field id 0 marks the include as changed; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears the flags first, then runs the include's pending bindings.
        executeBindingsOn(layoutEffect);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        layoutEffect.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Every bit is set at first, so the binding counts as dirty until invalidateAll or
     * executeBindings resets the flags.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
