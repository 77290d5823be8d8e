/*
 * Concrete binding whose relative layout root holds a top layout, a swipe refresh layout, a
 * recycler view, a circular progress bar, an included item_empty_states layout and a footer view.
 * The footer view is wrapped by EmptyStateBindings.bind and the included layout arrives already
 * bound. The constructor registers mActionBar as a contained binding, and invalidateAll,
 * hasPendingBindings and executeBindings each pass on to it, so that child rebinds along with this
 * one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class RecyclerListBinding extends RecyclerViewFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // The include sits under root slot 0 and binds item_empty_states into slot 2 of the 7-slot
        // array.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0
            , new String[] {"item_empty_states"}
            , new int[] {2}
            , new int[] {R.layout.item_empty_states});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.footer_view, 1);
        viewsWithIds.put(R.id.layout_top, 3);
        viewsWithIds.put(R.id.refresh_layout, 4);
        viewsWithIds.put(R.id.recycler_view, 5);
        viewsWithIds.put(R.id.progressbar_list, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout rootLayout;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , bindings[1] != null ? EmptyStateBindings.bind((android.view.View) bindings[1]) : null
            , (AbstractEmptyStateBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.solvador.pro.app.libs.view.CircularProgressBar) bindings[6]
            , (com.solvador.pro.app.libs.view.AppRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.setContainedBinding(this.mActionBar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mActionBar);
    }
}
