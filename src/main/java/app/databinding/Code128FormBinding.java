/*
 * Concrete binding for a layout made of a FrameLayout root holding one edit text. It declares no
 * variables and no observable fields, so the dirty-flag cycle only records that a pass is pending
 * and executeBindings merely clears it. Callers reach the input through mEditText in the base
 * class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class Code128FormBinding extends CreateCode128Binding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The edit text goes to slot 1; slot 0 is the FrameLayout root.
        sViewsWithIds.put(R.id.edit_text, 1);
    }

    public final FrameLayout mRoot;
    public long mDirtyFlags = -1L;

    public Code128FormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the bindings array size, for the root and the edit text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public Code128FormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[1]
        );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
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
            // Bit 1 only marks a pending pass; nothing depends on it in executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value are reported as set, without being stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can call this; it reports no change.
        return false;
    }
}
