/*
 * Wires an inflated item_create_qr row to its icon and name views and tracks two bindable
 * variables, model and item, in one bit mask. Each setter stores its value, sets its own bit and
 * schedules a rebind through the base class. executeBindings then clears the mask without writing
 * to any view, so hasPendingBindings turns false once that pass has run.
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
 * Binds item_create_qr: the root at slot 0, then the views and includes in slot order.
 */
public class ItemCreateQrBindingImpl extends ItemCreateQrBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings fills slots only from the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: img_icon lands in slot 1 and
        // txt_name in slot 2, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.txt_name, 2);
    }

    public ItemCreateQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 3 must cover the root plus the highest slot in sViewsWithIds, or a mapped
        // view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCreateQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers from sViewsWithIds, so a reordered table would hand
        // the base class the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones start value of mDirtyFlags is replaced by
        // the full-rebind bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 sits above the variable bits (0x1 model, 0x2 item) and stands for rebinding
            // everything at once.
            mDirtyFlags = 0x4L;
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
        // Id 1 goes to setModel and id 2 to setItem; any other id returns false, telling the
        // caller this layout has no such variable.
        if (1 == variableId) {
            setModel((Object) variable);
        }
        else if (2 == variableId) {
            setItem((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable Object model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only the model setter notifies property listeners, using id 1, the same id that
        // setVariable routes to it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setItem(@Nullable Object item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    /**
     * The super call passes 0 local fields, so nothing is observed here and the method always
     * reports no change.
     */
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
