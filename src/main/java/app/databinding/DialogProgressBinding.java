/*
 * Concrete binding for the progress dialog layout, with no bound variables or expressions. The
 * constructor maps the view tree into a three-slot array, hands the progress bar and the message
 * text to the base class, and keeps the root layout. The dirty flag only records whether a rebind
 * is pending: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it,
 * with no view updated in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;
import com.solvador.pro.app.libs.view.CircularProgressBar;

public class DialogProgressBinding extends DialogProgressBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mDialogProgressBar, 1);
        sViewsWithIds.put(R.id.mTvMessage, 2);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;


    /**
     * Starts with every bit set, so a fresh binding counts as pending. The constructor's
     * invalidateAll then narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

    public DialogProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in total: the root layout, the progress bar and the message text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DialogProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (CircularProgressBar) bindings[1]
                , (AppCompatTextView) bindings[2]

        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has located the view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
