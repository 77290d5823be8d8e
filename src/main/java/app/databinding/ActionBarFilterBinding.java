/*
 * Binds the filter action bar layout. The static table maps each view id to a slot, mapBindings
 * fills an eight-slot array from the root, and the constructor casts each slot into the base
 * fields and keeps the toolbar at slot 0. The layout has no variables, so the dirty flags only
 * record that a first bind is due, and executeBindings clears them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class ActionBarFilterBinding extends ActionBarFilterBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar toolbar;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot numbers are indexes into the array built by mapBindings. Slot 0 is left for the
        // root toolbar, so the seven ids fill slots 1 to 7 and the array size passed below is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_back, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.layout_action, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.layout_filter, 6);
        sViewsWithIds.put(R.id.btn_filter, 7);
    }

    public ActionBarFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActionBarFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor. For example, btn_filter is slot 7 and
        // goes in as the second argument, filterButton, while layout_back at slot 1 becomes
        // backLayout.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (com.balysv.materialripple.MaterialRippleLayout) bindings[1]
                , (com.balysv.materialripple.MaterialRippleLayout) bindings[6]
                , (androidx.appcompat.widget.SearchView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.toolbar = (Toolbar) bindings[0];
        // The layout tag read while mapping is cleared before setRootTag attaches this binding to
        // the root.
        this.toolbar.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is only ever 1 or 0 here, because no setter adds other bits.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
