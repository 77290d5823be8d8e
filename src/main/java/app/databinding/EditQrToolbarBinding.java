/*
 * Concrete binding for a toolbar layout with back, edit and share buttons, a ripple layout around
 * the edit action, and a title. It has no variables, so binding reduces to mapping the views once.
 * The constructor fills a six-slot array from the view tree, passes five views to
 * ToolbarActionsBinding in that class's parameter order, and keeps the Toolbar root. The dirty
 * flag only says whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solvador.pro.app.R;

public class EditQrToolbarBinding extends ToolbarActionsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the five views that have ids; the Toolbar root fills slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.layout_edit_qr, 3);
        sViewsWithIds.put(R.id.btn_edit, 4);
        sViewsWithIds.put(R.id.btn_share, 5);
    }
    // views
    @NonNull
    public final Toolbar toolbar;


    public long mDirtyFlags = -1L;

    public EditQrToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public EditQrToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows ToolbarActionsBinding's constructor (back, edit, share, edit
        // layout, title), not slot order. btn_edit sits in slot 4 and btn_share in slot 5, while
        // the layout_edit_qr ripple in slot 3 is passed fourth.
        super(bindingComponent, root, 0

                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (MaterialRippleLayout) bindings[3]
                , (AppCompatTextView) bindings[2]

        );
        this.toolbar = (Toolbar) bindings[0];
        // Clears the Toolbar's plain tag once mapping is done. setRootTag then ties this binding
        // to the root view.
        this.toolbar.setTag(null);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound in this layout, so executing only resets the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
