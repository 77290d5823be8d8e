/*
 * Concrete binding for the settings screen: a NestedScrollView root holding a LinearLayout that
 * includes the item_action_bar layout. The included layout gets its own child binding, which is
 * registered with setContainedBinding. Each lifecycle call is forwarded to it: hasPendingBindings
 * also asks the child, invalidateAll invalidates it, and executeBindings runs its pending
 * bindings. This binding has no variables of its own, so its only bound work is the child's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class QrSettingBinding extends BaseQrSettingBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 6 matches the bindings array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 1 is the content LinearLayout that contains the include. The included
        // item_action_bar binding is placed in slot 2, which the constructor casts to
        // AbstractToolbarTitleBinding.
        sIncludes.setIncludes(1, new String[]{"item_action_bar"},
                new int[]{2},
                new int[]{R.layout.item_action_bar});
        sViewsWithIds = new SparseIntArray();
        // Logo in slot 3, version text in slot 4, help-and-feedback row in slot 5.
        sViewsWithIds.put(R.id.img_menu_logo, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
        sViewsWithIds.put(R.id.layout_help_feedback, 5);
    }

    public final LinearLayout mContentLayout;
    public final NestedScrollView mScrollRoot;
    public long mDirtyFlags = -1L;

    public QrSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public QrSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed-field slot, but onFieldChange ignores every
        // change.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[5]
                , (AbstractToolbarTitleBinding) bindings[2]
                , (AppCompatTextView) bindings[4]
        );
        this.mScrollRoot = (NestedScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        // Registers the toolbar binding as a child of this one. This must run after the base
        // constructor has stored it in mActionBar and before invalidateAll forwards to it.
        setContainedBinding(this.mActionBar);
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
        // A pending change in the included toolbar counts as pending here, so a parent pass also
        // refreshes the toolbar.
        if (mActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The child is invalidated too, so a full rebind of the screen redraws the toolbar.
        mActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass; this binding has no expressions of
        // its own.
        ViewDataBinding.executeBindingsOn(mActionBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value are reported as set, without being stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any observed field, so nothing here triggers a rebind.
        return false;
    }
}
