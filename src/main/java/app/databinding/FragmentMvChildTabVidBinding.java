/*
 * Holds final references to twelve views of the fragment_mv_child_tab_vid layout. Among them are a
 * chip group, a horizontal scroll view, a swipe-to-refresh container, a nested scroll view, a view
 * pager, a circular progress bar and an included binding stored as adsBanner. A concrete subclass
 * supplies all the views through the constructor. The static inflate methods build the layout with
 * no parent and return that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public abstract class FragmentMvChildTabVidBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;
    @NonNull
    public final EmptyStateBinding adsBanner;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.HorizontalScrollView horizontalScrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final com.solvador.pro.app.libs.view.CircularProgressBar progressBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * The parameter order differs from the order in which the fields are declared: chipGroup,
     * imageView, frameLayout, linearLayout, constraintLayout, adsBanner, bottomLayout,
     * horizontalScrollView, progressBar, swipeRefresh, scrollView, viewPager. Subclasses must pass
     * views in this order. Several parameters share a type, such as the two LinearLayouts, so a
     * swapped argument still compiles.
     */
    public FragmentMvChildTabVidBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.chip.ChipGroup chipGroup, androidx.appcompat.widget.AppCompatImageView imageView, android.widget.FrameLayout frameLayout, android.widget.LinearLayout linearLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, EmptyStateBinding adsBanner, android.widget.LinearLayout bottomLayout, android.widget.HorizontalScrollView horizontalScrollView, com.solvador.pro.app.libs.view.CircularProgressBar progressBar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.core.widget.NestedScrollView scrollView, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super( _bindingComponent,  _root,  _localFieldCount);
        this.chipGroup = chipGroup;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.adsBanner = adsBanner;
        this.bottomLayout = bottomLayout;
        this.horizontalScrollView = horizontalScrollView;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.viewPager = viewPager;
    }
    @NonNull
    public static FragmentMvChildTabVidBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMvChildTabVidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller adds the returned root to its
        // container, and no parent layout parameters are applied to the root during inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mv_child_tab_vid, null, false, component);
    }
}
