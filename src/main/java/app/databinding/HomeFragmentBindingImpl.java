/*
 * Binds the home screen layout, whose root holds an included empty-state layout and eleven views
 * found by id. It has no variables of its own, and its flag word only marks a requested full
 * rebind. Every rebind, pending check and invalidation is passed on to the included binding, so
 * parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class HomeFragmentBindingImpl extends VidChildTabBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Thirteen slots are used: the root at 0, the included empty-state binding at 1, and views
        // found by id at 2 to 12. This is the same count handed to mapBindings below.
        includes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the root, index 0, and its binding is placed in slot 1.
        includes.setIncludes(0
            , new String[] {"item_empty_states"}
            , new int[] {1}
            , new int[] {R.layout.item_empty_states});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_total_cats, 2);
        viewsWithIds.put(R.id.chip_group_genre, 3);
        viewsWithIds.put(R.id.refresh_layout, 4);
        viewsWithIds.put(R.id.scroll_view, 5);
        viewsWithIds.put(R.id.layout_editor_choice, 6);
        viewsWithIds.put(R.id.view_pager_editor, 7);
        viewsWithIds.put(R.id.layout_page, 8);
        viewsWithIds.put(R.id.layout_content, 9);
        viewsWithIds.put(R.id.progressbar, 10);
        viewsWithIds.put(R.id.layout_child_container, 11);
        viewsWithIds.put(R.id.img_touch_child, 12);
    }
    public final android.widget.RelativeLayout rootLayout;

    public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count given to the base class; onFieldChange here still returns
        // false for every change.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (AbstractEmptyStateBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Registers the included binding as a child of this one, so rebind requests from the
        // included binding go through this binding.
        setContainedBinding(includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pass runs even though this binding has nothing of its own to update, so the
        // child's pending changes are applied in the same pass.
        executeBindingsOn(includedLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child alone counts as work, matching executeBindings(), which
        // always runs the child.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The included layout's invalidateAll() runs too, so parent and child are reset together before
            // requestRebind().
            mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }
    // dirty flags: 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
