/*
 * Concrete binding for the menu header, a ConstraintLayout holding a logo image and a version
 * text. Both views are found through sViewsWithIds and passed to BaseMenuHeaderBinding, which
 * keeps neither. That leaves mRoot as the only view this binding exposes. With no variables, the
 * dirty-flag cycle only records a pending pass that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class MenuHeaderBinding extends BaseMenuHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Logo in slot 1, version text in slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.img_menu_logo, 1);
        sViewsWithIds.put(R.id.tv_version, 2);
    }

    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1L;

    public MenuHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the bindings array size, slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MenuHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks a pending pass; executeBindings binds nothing from it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bound expressions exist, so clearing the flags is all a pass does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value are reported as set, without being stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can call this; it reports no change.
        return false;
    }
}
