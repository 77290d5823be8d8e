/*
 * Maps the inflated tree into five slots, the root linear layout at 0 and four views with ids at 1
 * to 4. It passes the four views to the ListRippleBinding constructor and keeps the root in its
 * own field. With no includes, observed fields or variables, the dirty mask only tracks a
 * requested rebind: invalidateAll sets it to 0x1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class SeeMoreSectionBinding extends ListRippleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The order of these puts fixes the slot numbers that the three-argument constructor casts
        // by index.
        sViewsWithIds.put(R.id.tvTitleHeader, 1);
        sViewsWithIds.put(R.id.layout_see_more, 2);
        sViewsWithIds.put(R.id.btnSeeMore, 3);
        sViewsWithIds.put(R.id.horizontalRecyclerView, 4);
    }

    @NonNull
    public final android.widget.LinearLayout root;

    public SeeMoreSectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SeeMoreSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by slot, not by id order: slot 3 (btnSeeMore), 4 (horizontalRecyclerView),
        // 2 (layout_see_more) and 1 (tvTitleHeader).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.solvador.pro.app.libs.view.AppRecyclerView) bindings[4]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag links it to this binding.
        this.root.setTag(null);
        // Here root is the constructor parameter, which shadows the field of the same name, so the
        // View passed in is the one tagged.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the mask holds just the one rebind bit afterwards.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
