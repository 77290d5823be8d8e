/*
 * Abstract binding for the fragment_mv_child_tab_vid layout, holding typed references to its chip
 * group, horizontal tab strip, scroll and refresh containers, progress bar and pager, plus an
 * included empty-state binding. Subclasses supply every view through the constructor, which stores
 * each one once. The static inflate builds the binding with the default component and no parent,
 * going through inflateInternal to ViewDataBinding with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.ChipGroup;
import com.solvador.pro.app.R;
import android.widget.ProgressBar;

public abstract class VidChildTabBinding extends ViewDataBinding {

    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final AppCompatImageView iconImage;
    public final FrameLayout frameContainer;
    public final LinearLayout linearContainer;
    @NonNull
    public final ConstraintLayout constraintRoot;
    /**
     * A nested binding for an included layout rather than a plain view.
     */
    @NonNull
    public final AbstractEmptyStateBinding includedLayout;
    @NonNull
    public final LinearLayout linearTabs;
    @NonNull
    public final HorizontalScrollView scrollHorizontal;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Twelve views are assigned in parameter order. Several share a type, such as the three
     * LinearLayouts, so passing them out of order compiles but swaps the fields.
     */
    public VidChildTabBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.chip.ChipGroup chipGroup, androidx.appcompat.widget.AppCompatImageView iconImage, FrameLayout frameContainer, LinearLayout linearContainer, androidx.constraintlayout.widget.ConstraintLayout constraintRoot, AbstractEmptyStateBinding includedLayout, LinearLayout linearTabs, HorizontalScrollView scrollHorizontal, ProgressBar progressBar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.core.widget.NestedScrollView scrollContent, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.iconImage = iconImage;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.constraintRoot = constraintRoot;
        this.includedLayout = includedLayout;
        this.linearTabs = linearTabs;
        this.scrollHorizontal = scrollHorizontal;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.scrollContent = scrollContent;
        this.viewPager = viewPager;
    }

    /**
     * Inflate the layout for binding with default
     * {@link DataBindingComponent}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The generated Binding of the inflated Layout
     */
    @NonNull
    public static VidChildTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes whatever default component DataBindingUtil holds at call time.
        return inflateInternal(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate the layout for binding with the given
     * {@link DataBindingComponent}.
     *
     * @param inflater         The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent to use with the Binding.
     * @return The generated Binding of the inflated Layout
     */
    @NonNull
    @Deprecated
    public static VidChildTabBinding inflateInternal(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // Uses a null parent and does not attach, so the root is built without a container's
        // layout parameters and the caller must add it to a container.
        return ViewDataBinding.<VidChildTabBinding>inflateInternal(inflater,
                R.layout.fragment_mv_child_tab_vid,
                null,
                false,
                bindingComponent);
    }

}
