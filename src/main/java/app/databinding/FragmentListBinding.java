/*
 * Declares the binding for fragment_recycler_view, a list page with toolbar and action bar
 * containers, a SwipeRefreshLayout around an AppRecyclerView, a ProgressBar, and two included
 * empty-state bindings. All seven fields are non-null and fixed by the protected constructor.
 * Static factories inflate the layout or bind an existing view. The non-deprecated ones add
 * DataBindingUtil's default component and delegate to the deprecated overloads, which go through
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * A list page: header containers, the refreshable list, a progress bar, and the empty and load-more states.
 */
public abstract class FragmentListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout toolbarContainer;
    @NonNull
    public final android.widget.LinearLayout actionBarContainer;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final com.solvador.pro.app.libs.view.AppRecyclerView recyclerView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Both included bindings share the AbstractEmptyStateBinding type, so the empty state and the
     * loading state are handled through the same members.
     */
    @NonNull
    public final AbstractEmptyStateBinding emptyLayout;
    @NonNull
    public final AbstractEmptyStateBinding loadingLayout;

    protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout toolbarContainer, android.widget.LinearLayout actionBarContainer, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, com.solvador.pro.app.libs.view.AppRecyclerView recyclerView, android.widget.ProgressBar progressBar, AbstractEmptyStateBinding emptyLayout, AbstractEmptyStateBinding loadingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarContainer = toolbarContainer;
        this.actionBarContainer = actionBarContainer;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view joins root; with false, root only lends layout
        // parameters.
        return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_recycler_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view is returned detached.
        return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_recycler_view, null, false, component);
    }

    public static FragmentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from fragment_recycler_view, and the result is cast to this
        // type.
        return (FragmentListBinding)bind(component, view, R.layout.fragment_recycler_view);
    }
}
