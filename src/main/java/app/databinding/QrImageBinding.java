/*
 * Binds a RelativeLayout screen that includes an item_action_bar_qr_image layout, handing the
 * mapped slots to DetailQrImageBinding. The constructor registers the include as a child binding.
 * After that, invalidation, pending checks and execution each reach the child as well, so a rebind
 * here refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class QrImageBinding extends DetailQrImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Seven slots: the root at 0, the include at 1, and five ids at 2 to 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0,
                new String[]{"item_action_bar_qr_image"},
                new int[]{1},
                new int[]{R.layout.item_action_bar_qr_image});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_barcode, 2);
        viewsWithIds.put(R.id.tv_info_barcode, 3);
        viewsWithIds.put(R.id.tv_date_time, 4);
        viewsWithIds.put(R.id.layout_share_action, 5);
        viewsWithIds.put(R.id.layout_ads, 6);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public QrImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    public QrImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here the included action bar.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.widget.RelativeLayout) bindings[6], (android.widget.LinearLayout) bindings[5], (app.databinding.ToolbarActionsBinding) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the include so its changes are reported back to this binding.
        setContainedBinding(this.includedItemActionBar);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the include's pending bindings right after this binding's flag is cleared.
        executeBindingsOn(includedItemActionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks the child as well, so this reports true while the include still has work even if
        // this binding's flag is 0.
        if (includedItemActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 marks a full refresh; hasPendingBindings treats any nonzero value as
            // pending.
            dirtyFlags = 2;
        }
        // The child keeps its own flags, so it has to be invalidated separately.
        includedItemActionBar.invalidateAll();
        requestRebind();
    }

}
