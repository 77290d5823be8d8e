/*
 * Wraps the contact card form so that eight edit texts, from first name to website, reach the
 * superclass as fields. mapBindings walks the root once into a nine-slot array, with the root at
 * slot 0 and the ids at slots 1 to 8, and the private constructor casts those slots in order. The
 * layout has no variables, so invalidateAll, hasPendingBindings and executeBindings only manage
 * the single bit in mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * Binds fragment_create_qr_code_vcard: the root at slot 0, then the views and includes in slot order.
 */
public class FragmentCreateQrCodeVcardBinding extends FragmentVcardSchemaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order here is the order of the superclass constructor's edit text parameters:
        // edit_first_name at slot 1 becomes the first and edit_website at slot 8 the last.
        sViewsWithIds.put(R.id.edit_first_name, 1);
        sViewsWithIds.put(R.id.edit_last_name, 2);
        sViewsWithIds.put(R.id.edit_organization, 3);
        sViewsWithIds.put(R.id.edit_job, 4);
        sViewsWithIds.put(R.id.edit_email, 5);
        sViewsWithIds.put(R.id.edit_phone, 6);
        sViewsWithIds.put(R.id.edit_address, 7);
        sViewsWithIds.put(R.id.edit_website, 8);
    }

    public FragmentCreateQrCodeVcardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is slot 0 for the root plus the eight id slots; adding a field needs both a new put
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCreateQrCodeVcardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, once the fields and the root tag are set, so the first scheduled pass sees
        // a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        // Always false, because there are no variables for any id to match.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
