/*
 * Binds one row of the video list: the base class gets the root row and its four id-bearing views,
 * and a rebind writes the item's texts into the title and date views. Each setter stores its
 * variable, sets its own bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings takes and clears those bits in one step, then decides what to rewrite from them.
 * Only the item bit, or the bit set by invalidateAll, leads to any view being changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * Binds item_mv_vid: the root at slot 0, then the views and includes in slot order.
 */
public class ItemMvVidBinding extends VidItemBaseBinding {

    /**
     * Always null: the layout declares no include tags, so mapBindings has no included layouts to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so the constructor can find each
        // view by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.img_view, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.date_text, 4);
    }

    public ItemMvVidBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array as one slot for the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMvVidBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout from slot 0 goes to the base class as a view of its own, ahead of
        // the four id views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so a later bind on the same view finds it again.
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings rewrites the texts even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies outside the three setter bits (0x1 item, 0x2 listener, 0x4 date) and forces
            // every guarded block to run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind has been asked for and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variable ids, so every call returns false and nothing is stored; variables
        // are set through the typed setters below.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    public void setItem(@Nullable Object item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 is the one executeBindings tests (in the mask 0x9) before it rewrites the
            // texts.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setListener(@Nullable Object listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x2 is not in the 0x9 mask, so setting the listener alone rewrites no view.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setDate(@Nullable String date) {
        this.mDate = date;
        synchronized(this) {
            // Bit 0x4 is not in the 0x9 mask either: a new date on its own changes no text.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the flags together under the lock; a setter that runs during the
            // binding sets a fresh bit and asks for another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item.name, and item.genres as the subtitle (MvVidAdapter puts the date there when there are none)
        if ((dirtyFlags & 0x9L) != 0 && mItem instanceof com.app.data.model.vid.NMVidModel) {
            // If mItem is null or of another type, the instanceof test has failed and both views
            // keep their old text. Worked case: setItem leaves flags at 0x1, and 0x1 & 0x9 is
            // non-zero, so the texts are rewritten; setDate leaves 0x4, and 0x4 & 0x9 is 0, so
            // they are not.
            com.app.data.model.vid.NMVidModel item = (com.app.data.model.vid.NMVidModel) mItem;
            titleText.setText(item.getName());
            dateText.setText(item.getGenres());
        }
    }

    /**
     * All ones until the constructor runs: invalidateAll, called from the constructor, replaces it
     * with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
