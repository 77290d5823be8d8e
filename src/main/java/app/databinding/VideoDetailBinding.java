/*
 * Binds the video detail screen to a video model and a click listener. setModel and
 * setClickListener store the value, set bit 0x2 or 0x4 and request a rebind; invalidateAll sets
 * 0x8 and also invalidates the included toolbar binding. executeBindings copies and clears the
 * bits under the lock. When the model or all bit is set, it loads the model image and sets the
 * title and the HTML-formatted description, each hidden when empty. When the listener or all bit
 * is set, it attaches the click listener to the content layout, and it always finishes by running
 * the included toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.vid.NMVidModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solvador.pro.app.R;

import binding.TextBindingAdapter;
import image.ImageBindings;
import resources.DrawableLoader;
import text.HtmlFormatter;

public class VideoDetailBinding extends DraviTraFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AppCompatTextView titleText2;
    public long mDirtyFlags;

    static {
        // Slot 1, the collapsing toolbar, includes item_action_bar_detail_video, whose binding
        // lands in slot 7. Slots 8 to 11 are found by id, which gives the twelve slots mapped
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"item_action_bar_detail_video"}, new int[]{7}, new int[]{R.layout.item_action_bar_detail_video});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.img_header_bg, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.chip_group_genre, 11);
    }

    public VideoDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 6 and 8 to 11 go to the base class in its parameter order, and slot 7 is the
        // included toolbar binding.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (com.google.android.material.chip.ChipGroup) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (LikeButtonBinding) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.shareButton.setTag(null);
        this.contentLayout.setTag(null);
        // Slots 0, 1 and 5 have no base field, so this class keeps them itself.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.titleText2 = (AppCompatTextView) bindings[5];
        this.titleText2.setTag(null);
        // Registers the included toolbar binding as contained, so invalidateAll,
        // hasPendingBindings and executeBindings below also reach it.
        this.setContainedBinding(this.toolbarLayout);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the all bit. Both masks 0xa and 0xc include it, so a full invalidation
            // refreshes every view.
            mDirtyFlags = 8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        synchronized (this) {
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
    public void setModel(@Nullable NMVidModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x2 is tested only through mask 0xa, so a new model refreshes the image and
            // texts but not the click listener.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Example: setClickListener alone leaves the flags at 0x4. Since 0x4 & 0xa is 0, only
            // the listener branch runs.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescription = null;
        java.lang.String modelImg = null;
        boolean descIsNull = false;
        com.app.data.model.vid.NMVidModel model = this.model;
        java.lang.CharSequence cmtModelDescriptionConvertF = null;
        java.lang.String modelName = null;
        boolean titleIsNull = false;
        android.view.View.OnClickListener clickListener = this.clickListener;

        int modelNameTitleTextViewVISIBLEViewGONE = 0;
        int cmtModelDescriptionConvertFDescriptionTextViewVISIBLEViewGONE = 0;

        // With a null model the three strings stay null, TextUtils.isEmpty returns true for both
        // name and description, and both visibilities become GONE.
        if ((dirtyFlags & 0xaL) != 0) {


            if (model != null) {
                // read model.img
                modelImg = model.getImg();
                // read model.name
                modelName = model.getName();
                // read model.description
                modelDescription = model.getDes();
            }


            // read TextUtils.isEmpty(model.name)
            titleIsNull = android.text.TextUtils.isEmpty(modelName);
            // read HtmlFormatter.format(model.description)
            cmtModelDescriptionConvertF = HtmlFormatter.format(modelDescription);
            // read TextUtils.isEmpty(model.description)
            descIsNull = android.text.TextUtils.isEmpty(modelDescription);
            if ((dirtyFlags & 0xaL) != 0) {
                if (titleIsNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (descIsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // TextUtils.isEmpty(model.name) ? View.GONE : View.VISIBLE
            modelNameTitleTextViewVISIBLEViewGONE = titleIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            // TextUtils.isEmpty(model.description) ? View.GONE : View.VISIBLE
            cmtModelDescriptionConvertFDescriptionTextViewVISIBLEViewGONE = descIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Example: a model with an empty name and the description "x" hides titleText and
        // shows descriptionText and titleText2.
        if ((dirtyFlags & 0xaL) != 0) {

            // The image goes into shareButton along with the bg_detail_default drawable, the
            // transform_round_corner string and the dialog_margin dimension, all read from the
            // view's own context and resources.
            ImageBindings.loadImage(this.shareButton, modelImg, DrawableLoader.getDrawable(this.shareButton.getContext(), R.drawable.bg_detail_default), this.shareButton.getResources().getString(R.string.transform_round_corner), this.shareButton.getResources().getDimension(R.dimen.dialog_margin));
            this.titleText2.setVisibility(cmtModelDescriptionConvertFDescriptionTextViewVISIBLEViewGONE);
            TextBindingAdapter.setText(this.titleText, modelName);
            this.titleText.setVisibility(modelNameTitleTextViewVISIBLEViewGONE);
            TextBindingAdapter.setText(this.descriptionText, cmtModelDescriptionConvertF);
            this.descriptionText.setVisibility(cmtModelDescriptionConvertFDescriptionTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.contentLayout.setOnClickListener(clickListener);
        }
        // The included toolbar binding runs on every pass, whatever the dirty bits, after this
        // binding's own views are set.
        executeBindingsOn(toolbarLayout);
    }
    /* flag mapping
        flag 1 (0x2L): model
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): all
        flag 4, 5 (0x10L, 0x20L): TextUtils.isEmpty(model.name) ? View.GONE : View.VISIBLE
        flag 6, 7 (0x40L, 0x80L): TextUtils.isEmpty(model.description) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
