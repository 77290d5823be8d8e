/*
 * Abstract binding for the fragment_recycler_view layout, layered on FragmentListBinding. The
 * constructor passes every view through to the parent unchanged and also keeps its own final
 * references under other names. The two static inflate methods differ only in whether a parent is
 * given and whether the view is attached to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvador.pro.app.R;
import com.solvador.pro.app.libs.view.AppRecyclerView;

/**
 * The list page as the video list pages read it. It is the same layout and binding as
 * FragmentListBinding, with the m-prefixed names: mActionBar is the empty state (its animation and
 * message), mEmptyState the load-more state, mListContainer the header container.
 */
public abstract class RecyclerViewFragmentBinding extends FragmentListBinding {
    @NonNull
    public final AbstractEmptyStateBinding mEmptyState;
    @NonNull
    public final AbstractEmptyStateBinding mActionBar;
    @NonNull
    public final RelativeLayout mListContainer;
    @NonNull
    public final ProgressBar mProgressBar;
    @NonNull
    public final AppRecyclerView mRecyclerView;
    @NonNull
    public final SwipeRefreshLayout mSwipeRefresh;

    /**
     * Argument order must match the parent's: the toolbar container, then the action-bar
     * container, refresh layout, list, progress bar, and the two state bindings.
     * actionBarContainer is forwarded but gets no extra field here.
     */
    protected RecyclerViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout toolbarContainer, LinearLayout actionBarContainer, SwipeRefreshLayout swipeRefresh, AppRecyclerView recyclerView, ProgressBar progressBar, AbstractEmptyStateBinding emptyLayout, AbstractEmptyStateBinding loadingLayout) {
        super(_bindingComponent, _root, _localFieldCount, toolbarContainer, actionBarContainer, swipeRefresh, recyclerView, progressBar, emptyLayout, loadingLayout);
        // Note the crossover: mEmptyState holds the last argument, loadingLayout, while mActionBar
        // holds emptyLayout.
        this.mEmptyState = loadingLayout;
        this.mActionBar = emptyLayout;
        this.mListContainer = toolbarContainer;
        this.mProgressBar = progressBar;
        this.mRecyclerView = recyclerView;
        this.mSwipeRefresh = swipeRefresh;
    }

    @NonNull
    public static RecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view is inflated without layout params from a container, and
        // the caller must attach it. The type argument on inflateInternal removes the need for a
        // cast.
        return ViewDataBinding.<RecyclerViewFragmentBinding>inflateInternal(inflater, R.layout.fragment_recycler_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root, that parent supplies layout params. attachToRoot then decides
        // whether the view is also added to it.
        return ViewDataBinding.<RecyclerViewFragmentBinding>inflateInternal(inflater, R.layout.fragment_recycler_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
