/*
 * Concrete binding for a layout with ids for a network name, a password, an encryption spinner and
 * a hidden check box: it maps the root linear layout and five input views from the inflated tree,
 * hands the five to the superclass and keeps the root. No variables are bound, so setVariable
 * accepts anything, onFieldChange reports no change and executeBindings only clears the flag that
 * invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class WifiQrCodeBinding extends AbstractWifiQrCodeBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers drive the casts in the constructor: slot 1 is the spinner, 2 the network
        // name, 3 the password input layout, 4 the password field and 5 the check box.
        viewsWithIds.put(R.id.spinner_encryption, 1);
        viewsWithIds.put(R.id.edit_text_network_name, 2);
        viewsWithIds.put(R.id.text_input_layout_password, 3);
        viewsWithIds.put(R.id.edit_text_password, 4);
        viewsWithIds.put(R.id.check_box_is_hidden, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout;

    public WifiQrCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public WifiQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants the check box first, so slot 5 leads and the spinner from slot 1
        // comes fourth; swapping the two edit text casts would bind each field to the other view
        // without any error.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.Spinner) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
