/*
 * Binds an item_mv_edc row to its root layout and artwork image under the VidItemBinding type, and
 * tracks three values, model, listener and artwork key, in a bit mask. Only the model is reachable
 * through setVariable, and only its setter notifies property listeners. Each setter stores its
 * value, sets its own bit and schedules a rebind. executeBindings only clears the mask and writes
 * no view.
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
 * Binds item_mv_edc: the root at slot 0, then the views and includes in slot order.
 */
public class ItemMvEdcBinding extends VidItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // root_layout takes slot 1 and artwork_image slot 2, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.artwork_image, 2);
    }

    public ItemMvEdcBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3 matches the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMvEdcBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RelativeLayout and image casts must follow slots 1 and 2 as set in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer value so the first pass starts from a full-rebind
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 lies above the model (0x1), listener (0x2) and artwork key (0x4) bits and
            // marks a full rebind.
            mDirtyFlags = 0x8L;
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
        // Only id 1 is mapped; listener and artwork key must be set through their own setters, and
        // any other id returns false.
        if (1 == variableId) {
            setModel((Object) variable);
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
        // Notifies on id 1, the same id setVariable uses for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setListener(@Nullable Object listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setArtworkKey(@Nullable String artworkKey) {
        this.mArtworkKey = artworkKey;
        synchronized(this) {
            // Each variable owns one bit, so setting the artwork key after the model leaves the
            // mask at 0x5 until the next pass.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields were registered, so the result is always false.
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
