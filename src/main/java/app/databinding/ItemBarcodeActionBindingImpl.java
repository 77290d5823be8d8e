/*
 * Maps the action card layout's four ids to slots and passes them to ItemBarcodeActionBinding in
 * that class's parameter order, which differs from slot order. There are no variables, so the
 * dirty flag only tracks a pending rebind that executeBindings clears.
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
 * Binds item_barcode_action: the root at slot 0, then the views and includes in slot order.
 */
public class ItemBarcodeActionBindingImpl extends ItemBarcodeActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_root takes slot 1 even though the CardView is the third constructor argument; the
        // slot numbers here and the indexes in the constructor must change together.
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.img_action_icon, 2);
        sViewsWithIds.put(R.id.tv_action_title, 3);
        sViewsWithIds.put(R.id.img_indicator, 4);
    }

    public ItemBarcodeActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemBarcodeActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is actionIcon, imgIndicator, layoutRoot, titleText, so the slots go 2,
        // 4, 1, 3: img_action_icon, img_indicator, layout_root, tv_action_title. img_indicator is
        // cast to a text view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1L and requests a rebind; executeBindings then resets it to 0.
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
