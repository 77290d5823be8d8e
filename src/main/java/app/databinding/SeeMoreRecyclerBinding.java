/*
 * Binds a LinearLayout section holding a title, a ripple-wrapped see-more button and a horizontal
 * list, passing those views to RecyclerSectionBinding. mapBindings fills five slots, and the
 * constructor reorders them to the base's parameter order and keeps the root. The dirty flag is
 * set on invalidateAll and cleared in executeBindings, which has nothing else to do.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class SeeMoreRecyclerBinding extends RecyclerSectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 follow these ids; slot 0 is the root LinearLayout, which is why five slots
        // are mapped.
        viewsWithIds.put(R.id.tvTitleHeader, 1);
        viewsWithIds.put(R.id.layout_see_more, 2);
        viewsWithIds.put(R.id.btnSeeMore, 3);
        viewsWithIds.put(R.id.horizontalRecyclerView, 4);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public SeeMoreRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public SeeMoreRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is button, list, ripple, title, so slots go in as 3, 4, 2, 1. For
        // example, tvTitleHeader sits in slot 1 yet is the last argument.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[3], (com.solvador.pro.app.libs.view.AppRecyclerView) bindings[4], (com.balysv.materialripple.MaterialRippleLayout) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to place the root in slot 0.
        this.rootLayout.setTag(null);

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
