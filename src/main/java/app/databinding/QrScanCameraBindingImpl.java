/*
 * Builds a QrScanCameraBinding from an inflated camera screen and keeps the included action bar
 * binding in step with it. mapBindings fills nine slots: slot 0 holds the root RelativeLayout,
 * slot 1 the binding created for the included item_action_bar_camera layout, and slots 2 to 8 the
 * views listed by id. Invalidating, checking for pending work and executing bindings each handle
 * this binding's own flags and then pass on to the action bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.budiyev.android.codescanner.CodeScannerView;
import com.solvador.pro.app.R;

public class QrScanCameraBindingImpl extends QrScanCameraBinding {
    @Nullable
    public static final IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The include entry says the root in slot 0 holds one include whose binding goes to slot
        // 1. That is why index 1 is cast to ActionBarCameraBinding and the id slots start at 2.
        includes = new IncludedLayouts(9);
        includes.setIncludes(0, new String[] { "item_action_bar_camera"}
            , new int[] { 1}
            , new int[] { R.layout.item_action_bar_camera});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scanner_view, 2);
        viewsWithIds.put(R.id.layout_zoom, 3);
        viewsWithIds.put(R.id.layout_zoom_out, 4);
        viewsWithIds.put(R.id.btn_zoom_out, 5);
        viewsWithIds.put(R.id.seek_bar, 6);
        viewsWithIds.put(R.id.layout_zoom_in, 7);
        viewsWithIds.put(R.id.btn_zoom_in, 8);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public QrScanCameraBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public QrScanCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0, which onFieldChange checks.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (MaterialRippleLayout) bindings[7]
            , (MaterialRippleLayout) bindings[4]
            , (CodeScannerView) bindings[2]
            , (AppCompatSeekBar) bindings[6]
            , (ActionBarCameraBinding) bindings[1]
            );
        // initialize components
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the action bar as contained in this binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. Bit 0x1 is kept for changes reported on field
                // 0.
                dirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work queued only in the action bar still counts as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only property 0 on local field 0 sets bit 0x1 and is reported as handled. Every other
        // notification returns false and leaves the flags unchanged.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
