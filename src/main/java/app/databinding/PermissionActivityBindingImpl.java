/*
 * Concrete binding for the permission screen. mapBindings collects the root and seven views by id
 * into eight slots, and the constructor hands them to the base class in its parameter order. The
 * flag word only marks a requested full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * Binds the permission screen. It has no variables, so executeBindings() only clears the flags.
 */
public class PermissionActivityBindingImpl extends PermissionActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers run from 1 to 7 in this table. Slot 0 is the root, found without an id,
        // which gives the eight slots passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_info, 1);
        viewsWithIds.put(R.id.btn_allow, 2);
        viewsWithIds.put(R.id.btn_denied, 3);
        viewsWithIds.put(R.id.layout_bottom, 4);
        viewsWithIds.put(R.id.btn_policy, 5);
        viewsWithIds.put(R.id.divider, 6);
        viewsWithIds.put(R.id.btn_tos, 7);
    }

    public PermissionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public PermissionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives slot 0 as rootLayout and stores it, which is why
        // rootLayout is already set when its tag is reset below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);

        setRootTag(root);
        // invalidateAll() replaces the all-ones start flags with 0x1, so one pending pass is
        // reported until executeBindings() runs.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flags: 0x1 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set and the value is discarded; this layout declares no
        // variables to receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
