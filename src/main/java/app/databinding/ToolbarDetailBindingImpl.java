/*
 * Binds a toolbar root with back, like and share controls found by id and passes them to
 * LikeButtonBinding. It binds no values, so its flag word only marks a requested full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class ToolbarDetailBindingImpl extends LikeButtonBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the back button, the action layout, the btnFavorite like button and
        // the share button. Slot 0 is the toolbar root, giving five slots in all.
        viewsWithIds.put(R.id.btn_back, 1);
        viewsWithIds.put(R.id.layout_action, 2);
        viewsWithIds.put(R.id.btnFavorite, 3);
        viewsWithIds.put(R.id.btn_share, 4);
    }
    public final Toolbar toolbar;

    public ToolbarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public ToolbarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views as back (slot 1), like (3), share (4) and action
        // layout (2), which is not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.like.LikeButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[0];
        this.toolbar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, and executeBindings() only clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flags: 0x1 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
