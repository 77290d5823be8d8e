/*
 * Concrete binding for a layout with edit texts under the title, organizer and summary ids and
 * text views under the start and end date ids. The constructor maps those five views plus the root
 * into a six-slot array, passes the five to the superclass and keeps the root layout. No variables
 * are bound, so executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class EventFormBinding extends CreateVEventQrBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here decide the casts below: slot 1 is the title field, and slots 4 and 5
        // hold the start and end date views.
        viewsWithIds.put(R.id.edit_title, 1);
        viewsWithIds.put(R.id.edit_text_organizer, 2);
        viewsWithIds.put(R.id.edit_text_summary, 3);
        viewsWithIds.put(R.id.btn_start_date, 4);
        viewsWithIds.put(R.id.btn_end_date, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout;

    public EventFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public EventFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in its parameter order, not slot order: the end date view
        // from slot 5 comes first and the title from slot 1 comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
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
}
