/*
 * Maps the inflated tree into nine slots and passes eight of them to the DetailQrImageBinding
 * constructor, keeping slot 0 only to clear its tag. Two included bindings, layoutEffect and
 * itemActionBar, are watched as local fields 0 and 1. A change with field id 0 on either sets bit
 * 0x1 or 0x2 of the dirty mask, while bit 0x4 belongs to this binding itself. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each forward to both includes, so the
 * three bindings are invalidated, rebound and given a lifecycle owner together.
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
 * Binds activity_detail_qr_image: the root at slot 0, then the views and includes in slot order.
 */
public class QrResultBinding extends DetailQrImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 hold the bg_effect and item_action_bar_qr_image includes, both declared
        // inside the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"bg_effect", "item_action_bar_qr_image"},
            new int[] {2, 3},
            new int[] {R.layout.bg_effect, R.layout.item_action_bar_qr_image});
        // Views with ids take the remaining slots 1 and 4 to 8; for example R.id.share_image maps
        // to 5, which the constructor casts to AppCompatImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bg, 1);
        sViewsWithIds.put(R.id.qr_image_layout, 4);
        sViewsWithIds.put(R.id.share_image, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.info_text, 7);
        sViewsWithIds.put(R.id.action_layout, 8);
    }

    public QrResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private QrResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one per watched include, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[1]
            , (BgEffectBinding) bindings[2]
            , (ItemActionBarQrImageBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Both includes are registered as contained in this binding before invalidateAll, which
        // calls into each of them.
        setContainedBinding(this.layoutEffect);
        setContainedBinding(this.itemActionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only this binding's own bit 0x4 is set; bits 0x1 and 0x2 come from change callbacks,
            // and the includes are invalidated directly below.
            mDirtyFlags = 0x4L;
        }
        layoutEffect.invalidateAll();
        itemActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own mask: an include that is still pending, layoutEffect first and
        // then itemActionBar, makes this binding pending too.
        if (layoutEffect.hasPendingBindings()) {
            return true;
        }
        if (itemActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutEffect and 1 is itemActionBar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEffect((BgEffectBinding) object, fieldId);
            case 1 :
                return onChangeItemActionBar((ItemActionBarQrImageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutEffect(BgEffectBinding layoutEffect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Only field id 0 counts; other ids return false. Example: a field id 0 change on
                // layoutEffect turns a mask of 0x4 into 0x5.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemActionBar(ItemActionBarQrImageBinding itemActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Same rule for itemActionBar using bit 0x2: a mask of 0 becomes 0x2.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a bit set after this point is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutEffect);
        executeBindingsOn(itemActionBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so all three bindings observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEffect.setLifecycleOwner(lifecycleOwner);
        itemActionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Starts with all 64 bits set; the constructor's invalidateAll then replaces the mask with
     * 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
