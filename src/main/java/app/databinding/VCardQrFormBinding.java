/*
 * Concrete binding for the vCard form: a NestedScrollView root and eight contact edit texts.
 * sViewsWithIds gives each edit text a slot in screen order, 1 to 8. The constructor reorders them
 * into the base class's alphabetical parameter order. No variables exist, so executeBindings only
 * clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class VCardQrFormBinding extends CreateVCardQrBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow screen order: first name 1, last name 2, organization 3, job 4, email 5,
        // phone 6, address 7, website 8.
        sViewsWithIds.put(R.id.edit_first_name, 1);
        sViewsWithIds.put(R.id.edit_last_name, 2);
        sViewsWithIds.put(R.id.edit_organization, 3);
        sViewsWithIds.put(R.id.edit_job, 4);
        sViewsWithIds.put(R.id.edit_email, 5);
        sViewsWithIds.put(R.id.edit_phone, 6);
        sViewsWithIds.put(R.id.edit_address, 7);
        sViewsWithIds.put(R.id.edit_website, 8);
    }

    public final NestedScrollView mScrollRoot;
    public long mDirtyFlags = -1L;

    public VCardQrFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 is the bindings array size: the root in slot 0 plus the eight fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public VCardQrFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced against the slots above, the casts feed the base in its order: address (7), email
        // (5), first name (1), job (4), last name (2), organization (3), phone (6), website (8). A
        // wrong index would compile but bind the wrong field.
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[7]
                , (AppCompatEditText) bindings[5]
                , (AppCompatEditText) bindings[1]
                , (AppCompatEditText) bindings[4]
                , (AppCompatEditText) bindings[2]
                , (AppCompatEditText) bindings[3]
                , (AppCompatEditText) bindings[6]
                , (AppCompatEditText) bindings[8]
        );
        // Slot 0 is always the layout root.
        this.mScrollRoot = (NestedScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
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
            // Bit 1 only marks a pending pass; executeBindings binds nothing from it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bound expressions exist, so clearing the flags is all a pass does.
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
