/*
 * Concrete binding for the scan-from-image layout. The constructor maps six slots, one for the
 * included toolbar and four for id-matched views, hands them to the superclass, links the toolbar
 * include and marks everything dirty. Toolbar change notices set bit 0x1 of mDirtyFlags and
 * invalidateAll sets 0x2. executeBindings clears the flags and runs the toolbar's own bindings.
 * Invalidation and the lifecycle owner are passed on to the toolbar.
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
 * Binds fragment_qr_scan_image: the root at slot 0, then the views and includes in slot order.
 */
public class FragmentQrScanImageBinding2 extends FragmentQrScanImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 gets the item_action_bar include, and slots 2 to 5 get the
        // image, the overlay and the two buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"item_action_bar"},
            new int[] {1},
            new int[] {R.layout.item_action_bar});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must line up with the casts in the constructor; for example, slot 3 is
        // cast to the loading overlay.
        sViewsWithIds.put(R.id.img_select, 2);
        sViewsWithIds.put(R.id.lly_overlay, 3);
        sViewsWithIds.put(R.id.btn_select_image, 4);
        sViewsWithIds.put(R.id.btn_scan_qr, 5);
    }

    public FragmentQrScanImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentQrScanImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar include.
        super(bindingComponent, root, 1
            , (AbstractToolbarTitleBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.solvador.pro.app.libs.view.LoadingOverlayView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Links the toolbar so its rebind requests go through this binding.
        setContainedBinding(this.ihToolbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is kept distinct from the toolbar's bit 0x1.
            mDirtyFlags = 0x2L;
        }
        ihToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are zero.
        if (ihToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id; no variables are accepted.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is handled.
                return onChangeIhToolbar((AbstractToolbarTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIhToolbar(AbstractToolbarTitleBinding ihToolbar, int fieldId) {
        // Field id 0 sets 0x1 and reports the change; other ids return false.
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
            // Cleared before the toolbar runs so later notices are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ihToolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Calls super first, then the toolbar, so both follow the same owner.
        ihToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * All bits are set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
