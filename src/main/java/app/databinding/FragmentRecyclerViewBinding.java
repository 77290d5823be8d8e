/*
 * Concrete binding for a list screen with a toolbar container, an action bar container, a
 * swipe-to-refresh wrapper around the list, a progress bar, and the same empty-state layout
 * included twice. The constructor maps eight slots, passes them to the superclass, links both
 * includes as emptyLayout and loadingLayout, and marks everything dirty. Notices from emptyLayout
 * set bit 0x1, notices from loadingLayout set bit 0x2, and invalidateAll sets 0x4. executeBindings
 * clears the flags and runs both includes in turn. Invalidation and the lifecycle owner reach both
 * includes.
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
 * Binds fragment_recycler_view: the root at slot 0, then the views and includes in slot order.
 */
public class FragmentRecyclerViewBinding extends RecyclerViewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, five views by id at 1 to 5, and two copies of
        // item_empty_states at 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes use the same layout, so only their slots 6 and 7 keep them apart.
        sIncludes.setIncludes(0, new String[] {"item_empty_states", "item_empty_states"},
            new int[] {6, 7},
            new int[] {R.layout.item_empty_states, R.layout.item_empty_states});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor casts; for example, the list at slot 4 becomes
        // AppRecyclerView.
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.action_bar_container, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    public FragmentRecyclerViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, one per included empty-state binding.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.solvador.pro.app.libs.view.AppRecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (AbstractEmptyStateBinding) bindings[6]
            , (AbstractEmptyStateBinding) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Both includes are linked so their rebind requests pass through this binding.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sits above the include bits 0x1 and 0x2.
            mDirtyFlags = 0x4L;
        }
        emptyLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are asked in turn only if this binding's own flags are zero, and the first
        // pending one ends the check.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both cases cast to the same type, so the local field id alone decides which include
        // changed.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((AbstractEmptyStateBinding) object, fieldId);
            case 1 :
                return onChangeLoadingLayout((AbstractEmptyStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyLayout(AbstractEmptyStateBinding emptyLayout, int fieldId) {
        // Field id 0 sets 0x1 for emptyLayout; for example, flags go from 0 to 1 and
        // hasPendingBindings turns true.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingLayout(AbstractEmptyStateBinding loadingLayout, int fieldId) {
        // Same rule on bit 0x2 for loadingLayout; with both includes changed, the flags read 0x3.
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
            // Cleared before the includes run, so fresh notices during the pass are kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyLayout);
        executeBindingsOn(loadingLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes after the superclass.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * All ones until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
