/*
 * Binds the home fragment layout, which includes an empty-state layout and the home action bar as
 * nested bindings. mapBindings fills a six-slot array, placing the nested bindings in slots 3 and
 * 2, and the constructor registers both as contained. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own flag first, then reach the action bar and then
 * the empty states.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class MvHomeFragmentBinding extends MvHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    static {
        // Each setIncludes call names the parent slot (0 is the root, 1 the app bar), the included
        // layout, and the slot that receives its binding. item_empty_states goes to slot 3 and
        // item_action_bar_home to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"item_empty_states"}, new int[]{3}, new int[]{R.layout.item_empty_states});
        sIncludes.setIncludes(1, new String[]{"item_action_bar_home"}, new int[]{2}, new int[]{R.layout.item_action_bar_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
    }

    public MvHomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MvHomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (AbstractEmptyStateBinding) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (ActionBarHomeBaseBinding) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.appBar.setTag(null);
        // Registering each included binding as contained ties it to this binding, so that it is
        // treated as part of this one.
        this.setContainedBinding(this.emptyStates);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.actionBarHome);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        actionBarHome.invalidateAll();
        emptyStates.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if either included binding has changes not yet
        // applied.
        if (actionBarHome.hasPendingBindings()) {
            return true;
        }
        if (emptyStates.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBarHome);
        executeBindingsOn(emptyStates);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
