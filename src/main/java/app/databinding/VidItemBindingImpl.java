/*
 * Binds a cell's artwork image and its tap. The image is loaded from the artwork the model returns
 * for the current key, with a placeholder drawable, a round-corner transform name and a dimension
 * resource. A tap on the root layout passes the current model to the listener. Each setter records
 * one bit and schedules a rebind. executeBindings() reloads the image when a new model, a new key
 * or a full rebind is pending, and attaches the click listener only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.data.model.vid.NMVidModel;
import com.solvador.pro.app.R;

import adapter.AdapterListener;
import binding.ImageBindings;
import callback.ClickHandler;
import resources.DrawableLoader;

public class VidItemBindingImpl extends VidItemBinding implements ClickHandler.ClickCallback  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final com.balysv.materialripple.MaterialRippleLayout clickLayout;
    public final android.view.View.OnClickListener clickCallback;

    public VidItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: the ripple layout root at 0, the relative layout at 1 and the
        // image at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public VidItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.artworkImage.setTag(null);
        this.rootLayout.setTag(null);
        this.clickLayout = (com.balysv.materialripple.MaterialRippleLayout) bindings[0];
        this.clickLayout.setTag(null);

        setRootTag(root);
        // The listener is built once and reused; onClick never reads its int argument.
        clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setModel(NMVidModel model) {
        this.model = model;
        synchronized(this) {
            // OR-ing keeps bits that other setters set and that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setListener(AdapterListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // No branch in executeBindings() tests 0x2. The listener is read at tap time in onClick instead.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setArtworkKey(String artworkKey) {
        this.artworkKey = artworkKey;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The 0x4 bit makes the next executeBindings() pass reload the image with the new key.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Both fields are read at tap time, so a later setModel or setListener takes effect
        // without rebinding. With no listener the tap is dropped.
        NMVidModel model = this.model;
        AdapterListener callbackListener = this.listener;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model.getArtWork(artworkKey)
        String modelGetArtWorkArtworkKey = null;
        String artworkKey = this.artworkKey;
        NMVidModel model = this.model;

        // 0xd is 0x1, 0x4 and 0x8 together, so a new model, a new key or a full rebind each reload
        // the image. 0x2 alone does not, since 0x2 & 0xd is 0. With a null model the artwork
        // string stays null, and loadImage still gets the placeholder.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    modelGetArtWorkArtworkKey = model.getArtWork(artworkKey);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageBindings.loadImage(this.artworkImage, modelGetArtWorkArtworkKey, DrawableLoader.getDrawable(artworkImage.getContext(), R.drawable.ic_banner_abc_xyz), this.artworkImage.getResources().getString(R.string.transform_round_corner), this.artworkImage.getResources().getDimension(R.dimen.dialog_margin));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the full-rebind bit attaches the listener, since clickCallback never changes
            // after construction.
            this.rootLayout.setOnClickListener(clickCallback);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    // dirty flags: 0x1 model, 0x2 listener, 0x4 artworkKey, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
