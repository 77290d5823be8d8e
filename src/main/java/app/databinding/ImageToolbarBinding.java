/*
 * Binds a Toolbar root with a back button, a title, a format button and a favorite button, passing
 * the four inner views to ToolbarBindingBase. The constructor maps five slots, reorders them to
 * match the base constructor's parameter order, and keeps the Toolbar. The dirty flag is set by
 * invalidateAll and cleared in executeBindings, as there are no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public class ImageToolbarBinding extends ToolbarBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // These slot numbers decide which array index each view lands in; changing one means
        // changing the matching cast in the constructor.
        viewsWithIds.put(R.id.btn_back, 1);
        viewsWithIds.put(R.id.toolbar_title, 2);
        viewsWithIds.put(R.id.btn_img_format_barcode, 3);
        viewsWithIds.put(R.id.btn_favorite, 4);
    }

    // views
    @NonNull
    public final Toolbar toolbar;

    public long dirtyFlags = -1L;

    public ImageToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public ImageToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is back, favorite, format, title, so slots go in as 1, 4, 3, 2. For
        // example, btn_favorite sits in slot 4 yet is the second argument.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.toolbar = (Toolbar) bindings[0];
        // Clears the tag that mapBindings used to place the Toolbar in slot 0.
        this.toolbar.setTag(null);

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
