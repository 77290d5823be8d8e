/*
 * Binds the video detail layout and fills its title and description from a model object. setModel
 * and setOnClickListener store a value, raise a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * bits are set. The included action bar binding in slot 2 is linked as a contained binding, and
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each pass through to it
 * as well.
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
 * Binds fragment_mv_detail_vid: the root at slot 0, then the views and includes in slot order.
 */
public class FragmentMvDetailVidBinding extends DraviTraFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root, slot 0, contains one include of item_action_bar_detail_video, whose binding
        // goes in slot 2; the other slots come from the ids below.
        sIncludes.setIncludes(0, new String[] {"item_action_bar_detail_video"},
            new int[] {2},
            new int[] {R.layout.item_action_bar_detail_video});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_header_bg, 1);
        sViewsWithIds.put(R.id.chip_group, 3);
        sViewsWithIds.put(R.id.layout_click_play, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.description_text, 6);
    }

    public FragmentMvDetailVidBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMvDetailVidBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the single observed local field, the included toolbar, which
        // onFieldChange knows as local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (ItemActionBarDetailVideoBinding) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8L is the full-rebind bit. Both masks in executeBindings include it, so the next
            // pass refreshes the texts, their visibility and the listener.
            mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it goes to setModel; any other id returns false.
        if (1 == variableId) {
            setModel((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable Object model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x2 marks the model as changed. With only this bit set, executeBindings updates
            // the texts but leaves the click listener alone, because 0x2 & 0xc = 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ItemActionBarDetailVideoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarLayout(ItemActionBarDetailVideoBinding toolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 is in neither mask tested by executeBindings, so a toolbar change
                // updates none of this class's own views; it only records that a pass is due.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock lets setters that run during the
            // pass raise fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model.name and model.description (as HTML), each hidden when empty
        if ((dirtyFlags & 0xaL) != 0) {
            // A null model, or one that is not an NMVidModel, is treated as null, which hides both
            // texts.
            com.app.data.model.vid.NMVidModel model = mModel instanceof com.app.data.model.vid.NMVidModel
                ? (com.app.data.model.vid.NMVidModel) mModel : null;
            String modelName = model != null ? model.getName() : null;
            String modelDescription = model != null ? model.getDes() : null;
            titleText.setText(modelName);
            titleText.setVisibility(android.text.TextUtils.isEmpty(modelName) ? View.GONE : View.VISIBLE);
            // A null description sets null text instead of being parsed as HTML. An empty string
            // is parsed but still hidden, because TextUtils.isEmpty is true for it.
            descriptionText.setText(modelDescription == null ? null
                : androidx.core.text.HtmlCompat.fromHtml(modelDescription, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY));
            descriptionText.setVisibility(android.text.TextUtils.isEmpty(modelDescription) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The listener is set only when bit 0x4 or the full-rebind bit 0x8 is present.
            contentLayout.setOnClickListener(mOnClickListener);
        }
        // Runs on every pass, whatever bits were set, so the included toolbar binding is brought
        // up to date too.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
