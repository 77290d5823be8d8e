/*
 * Implements the history row binding with a five-bit dirty word. Bits 0 to 3 mark model, title, ad
 * and urlHost once their setters run, and bit 4 marks a full rebind from invalidateAll.
 * executeBindings takes and clears the word under the lock, then writes the title and, for a
 * ParsedBarcodeModel, its text, date and favourite state; any other model value clears those
 * views. setVariable routes only ids 1 and 6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.barcode.ParsedBarcodeModel;
import com.solvador.pro.app.R;

/**
 * Binds item_barcode: the root at slot 0, then the views and includes in slot order.
 */
public class ItemBarcodeBindingImpl extends ItemBarcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_content, 3);
        sViewsWithIds.put(R.id.txt_date, 4);
        sViewsWithIds.put(R.id.btn_favorite, 5);
    }

    public ItemBarcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10L is bit 4, which both masks in executeBindings include, so a full rebind
            // refreshes the title and the model views.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 goes to setModel and id 6 to setUrlHost; any other id returns false without storing
        // anything, and a non-String value for id 6 throws ClassCastException.
        if (1 == variableId) {
            setModel((Object) variable);
        }
        else if (6 == variableId) {
            setUrlHost((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable Object model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks with id 1, the same id setVariable accepts for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setAd(@Nullable Object ad) {
        this.mAd = ad;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public void setUrlHost(@Nullable String urlHost) {
        this.mUrlHost = urlHost;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Bit 0x8L is raised, but no mask in executeBindings tests it, so a urlHost change alone
        // leaves the views as they are.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear inside the lock, so a setter that runs during the view updates sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // flag 1 (0x2L): title; flag 4 (0x10L): a full rebind
        if ((dirtyFlags & 0x12L) != 0) {
            // Example: after construction the word is 0x10L; setTitle("A") makes it 0x12L, and
            // 0x12L & 0x12L is nonzero, so txtTitle shows A.
            this.txtTitle.setText(title);
        }
        // flag 0 (0x1L): model; its text, date and favourite state
        if ((dirtyFlags & 0x11L) != 0 && mModel instanceof ParsedBarcodeModel) {
            ParsedBarcodeModel model = (ParsedBarcodeModel) mModel;
            this.txtContent.setText(model.getFormattedText());
            this.txtDate.setText(model.getStrDate());
            this.btnFavorite.setSelected(model.isFavorite());
        } else if ((dirtyFlags & 0x11L) != 0) {
            // Reached when bit 0 or 4 is set but mModel is null or another type: both text views
            // are emptied and the button unselected.
            this.txtContent.setText(null);
            this.txtDate.setText(null);
            this.btnFavorite.setSelected(false);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
