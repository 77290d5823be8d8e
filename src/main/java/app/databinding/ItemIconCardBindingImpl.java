/*
 * Builds an ItemIconCardBinding from an inflated card. mapBindings walks the tree once into a
 * five-slot array: slot 0 holds the root CardView, and slots 1 to 4 hold the views whose ids are
 * listed below. The array constructor casts each slot into its field. The layout has no variables,
 * so the only state is a dirty flag: invalidateAll sets it in the constructor and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class ItemIconCardBindingImpl extends ItemIconCardBinding {
    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The view with id layout_root is a RelativeLayout inside the root CardView, not the root
        // itself. The root always takes slot 0, so the listed ids take slots 1 to 4, matching the
        // array size of 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_root, 1);
        viewsWithIds.put(R.id.img_icon, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.img_indicator, 4);
    }
    /**
     * Starts with all bits set, so the binding reads as pending until invalidateAll narrows it to
     * one bit.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final CardView rootCard;

    public ItemIconCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public ItemIconCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        // initialize components
        this.rootCard = (CardView) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it. setRootTag then
        // stores this binding on the root for later lookup.
        this.rootCard.setTag(null);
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
