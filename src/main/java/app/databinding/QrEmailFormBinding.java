/*
 * Binds the email QR form. mapBindings fills a four-slot array with the root LinearLayout at slot
 * 0 and the three text fields at slots 1 to 3, and the constructor passes the fields to the base
 * class. The form has no bound variables, so the dirty flags only mark the first bind as due, and
 * executeBindings clears them.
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

public class QrEmailFormBinding extends QrEmailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout formLayout;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text_email, 1);
        sViewsWithIds.put(R.id.edit_text_subject, 2);
        sViewsWithIds.put(R.id.edit_text_message, 3);
    }

    public QrEmailFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public QrEmailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is address, message, subject, so slot 3 (edit_text_message) comes before
        // slot 2 (edit_text_subject). Swapping them would put the subject view into messageField.
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[1]
                , (AppCompatEditText) bindings[3]
                , (AppCompatEditText) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.formLayout = (LinearLayout) bindings[0];
        this.formLayout.setTag(null);
        this.setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
