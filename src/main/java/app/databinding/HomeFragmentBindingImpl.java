package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * Binds the home tab layout. It has no variables of its own; its only binding work is the included
 * empty-state layout.
 */
public class HomeFragmentBindingImpl extends VidChildTabBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // 13 slots: root 0, included layout 1 and ids 2 to 12. The size must match the count given
        // to w() in the constructor.
        includes = new ViewDataBinding.IncludedLayouts(13);
        // item_empty_states is included under view 0 and fills slot 1, which the constructor casts
        // to AbstractEmptyStateBinding.
        includes.a(0
            , new String[] {"item_empty_states"}
            , new int[] {1}
            , new int[] {R.layout.item_empty_states});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.ViewIds.layout_total_cats, 2);
        viewsWithIds.put(R.ViewIds.chip_group_genre, 3);
        viewsWithIds.put(R.ViewIds.refresh_layout, 4);
        viewsWithIds.put(R.ViewIds.scroll_view, 5);
        viewsWithIds.put(R.ViewIds.layout_editor_choice, 6);
        viewsWithIds.put(R.ViewIds.view_pager_editor, 7);
        viewsWithIds.put(R.ViewIds.layout_page, 8);
        viewsWithIds.put(R.ViewIds.layout_content, 9);
        viewsWithIds.put(R.ViewIds.progressbar, 10);
        viewsWithIds.put(R.ViewIds.layout_child_container, 11);
        viewsWithIds.put(R.ViewIds.img_touch_child, 12);
    }
    public final android.widget.RelativeLayout rootLayout;

    public HomeFragmentBindingImpl(androidx.databinding.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.w(bindingComponent, root, 13, includes, viewsWithIds));
    }
    public HomeFragmentBindingImpl(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. Reordering one cast without
        // the other silently swaps views.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (AbstractEmptyStateBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (com.solvador.pro.app.libs.view.CircularProgressBar) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        A(includedLayout);
        B(root);
        t();
    }

    @Override
    public void j() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the included layout is handed on, so this binding's own
        // state is settled before the child runs.
        ViewDataBinding.l(includedLayout);
    }
    @Override
    public boolean r() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding as well.
        if (includedLayout.r()) {
            return true;
        }
        return false;
    }

    @Override
    public void t() {
        synchronized(this) {
            // The included layout's t() runs too, so parent and child are reset together before
            // z().
            mDirtyFlags = 0x2L;
        }
        includedLayout.t();
        z();
    }
    // dirty flags: 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
