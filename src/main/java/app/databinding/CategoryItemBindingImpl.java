/*
 * Binds one category cell: the colour panel gets a background built from the model's genre colour,
 * the title gets its name, and a tap on the inner layout passes the current model to the channel
 * listener. Setters store a value, OR a bit into mDirtyFlags under the object lock and schedule a
 * rebind. executeBindings() later takes and clears those bits and updates only the views whose
 * bits were set. The listener is never bound into a view but read on each tap, so replacing it
 * needs no redraw.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.data.model.vid.NMCatModel;

import adapter.AdapterListener;
import binding.ImageBindings;
import bindingadapters.BackgroundBindings;
import bindingadapters.TextBindingAdapter;
import callback.ClickHandler;

public class CategoryItemBindingImpl extends VidCategoryBinding implements ClickHandler.ClickCallback  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.constraintlayout.widget.ConstraintLayout clickLayout;
    public final android.widget.RelativeLayout colorLayout;
    public final android.view.View.OnClickListener clickCallback;

    public CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array from the inflated root, which the next constructor
        // reads as slot 0 the card, 1 the click layout, 2 the colour layout and 3 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.clickLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.colorLayout = (android.widget.RelativeLayout) bindings[2];
        this.colorLayout.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        // onClick never reads its int argument, so the 1 given here does not change what a tap
        // does. This one listener object is reused on every full rebind.
        clickCallback = new ClickHandler(this, 1);
        // Sets the flags to 0x4 only, so the first executeBindings() pass attaches the click listener and draws
        // the colour and title.
        invalidateAll();
    }

    @Override
    public void setVidCategory(NMCatModel VidCategory) {
        this.mVidCategory = VidCategory;
        synchronized(this) {
            // The 0x1 bit makes the next executeBindings() pass redraw the colour and title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setChannel(AdapterListener Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            // No branch in executeBindings() tests 0x2. The listener is read at tap time in onClick instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Model and listener are read at tap time, so a tap uses whatever setVidCategory and
        // setChannel stored last. With no listener the tap does nothing, while a null model is
        // still passed on.
        NMCatModel model = mVidCategory;
        AdapterListener callbackListener = mChannel;
        boolean callbackListenerJavaLangObjectNull = false;

        callbackListenerJavaLangObjectNull = (callbackListener) != (null);
        if (callbackListenerJavaLangObjectNull) {
            callbackListener.onItemClick(model);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the same lock the setters use. A setter called
            // during this pass therefore sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model.GenreColor
        int model_GenreColor = 0;
        NMCatModel model = mVidCategory;
        // model.Name
        String modelName = null;

        // 0x5 is the category bit plus the full-rebind bit. After only setVidCategory the flags
        // are 0x1, and 0x1 & 0x5 is 1, so colour and title are redrawn. After only setChannel they
        // are 0x2, and nothing is redrawn. With a null model the colour stays 0 and the title
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    modelName = model.getName();
                    model_GenreColor = model.getGenreColor();
                }


        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BackgroundBindings.setBackground(this.colorLayout, ImageBindings.colorBackground(model_GenreColor));
            TextBindingAdapter.setText(this.titleText, modelName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flags: 0x1 category, 0x2 listener, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
