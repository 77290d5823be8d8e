/*
 * Concrete binding over a FrameLayout root. It finds the edit text by id, hands it to the
 * CreateItf14FragmentBinding constructor and keeps one flag for a requested full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * Binds a FrameLayout root with one edit text. There are no variables, so executeBindings() only clears the
 * flags.
 */
public class EditTextFrameBindingImpl extends CreateItf14FragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The edit text takes slot 1 of the two slots that mapBindings fills; the root, slot 0, is
        // captured without an id entry.
        viewsWithIds.put(R.id.edit_text, 1);
    }
    public final FrameLayout rootLayout;

    public EditTextFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public EditTextFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces the all-ones start value, so after
            // construction exactly 0x1 is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flags: 0x1 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since this layout binds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable field is watched here, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
