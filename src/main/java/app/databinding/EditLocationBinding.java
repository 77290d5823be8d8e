/*
 * Concrete binding for the location-editing layout, with no bound variables or expressions. It
 * maps the view tree into a four-slot array, passes the three coordinate edit texts to the
 * QrLocationBinding base, and keeps the root linear layout. A single dirty flag tracks whether a
 * rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class EditLocationBinding extends QrLocationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edit_latitude, 1);
        sViewsWithIds.put(R.id.edit_longitude, 2);
        sViewsWithIds.put(R.id.edit_altitude, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;


    /**
     * Every bit is set at construction, which means a rebind is pending. The constructor's
     * invalidateAll then replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    public EditLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public EditLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are not passed in slot order. Slot 3 (edit_altitude) goes first, then slot 1
        // (edit_latitude) and slot 2 (edit_longitude). The base constructor's parameter order must
        // match this sequence, or the fields would point at the wrong views.
        super(bindingComponent, root, 0

                , (AppCompatEditText) bindings[3]
                , (AppCompatEditText) bindings[1]
                , (AppCompatEditText) bindings[2]

        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then links this binding to the
        // root view.
        this.rootLayout.setTag(null);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
