/*
 * Concrete binding for a layout with a single text field, reusing FragmentCreatePhoneQrBinding as
 * its base. The constructor maps a two-slot array, passes the edit_text view up as editText, and
 * keeps the root LinearLayout. It binds no variables, so the dirty flag only marks a pending
 * rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class EditTextQrBinding extends FragmentCreatePhoneQrBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 holds the text field; slot 0 is the root layout.
        sViewsWithIds.put(R.id.edit_text, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;


    /**
     * All bits stay set until the constructor's invalidateAll resets the value to 1.
     */
    public long mDirtyFlags = -1L;

    public EditTextQrBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots in total: the root layout and the edit text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public EditTextQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (AppCompatEditText) bindings[1]

        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping has found the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings run, and again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
