package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * Binds the barcode detail screen. Its RelativeLayout root includes an action-bar layout stored at
 * index 1, and nine more views sit at indices 2 to 10.
 */
public class DetailBarcodeBinding extends DetailBarcodeBindingBase {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Sized 11 to match the count passed to mapBindings. setIncludes(0, ...) places the
        // include directly under the root at index 0, with its binding stored at index 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0,
                new String[]{"item_action_bar_detail_qr_code"},
                new int[]{1},
                new int[]{R.layout.item_action_bar_detail_qr_code});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_schema_barcode, 2);
        viewsWithIds.put(R.id.tv_schema_barcode, 3);
        viewsWithIds.put(R.id.layout_db_action, 4);
        viewsWithIds.put(R.id.btn_edit, 5);
        viewsWithIds.put(R.id.tv_info_barcode, 6);
        viewsWithIds.put(R.id.tv_country, 7);
        viewsWithIds.put(R.id.tv_date_time, 8);
        viewsWithIds.put(R.id.layout_share_action, 9);
        viewsWithIds.put(R.id.layout_ads, 10);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public DetailBarcodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    public DetailBarcodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, declares one local field. Each cast must match the view type at
        // its index. Index 1 holds the included layout's binding, not a view.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.widget.RelativeLayout) bindings[10], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[9], (app.databinding.ToolbarBindingBase) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included action-bar binding as contained by this one.
        setContainedBinding(this.includedItemActionBar);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Own flags are cleared first, and then the included binding runs its own pending work.
        executeBindingsOn(includedItemActionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the included binding has any, even if this binding's own flags
        // are clear.
        if (includedItemActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than 1; any nonzero value counts as pending. The included binding is
            // invalidated too, so both rebind.
            dirtyFlags = 2;
        }
        includedItemActionBar.invalidateAll();
        requestRebind();
    }

}
