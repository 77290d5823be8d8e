/*
 * Binds a settings Toolbar containing a back button, a title, a contact area that holds a contact
 * button, and a check button, passing the inner views to SettingsToolbarBindingBase. The
 * constructor maps six slots, passes five of them in the base's order, and keeps the Toolbar.
 * invalidateAll sets the one dirty flag and requests a rebind; executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class SettingsToolbarBinding extends SettingsToolbarBindingBase {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The Toolbar root takes slot 0, so six slots are mapped for these five ids.
        viewsWithIds.put(R.id.btn_back, 1);
        viewsWithIds.put(R.id.toolbar_title, 2);
        viewsWithIds.put(R.id.layout_contact, 3);
        viewsWithIds.put(R.id.btn_contact, 4);
        viewsWithIds.put(R.id.btn_check, 5);
    }

    // views
    @NonNull
    public final Toolbar toolbar;

    public long dirtyFlags = -1L;

    public SettingsToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public SettingsToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 5, 4, 3, 2: back button, check button, contact button, ripple
        // contact layout, then title.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (com.balysv.materialripple.MaterialRippleLayout) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Queues executeBindings, which resets the flag to 0.
        requestRebind();
    }

}
