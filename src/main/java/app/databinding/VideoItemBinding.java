/*
 * Binds a video list item. setItem and setListener store their values, mark a dirty bit and
 * request a rebind; executeBindings later turns the stored item into a heart drawable and two
 * texts. Clicks on the action icon go through a ClickHandler built with this binding as its
 * callback, and onCallbackClick reads the current item and listener at click time. The dirty bits
 * are 0x1 for the item, 0x4 for the listener and 0x8 for a full invalidation. Bits 0x10 and 0x20
 * record which drawable branch was taken.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickHandler;
import com.app.data.model.vid.NMVidModel;
import com.solvador.pro.app.R;
import listener.AdapterListener;
import resources.DrawableLoader;

public class VideoItemBinding extends VidItemBaseBinding implements ClickHandler.ClickCallback {
    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Only the image container has an id, and it takes slot 5. Slot 0 is the root LinearLayout
        // and slots 1 to 4 come from tagged views, which gives the six slots passed to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutImg, 5);
    }
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    public VideoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // initialize components
        this.thumbnail.setTag(null);
        this.actionIcon.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // The listener is created once and installed on the action icon only when executeBindings
        // sees bit 0x8.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable NMVidModel Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable AdapterListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String Date) {
    }

    @Override
    public final void onCallbackClick(int sourceId , View view) {
        // localize variables for thread safety
        NMVidModel item = this.item;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        AdapterListener listener = this.listener;

        // With a null listener the click does nothing. A null item is still passed to onItemClick.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(item);
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A setter that runs while the views update
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.isFavorite()
        boolean itemIsFavorite = false;
        // drawableLoader.getDrawable(thumbnail.getContext(), item.isFavorite() ? R.drawable.ic_heart_active_36dp : R.drawable.ic_heart_outline_white_36dp)
        Drawable drawableLoaderGetDrawableThumbnailGetContextItemIsFavoriteRDrawableIcHeartActive36dpRDrawableIcHeartOutlineWhite36dp = null;
        NMVidModel item = this.item;
        // item.getName()
        String itemName = null;
        // item.getGenres()
        String itemGenres = null;

        // Mask 0x9 covers item changes and full invalidation. Example: after setItem with a
        // favorite item the flags are 0x1, so the item is read, 0x20 is added and the active heart
        // resource is requested; the 0x8 block is then skipped and the click listener stays as it
        // was.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null item the favorite flag stays false and both strings stay null. The
            // outline heart is then requested and null is passed for both texts.
            if (item != null) {
                itemIsFavorite = item.isFavorite();
                itemName = item.getName();
                itemGenres = item.getGenres();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemIsFavorite) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            drawableLoaderGetDrawableThumbnailGetContextItemIsFavoriteRDrawableIcHeartActive36dpRDrawableIcHeartOutlineWhite36dp = DrawableLoader.getDrawable(thumbnail.getContext(), itemIsFavorite ? R.drawable.ic_heart_active_36dp : R.drawable.ic_heart_outline_white_36dp);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            ImageBindingAdapter.setImageDrawable(this.thumbnail, drawableLoaderGetDrawableThumbnailGetContextItemIsFavoriteRDrawableIcHeartActive36dpRDrawableIcHeartOutlineWhite36dp);
            TextBindingAdapter.setText(this.titleText, itemName);
            TextBindingAdapter.setText(this.dateText, itemGenres);
        }
        // Bit 0x8 comes from invalidateAll. A listener change alone (0x4) updates no views,
        // because the click path reads the listener when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionIcon.setOnClickListener(clickListener);
        }
    }
}
