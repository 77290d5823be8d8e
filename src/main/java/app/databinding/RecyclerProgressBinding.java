/*
 * Concrete binding for a layout with a recycler view and a progress bar that includes
 * item_action_bar as its toolbar. mapBindings fills four slots: the root, the included action bar
 * binding, the recycler view and the progress bar. The action bar is registered as a contained
 * binding. Every invalidate, pending check and execute is forwarded to it, so the include is
 * refreshed whenever this binding is.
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
import com.solvador.pro.app.libs.view.AppRecyclerView;
import android.widget.ProgressBar;

public class RecyclerProgressBinding extends FragmentQrCreateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots in total. setIncludes states that the view at index 0 includes
        // item_action_bar, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[] {"item_action_bar"}
                , new int[] {1}
                , new int[] {R.layout.item_action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.progressbar, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;


    public long mDirtyFlags = -1L;

    public RecyclerProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RecyclerProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one local field, which belongs to the included action
        // bar.
        super(bindingComponent, root, 1

                , (ProgressBar) bindings[3]
                , (AppRecyclerView) bindings[2]
                , (AbstractToolbarTitleBinding) bindings[1]

        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Routes the action bar's own rebind requests through this binding instead of letting it
        // schedule them separately.
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the include, even when this binding's own flags are clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation. The included binding is invalidated as well, so
            // both rebind together.
            mDirtyFlags = 2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the include runs. An invalidation that
            // arrives meanwhile therefore sets the flag again instead of being lost.
            mDirtyFlags = 0;
        }
        // the included action bar binds itself
        executeBindingsOn(actionBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
