/*
 * Binds one item_mv_sri row to an NMSriModel and an AdapterListener. setItem and setListener store
 * the value, set dirty bit 0x1 or 0x2 respectively, and request a rebind, while invalidateAll sets
 * 0x8. executeBindings copies and clears the bits. It writes the item's name and date string into
 * the two texts when 0x1 or 0x8 is set, and it attaches clickCallback to the image view only on a
 * full invalidation. Clicks land in onClick, which forwards the current item to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.vid.NMSriModel;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import listeners.AdapterListener;

public class SriItemBinding extends SriItemBaseBinding   implements ClickHandler.ClickCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed, because the four views fill slots 0 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    public final View.OnClickListener clickCallback;


    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 8.
     */
    public long mDirtyFlags = -1;

    public SriItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SriItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Created once per binding, then set on imageView in executeBindings.
        clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable Object item) {
        // A value that is not an NMSriModel throws ClassCastException before the dirty bit is set.
        // Null is allowed.
        this.mItem = (NMSriModel) item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable Object listener) {
        this.mListener = (AdapterListener) listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Ids 1 for the item and 3 for the listener are the ids announced to property observers.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setDate(@Nullable String date) {
        // the date is not bound in this layout
    }

    /**
     * Both fields are read at click time, so a listener set after binding takes effect without a
     * rebind. A null item is forwarded unchanged.
     */
    @Override
    public final void onClick(int id, View view) {
        NMSriModel item = (NMSriModel) this.mItem;
        AdapterListener listener = (AdapterListener) this.mListener;
        boolean listenersNotNull = (listener) != (null);

        if (listenersNotNull) {
            listener.onItemClick(item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs during binding queue another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NMSriModel item = (NMSriModel) this.mItem;

        String name = null;
        String date = null;
        boolean itemNotNull = false;
        // With a null item, name and date stay null and are still written when 0x1 or 0x8 is set.
        itemNotNull = (item) != (null);
        // 0x1: item changed, 0x8: whole binding invalidated
        if ((dirtyFlags & 0x9L) != 0 && itemNotNull) {
            name = item.getName();
            date = item.getStrDate();
        }
        // Example: setItem alone gives flags 0x1, so only the texts change. A fresh binding or
        // invalidateAll gives 0x8, which also attaches the click listener to the image.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(clickCallback);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // dateText takes its value from item.getStrDate(), not from the value given to
            // setDate.
            TextBindingAdapter.setText(this.dateText, date);
            TextBindingAdapter.setText(this.nameText, name);
        }
    }
}
