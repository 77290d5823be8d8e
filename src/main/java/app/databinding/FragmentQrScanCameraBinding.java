/*
 * Wires the camera scan layout: a scanner view, an included camera controls bar, and a zoom row of
 * out button, seek bar and in button. The constructor maps the tree into seven slots, passes them
 * to the superclass fields, links the single include and marks the binding dirty. The include's
 * change notices set bit 0x1 of mDirtyFlags, while invalidateAll uses 0x2. executeBindings clears
 * both and runs the include's bindings. Invalidation and the lifecycle owner are forwarded to the
 * include.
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
 * Binds fragment_qr_scan_camera: the root at slot 0, then the views and includes in slot order.
 */
public class FragmentQrScanCameraBinding extends FragmentScannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 2 takes the included controls bar, and 1 and 3 to 6 take
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"item_action_bar_camera"},
            new int[] {2},
            new int[] {R.layout.item_action_bar_camera});
        sViewsWithIds = new SparseIntArray();
        // For example, the seek bar id maps to slot 5, which the constructor casts to
        // AppCompatSeekBar.
        sViewsWithIds.put(R.id.scanner_view, 1);
        sViewsWithIds.put(R.id.zoom_layout, 3);
        sViewsWithIds.put(R.id.btn_zoom_out, 4);
        sViewsWithIds.put(R.id.zoom_seek_bar, 5);
        sViewsWithIds.put(R.id.btn_zoom_in, 6);
    }

    public FragmentQrScanCameraBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentQrScanCameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the include, so onFieldChange has a single case.
        super(bindingComponent, root, 1
            , (com.budiyev.android.codescanner.CodeScannerView) bindings[1]
            , (ActionBarCameraBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Linked so the include's rebind requests pass through this binding.
        setContainedBinding(this.includeControls);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sits above the include's bit 0x1, so a full invalidation is told apart from an
            // include change.
            mDirtyFlags = 0x2L;
        }
        includeControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Consulted only when this binding's own flags are zero.
        if (includeControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; the layout accepts no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the controls include; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeControls((ActionBarCameraBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeControls(ActionBarCameraBinding includeControls, int fieldId) {
        // Field id 0 sets 0x1 and returns true; other ids change nothing.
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
            // Reset before the include runs, so changes reported during its pass mark the flags
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeControls);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include's observers on the same owner as this binding.
        includeControls.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * All bits are set until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
