/*
 * Binds one clipboard entry card: setItem and setListener store the value in the base-class field,
 * set a dirty bit under the lock and request a rebind. executeBindings later takes and clears
 * those bits in one locked step, writes the entry's text into the title view and attaches the
 * click listener to the root layout. Clicks reach onClick through a ClickHandler built with id 1,
 * which hands the current item to the listener. Bit 0x4 marks a full rebind, 0x1 a new item and
 * 0x2 a new listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

import app.adapters.TextBindingAdapter;
import app.callback.ClickHandler;
import app.listener.AdapterListener;
import app.model.ClipboardAccess;

public class BarcodeCardBinding extends BaseBarcodeCardBinding implements ClickHandler.ClickCallback{
    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps a view id to its slot in the bindings array; slots 3 and 4 are the ones the
        // constructor casts to image and text views.
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.img_indicator, 4);
    }

    public final View.OnClickListener mClickListener;
    public final CardView mCardView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

        public BarcodeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public BarcodeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (RelativeLayout) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // binding markers.
        this.mRoot.setTag(null);
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mTitleView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickHandler(this, 1);
        // Runs last, after every final field is assigned, because a rebind may read mClickListener
        // and the views.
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
            // Replaces any pending bits with 0x4 rather than OR-ing, since executeBindings treats
            // 0x4 as covering both the text and the listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setItem(ClipboardAccess item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 makes executeBindings re-read the item text. The item is read only in
            // executeBindings and onClick, so a null item is allowed.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListener(AdapterListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 0x2 is not tested in executeBindings. The listener is read at click time, so
            // this rebind changes no view.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClipboardAccess clipboard = this.mItem;
        String text = null;
        // bit 0x1: item changed, 0x4: initial bind
        if ((dirtyFlags & 0x5L) != 0) {
            if (clipboard != null) {
                // A null item leaves text null, and the title is then set with null.
                text = clipboard.getText();
            }
        }
        // The listener is attached only on a full rebind. It stays on the root afterwards, so
        // later item changes need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            //Bind Handlers
            mRoot.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.mTitleView, text);
        }
    }

    @Override
    public final void onClick(int v, View view) {
        boolean hasListener;
        // Reads both fields at click time, so a click uses whatever item and listener were set
        // last. The item may be null and is passed on as is.
        ClipboardAccess item = this.mItem;
        AdapterListener listener = this.mListener;
        hasListener = listener != null;
        if (hasListener) {
            listener.onItemClick(item);
        }
    }
}
