package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvador.pro.app.R;
import com.solvador.pro.app.libs.view.AppRecyclerView;
import com.solvador.pro.app.libs.view.CircularProgressBar;

/**
 * Binding for R.layout.fragment_recycler_view
 */
public abstract class RecyclerViewFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The empty-state and action-bar fields hold included bindings, not plain views.
     */
    public final EmptyStateBindings mEmptyState;
    public final AbstractEmptyStateBinding mActionBar;
    public final RelativeLayout mListContainer;
    public final CircularProgressBar mProgressBar;
    public final AppRecyclerView mRecyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mSwipeRefresh;

    /**
     * The six parts are stored exactly as passed. Subclasses must supply them in this parameter
     * order.
     */
    public RecyclerViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyStateBindings mEmptyState, AbstractEmptyStateBinding mActionBar, RelativeLayout mListContainer, CircularProgressBar mProgressBar, AppRecyclerView mRecyclerView, SwipeRefreshLayout mSwipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEmptyState = mEmptyState;
        this.mActionBar = mActionBar;
        this.mListContainer = mListContainer;
        this.mProgressBar = mProgressBar;
        this.mRecyclerView = mRecyclerView;
        this.mSwipeRefresh = mSwipeRefresh;
    }

    public static RecyclerViewFragmentBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The root is inflated with no parent and is not attached. The caller must add it.
        return (RecyclerViewFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycler_view, null, false, bindingComponent);
    }
}
