/*
 * Binds the home action bar layout with four views: the back ripple layout, the back button, the
 * title and the search field. They fill slots 1 to 4 of a five-slot array, with the toolbar root
 * at slot 0. No variables are bound, so executeBindings only clears the single pending bit that
 * invalidateAll sets.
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

public class ActionBarHomeBinding extends ActionBarHomeBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar toolbar;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_back, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.search_view, 4);
    }

    public ActionBarHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActionBarHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the button, its ripple layout, the search view and the title
        // in that order, so slots 2, 1, 4, 3 are passed rather than in ascending order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.balysv.materialripple.MaterialRippleLayout) bindings[1]
                , (androidx.appcompat.widget.SearchView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, because the constructor ends
     * in invalidateAll.
     */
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
