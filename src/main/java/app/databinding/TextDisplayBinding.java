/*
 * Binds a ClipboardAccess item's text into the title view through TextBindingAdapter.setText.
 * setItem stores the item, marks bit 0x1 dirty and requests a rebind, while invalidateAll marks
 * bit 0x2. executeBindings copies and clears the flags under the lock, then pushes the text when
 * either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import model.ClipboardAccess;

public class TextDisplayBinding extends BaseSelectedItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No views are looked up by id; the title view reaches slot 1 through mapBindings, and the
     * constructor clears its tag.
     */
    public static final android.util.SparseIntArray viewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout;

    public TextDisplayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public TextDisplayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setItem(ClipboardAccess Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        ClipboardAccess item = mItem;

        // Example: after setItem on a settled binding the flags are 0x1, so 0x1 & 0x3 is nonzero
        // and the text is read; a null item leaves itemText null, which is still passed to the
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.mTitleView, itemText);
        }
    }
}
