/*
 * Binds one list row to an NMSeaModel and an AdapterListener. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings later reads those bits to decide which views to
 * touch: 0x1 means the model changed, 0x2 the listener, and 0x4 a full invalidation. The model
 * fills the title and subtitle texts. Clicks on the row layout reach onClick through
 * clickCallback, which reads the current model and listener at the moment of the click.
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

import com.app.data.model.vid.NMSeaModel;
import com.balysv.materialripple.MaterialRippleLayout;
import com.solvador.pro.app.R;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import listeners.AdapterListener;

public class SeaItemBindingImpl extends SeaItemBinding implements ClickHandler.ClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 4 holds the indicator image; it is mapped but not kept in a field of this class.
        sViewsWithIds.put(R.id.imgIndicator, 4);
    }
    // views
    @NonNull
    public final MaterialRippleLayout rootLayout3;
    // listeners
    @Nullable
    public final View.OnClickListener clickCallback;

    public long mDirtyFlags = -1L;

    public SeaItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SeaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (RelativeLayout) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]

        );
        this.rootLayout.setTag(null);
        this.rootLayout3 = (MaterialRippleLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Built once here, then attached to rootLayout in executeBindings on a full invalidation.
        clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 3 match the ids that setSea and setListener pass to notifyPropertyChanged. Any
        // other id returns false.
        if (1 == variableId) {
            setSea(variable);
        }
        else if (3 == variableId) {
            setListener(variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
            // Replaces the flags with 0x4 alone. Bits from earlier setters are dropped, but 0x4
            // already covers the text updates.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setSea(@Nullable Object sea) {
        // A value that is not an NMSeaModel throws ClassCastException here, before any flag is
        // set. A null value passes the cast.
        this.mSea = (NMSeaModel) sea;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable Object listener) {
        this.mListener = (AdapterListener) listener;
        synchronized(this) {
            // The listener bit requests a rebind, but executeBindings checks no mask containing
            // 0x2. onClick reads mListener at the moment of the click instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        // Both fields are read at click time, so the row always reports the latest model and
        // listener. A null model is passed on unchanged, and nothing happens when there is no
        // listener.
        NMSeaModel seaModel = (NMSeaModel) this.mSea;
        AdapterListener listener = (AdapterListener) this.mListener;
        boolean listenersNotNull = (listener) != (null);

        if (listenersNotNull) {
            listener.onItemClick(seaModel);
        }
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during binding marks fresh
        // work instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NMSeaModel seaModel = (NMSeaModel) this.mSea;

        String seaTitle = null;
        String seaSubtitle = null;
        boolean seaModelNotNull = false;



        // With a null model, the title and subtitle stay null. They are still handed to
        // TextBindingAdapter whenever a bit in 0x5 is set.
        seaModelNotNull = (seaModel) != (null);
        // 0x1: model changed, 0x4: whole binding invalidated
        if ((dirtyFlags & 0x5L) != 0 && seaModelNotNull) {



            seaTitle = seaModel.getName();
            seaSubtitle = seaModel.getStrDate();
        }
        // Example: after setSea alone, the flags are 0x1, so the texts update but the click
        // listener is not set again. After invalidateAll they are 0x4, which also attaches the
        // listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextBindingAdapter.setText(this.titleText, seaTitle);
            TextBindingAdapter.setText(this.subtitleText, seaSubtitle);
        }
    }
}
