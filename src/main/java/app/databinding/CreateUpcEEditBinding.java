/*
 * Binds a FrameLayout root holding one edit_text view, passing the edit text up to the parent
 * class and keeping the frame itself. mapBindings fills two slots: slot 0 is the frame and slot 1
 * is the edit text. The single dirty flag is set by invalidateAll, which also schedules a rebind.
 * executeBindings only clears it, since this layout has no bound expressions.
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

public class CreateUpcEEditBinding extends CreateUpcEFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Index 1 here must match the bindings[1] cast in the constructor below.
        viewsWithIds.put(R.id.edit_text, 1);
    }

    // views
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * This starts as -1, then becomes 1 when the constructor calls invalidateAll, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public CreateUpcEEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    public CreateUpcEEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        // Removes the tag mapBindings used to find the root, once the root has been stored.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
