/*
 * Concrete binding for a Toolbar layout with a back button, a title and a SearchView, built on
 * SearchBarBaseBinding. The constructor maps four slots from the view tree, passes three views to
 * the base class, and keeps the Toolbar root. Nothing is bound to variables, so the dirty flag
 * only marks a pending rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class SearchToolbarBinding extends SearchBarBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 hold the views that have ids; the Toolbar root fills slot 0.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.search_view, 3);
    }
    // views
    @NonNull
    public final Toolbar toolbar;


    public long mDirtyFlags = -1L;

    public SearchToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SearchToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (search_view) is passed before slot 2 (toolbar_title) to match the base
        // constructor's back, search, title order.
        super(bindingComponent, root, 0

                , (AppCompatImageView) bindings[1]
                , (SearchView) bindings[3]
                , (AppCompatTextView) bindings[2]

        );
        this.toolbar = (Toolbar) bindings[0];
        // Clears the Toolbar's plain tag once mapping is done. setRootTag then ties this binding
        // to the root view.
        this.toolbar.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no variable needs its own flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
            mDirtyFlags = 0;
        }
    }
}
