/*
 * Wires the home screen layout into a binding that owns two included sub-bindings, a toolbar
 * include and an empty-state include, along with the app bar, tab strip and pager views. The
 * constructor maps the inflated tree into a six-slot array, hands the slots to the superclass,
 * links the two includes and marks everything dirty. Change notices from either include set a bit
 * in mDirtyFlags. executeBindings clears the flags and runs each include's own bindings in turn.
 * Invalidation and the lifecycle owner are forwarded to both includes so they stay in step with
 * this binding.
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
 * Binds fragment_mv_home: the root at slot 0, then the views and includes in slot order.
 */
public class FragmentMvHomeBinding extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 and 5 receive the two included layouts, and 2 to 4 receive
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"item_action_bar_home", "item_empty_states"},
            new int[] {1, 5},
            new int[] {R.layout.item_action_bar_home, R.layout.item_empty_states});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; for example, the pager
        // lands in slot 4 and is cast to ViewPager2 in the constructor.
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public FragmentMvHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array from the two tables above before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMvHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, one per include, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ActionBarHomeBaseBinding) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (AbstractEmptyStateBinding) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Linking the include routes its rebind requests through this binding.
        setContainedBinding(this.toolbarHome);
        setContainedBinding(this.layoutLoading);
        setRootTag(root);
        // This runs after the field initializer of mDirtyFlags, so the all-ones start value is
        // replaced here by the single 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies above the per-include bits 0x1 and 0x2, so a full invalidation is kept
            // apart from a single include change; either way the flags stay non-zero until
            // executeBindings runs.
            mDirtyFlags = 0x4L;
        }
        toolbarHome.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock; the includes are asked only when this
        // binding is clean.
        if (toolbarHome.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for every id; the layout accepts no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id casts the object to its include's binding type; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarHome((ActionBarHomeBaseBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLoading((AbstractEmptyStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarHome(ActionBarHomeBaseBinding toolbarHome, int fieldId) {
        // Only field id 0 marks this binding dirty: a notice with field id 0 sets 0x1 and returns
        // true, while any other id leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutLoading(AbstractEmptyStateBinding layoutLoading, int fieldId) {
        // Same rule as for the toolbar, but on bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the includes run, so a change reported while they run sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Includes are executed in the same order they were linked: toolbar first, then empty
        // state.
        executeBindingsOn(toolbarHome);
        executeBindingsOn(layoutLoading);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding to the includes lets their own observers follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarHome.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
