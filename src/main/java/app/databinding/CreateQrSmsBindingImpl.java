/*
 * Builds a CreateQrSmsBinding from an inflated form. mapBindings fills a three-slot array: slot 0
 * holds the root LinearLayout, slot 1 the view with id edit_phone and slot 2 the view with id
 * edit_sms. The array constructor casts these into fields. The layout has no variables, so
 * setVariable and onFieldChange do no work, and executeBindings only clears the flag that
 * invalidateAll set during construction.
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

public class CreateQrSmsBindingImpl extends CreateQrSmsBinding {
    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The slot numbers here must match the casts in the array constructor. Swapping them would
        // put the message field in phoneEdit.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.edit_phone, 1);
        viewsWithIds.put(R.id.edit_sms, 2);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout formLayout;

    public CreateQrSmsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public CreateQrSmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[1]
            , (AppCompatEditText) bindings[2]
            );
        // initialize components
        this.formLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it. setRootTag then
        // stores this binding on the root for lookup.
        this.formLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
