/*
 * Binds a FrameLayout root wrapping one edit_text view, with the edit text held by the parent
 * class. The constructor fills a two-slot array through mapBindings, passes slot 1 up and keeps
 * slot 0. invalidateAll sets the one dirty flag and executeBindings clears it, as there are no
 * expressions to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class EditTextFrameAltBinding extends EditTextFrameBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Puts edit_text in slot 1 of the two-slot array; the root frame takes slot 0.
        viewsWithIds.put(R.id.edit_text, 1);
    }

    // views
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public EditTextFrameAltBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    public EditTextFrameAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);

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
        // Schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

}
