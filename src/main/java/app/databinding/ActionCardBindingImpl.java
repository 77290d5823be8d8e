/*
 * Builds an ActionCardBinding from an inflated card. The short constructor walks the view tree
 * once and collects the root and four id-matched views into a five-slot array; the array
 * constructor then casts each slot into its field. The layout has no variables, so the dirty-flag
 * methods only track whether the first rebind is still queued. The constructor calls
 * invalidateAll, which sets one flag and schedules a rebind, and executeBindings just clears that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solvador.pro.app.R;

public class ActionCardBindingImpl extends ActionCardBinding {
    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 4, which matches the array size of 5 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_root, 1);
        viewsWithIds.put(R.id.img_action_icon, 2);
        viewsWithIds.put(R.id.tv_action_title, 3);
        viewsWithIds.put(R.id.img_indicator, 4);
    }
    /**
     * Starts with every bit set, so the binding reads as pending until invalidateAll narrows it to
     * a single bit.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final MaterialRippleLayout rootLayout;

    public ActionCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public ActionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (CardView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        // initialize components
        this.rootLayout = (MaterialRippleLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it. setRootTag then
        // stores this binding on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
