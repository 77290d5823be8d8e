/*
 * Binds a detail screen made of an included action-bar layout plus eight id-tagged views, keeping
 * the included binding in step with this one. mapBindings fills a ten-slot array, and the
 * constructor casts each slot to its view type for the parent class. It then registers the include
 * as a child, so its changes come back through onFieldChange. A single flag word tracks pending
 * work: invalidation and toolbar changes set bits, and hasPendingBindings checks both this word
 * and the child. executeBindings clears the word and then runs the child's bindings. No variables
 * are accepted.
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
 * Binds activity_detail_qr_code: the root at slot 0, then the views and includes in slot order.
 */
public class DetailBarcodeBinding extends DetailBarcodeBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the include at 1, and the eight ids at 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include found under the root view (slot 0) is stored in slot 1 as a binding for its
        // layout, which the constructor casts to ItemActionBarDetailBinding.
        sIncludes.setIncludes(0, new String[] {"item_action_bar_detail_qr_code"},
            new int[] {1},
            new int[] {R.layout.item_action_bar_detail_qr_code});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_barcode_type, 2);
        sViewsWithIds.put(R.id.txt_barcode_name, 3);
        sViewsWithIds.put(R.id.txt_barcode_text, 4);
        sViewsWithIds.put(R.id.btn_edit, 5);
        sViewsWithIds.put(R.id.txt_country, 6);
        sViewsWithIds.put(R.id.txt_date, 7);
        sViewsWithIds.put(R.id.layout_actions, 8);
        sViewsWithIds.put(R.id.layout_ads, 9);
    }

    public DetailBarcodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DetailBarcodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the included toolbar is local field 0.
        super(bindingComponent, root, 1
            , (ItemActionBarDetailBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // Registers the include as local field 0, so its changes arrive at onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh; bit 0x1 is only set when the toolbar binding reports a
            // change.
            mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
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
            case 0 :
                // Only local field 0, the toolbar include, exists; any other id falls through to
                // false.
                return onChangeLayoutToolbar((ItemActionBarDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(ItemActionBarDetailBinding layoutToolbar, int fieldId) {
        // fieldId 0 means the whole include changed. It sets bit 0x1, and returning true tells the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Called after the flags are cleared so the include's own pending bindings are applied in
        // the same pass.
        executeBindingsOn(layoutToolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle as this one.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Every one of the 64 bits is set, the same value as -1L; the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
