package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * Binds a layout with two included layouts and five id-mapped views. It has no variables: only the
 * two included bindings are observed.
 */
public class QrResultBinding extends DetailQrImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are eight slots. The root is slot 0, bg_effect is slot 1, item_action_bar_qr_image
        // is slot 2, and the id-mapped views are slots 3 to 7. The count passed to mapBindings
        // must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"bg_effect", "item_action_bar_qr_image"},
            new int[] {1, 2},
            new int[] {R.layout.bg_effect, R.layout.item_action_bar_qr_image});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_barcode, 3);
        sViewsWithIds.put(R.id.tv_info_barcode, 4);
        sViewsWithIds.put(R.id.tv_date_time, 5);
        sViewsWithIds.put(R.id.layout_share_action, 6);
        sViewsWithIds.put(R.id.layout_ads, 7);
    }

    public QrResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public QrResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding, matching the two cases in
        // onFieldChange. Each index into bindings must match the slot given in the static block.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (BgEffectBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (ItemActionBarQrImageBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root view is passed in as layoutRoot, so it is untagged here before setRootTag tags
        // it with this binding.
        this.layoutRoot.setTag(null);
        setContainedBinding(this.bgEffect);
        setContainedBinding(this.itemActionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, this binding's own flag. The included bindings keep their own
                // flags, so each is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        bgEffect.invalidateAll();
        itemActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending while this binding's flags are set or either included binding still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bgEffect.hasPendingBindings()) {
            return true;
        }
        if (itemActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is bgEffect and field 1 is itemActionBar. Any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBgEffect((BgEffectBinding) object, fieldId);
            case 1 :
                return onChangeActionBarQrImage((ItemActionBarQrImageBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBgEffect(BgEffectBinding ViewBinding, int fieldId) {
        // Only fieldId 0 marks bgEffect dirty (flag 0x1). Other ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeActionBarQrImage(ItemActionBarQrImageBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the included bindings run, so a change raised while they
        // execute sets a new flag instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bgEffect);
        executeBindingsOn(itemActionBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgEffect
        flag 1 (0x2L): itemActionBar
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.bgEffect.setLifecycleOwner(lifecycleOwner);
        this.itemActionBar.setLifecycleOwner(lifecycleOwner);
    }
}
