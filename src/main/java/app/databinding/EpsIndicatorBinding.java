/*
 * Binds an episode row that shows an episode's name and date and reports taps to an adapter
 * listener. setEps and setListener store their value, set a dirty bit and request a rebind.
 * executeBindings copies the bits, clears them under the lock, and writes the name and date into
 * the two text views when the episode bit or the all bit is set. The click listener is attached to
 * the row layout only when the all bit from invalidateAll is set, and onClick reads the current
 * episode and listener at the moment of the tap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.vid.NMEpsModel;
import com.balysv.materialripple.MaterialRippleLayout;
import com.solvador.pro.app.R;

import adapter.AdapterListener;
import binding.TextBindingAdapter;
import callback.ClickHandler;

public class EpsIndicatorBinding extends EpsItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MaterialRippleLayout rippleLayout;
    /**
     * Created once in the constructor with this binding as the callback and the id 1, so the same
     * instance serves every rebind.
     */
    public final android.view.View.OnClickListener clickListener;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the indicator is found by id. Slots 0 to 3 hold views whose tags the constructor
        // clears after mapping.
        sViewsWithIds.put(R.id.imgIndicator, 4);
    }

    public EpsIndicatorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public EpsIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order: root layout 1, title 3, subtitle 2, indicator slot 4.
        // The ripple layout at slot 0 is the root view.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.rippleLayout = (MaterialRippleLayout) bindings[0];
        this.rippleLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the all bit. It alone makes executeBindings attach the click listener, and
            // because it falls inside mask 0x5 it also refreshes both texts.
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 1 and 3 are the ids that setEps and setListener pass to notifyPropertyChanged. Any
        // other id returns false so the caller knows it was not taken.
        boolean variableSet = true;
        if (1 == variableId) {
            setEps(variable);
        } else if (3 == variableId) {
            setListener(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEps(@Nullable Object eps) {
        // The cast throws ClassCastException for an object that is not an NMEpsModel. Null passes
        // the cast and later leaves both texts set to null.
        this.mEps = (NMEpsModel) eps;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable Object listener) {
        // Changing the listener sets bit 0x2, which no branch of executeBindings tests, so no view
        // is rewritten. The new listener is still used, because onClick reads mListener at each
        // tap.
        this.mListener = (AdapterListener) listener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int flag, android.view.View view) {
        com.app.data.model.vid.NMEpsModel epsModel = (NMEpsModel) this.mEps;
        AdapterListener listener = (AdapterListener) this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // With no listener the tap is dropped. With a listener but no episode, the listener
        // receives null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClick(epsModel);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.data.model.vid.NMEpsModel epsModel = (NMEpsModel) this.mEps;
        // eps != null
        boolean epsJavaLangObjectNull = false;
        // eps.strDate
        java.lang.String epsModelStrDate = null;
        // eps.name
        java.lang.String epsModelName = null;

        epsJavaLangObjectNull = (epsModel) != (null);
        // Mask 0x5 is the episode bit plus the all bit. When the episode is null the getters are
        // skipped and both strings stay null.
        if ((dirtyFlags & 0x5L) != 0 && epsJavaLangObjectNull) {


            // read eps.name
            epsModelName = epsModel.getName();
            // read eps.strDate
            epsModelStrDate = epsModel.getStrDate();
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        // Example: after setEps alone the flags are 0x1, so this branch runs and the listener
        // branch above does not.
        if ((dirtyFlags & 0x5L) != 0) {

            TextBindingAdapter.setText(this.titleText, epsModelName);
            TextBindingAdapter.setText(this.subtitleText, epsModelStrDate);
        }
    }
    /* flag mapping
        flag 0 (0x1L): eps
        flag 1 (0x2L): listener
        flag 2 (0x4L): all
    flag mapping end*/
}
