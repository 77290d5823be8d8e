/*
 * Binds one scanned-barcode result row. Four setters store the barcode (bit 0x1), the click
 * handler (0x2), the action handler (0x4) and a free text (0x8), and request a rebind;
 * invalidateAll sets 0x10 for a full rebind. executeBindings turns the barcode into the date and
 * formatted-text lines plus a heart icon whose drawable and alpha follow the favorite flag, and
 * writes the free text to the third line. Two ClickHandlers route clicks back into onClick: id 1
 * on layoutRoot goes to the handler, id 2 on titleText goes to the action handler.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.barcode.ParsedBarcodeModel;
import com.solvador.pro.app.R;

import app.adapters.TextBindingAdapter;
import app.binding.ImageBindings;
import app.callback.ClickHandler;
import app.listener.AdapterListener;
import app.listener.BarcodeActionHandler;
import app.resources.DrawableLoader;

public class BarcodeResultItemBinding extends BarcodeResultBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 hold views that get no id-less binding tag; the constructor casts them to
        // an image view and a linear layout.
        sViewsWithIds.put(R.id.img_schema_barcode, 7);
        sViewsWithIds.put(R.id.layout_action, 8);
    }

    public final CardView mCardView;
    public final View.OnClickListener mDetailClickListener;
    public final View.OnClickListener mFavoriteClickListener;
    public long mDirtyFlags = -1L;

    public BarcodeResultItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 is the bindings array size, slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public BarcodeResultItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        // Clears the tags mapBindings used to locate each bound view.
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.layoutRoot.setTag(null);
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        this.firstInfoText.setTag(null);
        this.secondInfoText.setTag(null);
        this.thirdInfoText.setTag(null);
        setRootTag(root);
        // listeners
        mDetailClickListener = new ClickHandler(this, 2);
        // Id 1 selects the handler branch in onClick; this listener is attached to layoutRoot.
        mFavoriteClickListener = new ClickHandler(this, 1);
        invalidateAll();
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
            // 16 is 0x10, the full-rebind bit. It is set alone, replacing any pending bits.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void setBarcode(ParsedBarcodeModel Barcode) {
        this.barcode = Barcode;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setHandler(AdapterListener Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x2 is never tested in executeBindings, because the handler is read only in
            // onClick.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActionHandler(BarcodeActionHandler actionHandler) {
        this.actionHandler = actionHandler;
        synchronized (this) {
            // Bit 0x4 is never tested in executeBindings, because the action handler is read only
            // in onClick.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            // Bit 0x8 affects only thirdInfoText, through the 0x18 test below.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock. A setter that runs during the rest of
            // this method sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParsedBarcodeModel barcode = this.barcode;
        String text = this.text;
        Drawable heartIcon = null;
        float alpha = 0;
        String textSecondInfo = null;
        boolean barcodeFavorite = false;
        String iconDesc = null;

        // bit 0x1: barcode changed, 0x8: text changed, 0x10: initial bind
        if ((dirtyFlags & 0x11L) != 0) {
            // With a null barcode, all three values stay null or false, so the row shows empty
            // texts and the outline heart at alpha 0.54.
            if (barcode != null) {
                textSecondInfo = barcode.getFormattedText();
                barcodeFavorite = barcode.isFavorite();
                iconDesc = barcode.getStrDate();
            }

            if ((dirtyFlags & 0x11L) != 0) {
                if (barcodeFavorite) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }

            // For example, a favorite barcode gets ic_heart_active_36dp at alpha 1.0, and a
            // non-favorite gets ic_heart_outline_white_36dp at 0.54. The drawable is loaded with
            // the icon view's own context.
            heartIcon = DrawableLoader.load(this.iconView.getContext(),
                    barcodeFavorite ? R.drawable.ic_heart_active_36dp : R.drawable.ic_heart_outline_white_36dp);
            alpha = barcodeFavorite ? 1.0f : 0.54f;
        }

        if ((0x11L & dirtyFlags) != 0) {
            // View.setAlpha exists from API level 11; on older builds the icon keeps its default
            // alpha.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.iconView.setAlpha(alpha);
            }

            ImageBindings.bindImageDrawable(this.iconView, heartIcon);
            // firstInfoText shows getStrDate and secondInfoText shows getFormattedText.
            TextBindingAdapter.setText(this.firstInfoText, iconDesc);
            TextBindingAdapter.setText(this.secondInfoText, textSecondInfo);
        }

        // Click listeners are attached only on a full rebind and stay attached afterwards.
        if ((dirtyFlags & 0x10L) != 0) {
            titleText.setOnClickListener(mDetailClickListener);
            layoutRoot.setOnClickListener(mFavoriteClickListener);
        }
        // 0x18 means the text changed or a full rebind is running. A barcode change alone (0x1)
        // leaves thirdInfoText untouched, because the text does not depend on the barcode.
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapter.setText(this.thirdInfoText, text);
        }
    }

    @Override
    public final void onClick(int v, View view) {
        // v is the id given to the ClickHandler in the constructor. Any other id does nothing.
        switch (v) {
            case 1:
                // Fields are read at click time, so the barcode passed along is the one most
                // recently set, possibly null.
                ParsedBarcodeModel barcode = this.barcode;
                AdapterListener handler = this.handler;

                boolean handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.onItemClick(barcode);
                }
                break;
            case 2:
                barcode = this.barcode;
                BarcodeActionHandler actionHandler = this.actionHandler;

                handlerNotNull = actionHandler != null;
                if (handlerNotNull) {
                    // The clicked view itself, titleText here, is handed to the action handler
                    // with the barcode.
                    actionHandler.onAction(view, barcode);
                }
                break;
        }
    }
}
