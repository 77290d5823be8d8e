/*
 * Concrete binding for the settings layout: a header include, a help-and-feedback row and an app
 * version text. The constructor maps four slots, passes them to the superclass, links the header
 * and marks everything dirty. Header change notices set bit 0x1 of mDirtyFlags, and invalidateAll
 * sets 0x2. executeBindings clears the flags and runs the header's bindings. Invalidation and the
 * lifecycle owner are forwarded to the header.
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
 * Binds fragment_qr_setting: the root at slot 0, then the views and includes in slot order.
 */
public class FragmentQrSettingBinding extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the header include at 1, the help row at 2 and the version
        // text at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"item_action_bar"},
            new int[] {1},
            new int[] {R.layout.item_action_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the casts in the constructor, so reordering them here would hand the
        // wrong view to a field.
        sViewsWithIds.put(R.id.layout_help_feedback, 2);
        sViewsWithIds.put(R.id.tv_app_version, 3);
    }

    public FragmentQrSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentQrSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the header include.
        super(bindingComponent, root, 1
            , (AbstractToolbarTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Links the header so its rebind requests pass through this binding.
        setContainedBinding(this.itHeader);
        setRootTag(root);
        // Turns the all-ones start value into 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is separate from the header's bit 0x1.
            mDirtyFlags = 0x2L;
        }
        itHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked only after this binding's own flags read zero.
        if (itHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header; other ids return false.
                return onChangeItHeader((AbstractToolbarTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItHeader(AbstractToolbarTitleBinding itHeader, int fieldId) {
        // Field id 0 sets 0x1 and returns true; any other id is ignored.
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
            // Cleared before the header runs, so changes raised during the pass mark the flags
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itHeader);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner.
        itHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * All ones until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
