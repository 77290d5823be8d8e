/*
 * Binds an item_mv_sri row to its image, name and date views under the SriItemBaseBinding type and
 * tracks three values, item, listener and date, in a bit mask. Unlike the other row bindings here,
 * executeBindings writes views: it copies the name when item has a matching model type and copies
 * the date string. Each setter sets its own bit and schedules a rebind. setVariable accepts no id,
 * so values go through the setters.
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
 * Binds item_mv_sri: the root at slot 0, then the views and includes in slot order.
 */
public class ItemMvSriBinding extends SriItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // image_view, name_text and date_text take slots 1 to 3.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.date_text, 3);
    }

    public ItemMvSriBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4 covers the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMvSriBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed to the base class as a LinearLayout as well as being the
        // tagged root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the full-rebind bit 0x8, so the first pass
        // sets both name and date.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 sits above the item (0x1), listener (0x2) and date (0x4) bits and marks a full
            // rebind.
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
        // Every id is refused, so item and date must be set with their own setters.
        variableSet = false;
        return variableSet;
    }

    public void setItem(@Nullable Object item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setListener(@Nullable Object listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setDate(@Nullable String date) {
        this.mDate = date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item.name, and the date the adapter sets
        if ((dirtyFlags & 0x9L) != 0 && mItem instanceof com.app.data.model.vid.NMSriModel) {
            // When mItem is null or another type this is skipped and the name view keeps whatever
            // text it already had.
            nameText.setText(((com.app.data.model.vid.NMSriModel) mItem).getName());
        }
        // 0xc is the date bit 0x4 plus the full bit 0x8; after setDate alone the mask is 0x4, so
        // 0x4 & 0x9 is 0 and the name is skipped while 0x4 & 0xc is 4 and the date is written.
        if ((dirtyFlags & 0xcL) != 0) {
            dateText.setText(mDate);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
