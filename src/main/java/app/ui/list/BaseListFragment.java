/*
 * Drives a paged list screen with pull-to-refresh, an empty-state animation, an optional search
 * toolbar and load-more on scroll, backed by a paging view model. setupViews wires the refresh and
 * load-more listeners, calls the subclass's initViews, subscribes to the view model and sets up
 * the layout manager last. loadData requests the first page and is called from onResume, refresh
 * and search; onLoadMore requests the next page by current item count. Response states toggle
 * progress indicators, while results go either to handleSuccess, which appends to listModels, or
 * to handleFailure, which rebuilds the list through setUpInfo. listModels, the adapter field and
 * the RecyclerView's adapter are torn down together by clearList and onDestroyView.
 */
package app.ui.list;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.domain.entity.AppResponse;
import com.app.domain.entity.AppResult;
import com.solvador.pro.app.libs.view.AppRecyclerView;

import app.base.BaseActivity;
import app.databinding.FragmentListBinding;
import app.databinding.ItemActionBarSearchBackBinding;
import app.pager.BaseFragment;
import app.helpers.CacheChecker;
import viewmodel.BasePagingViewModel;

import app.base.BaseAdapter;
import app.search.SearchListener;
import app.util.TextUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public abstract class BaseListFragment<T, AR>
        extends BaseFragment<FragmentListBinding>
        implements AppRecyclerView.OnLoadMoreListener {

    /**
     * Set from the config in restoreArguments. It decides in setupViews whether this fragment
     * becomes the RecyclerView's load-more listener, and in setUpInfo whether paging state is
     * updated.
     */
    public boolean loadMoreEnabled;
    /**
     * Starts as true, but restoreArguments overwrites it, and it becomes false when no config
     * model is present.
     */
    public boolean refreshEnabled = true;
    public boolean showToolbar;

    /**
     * The same list instance is handed to the adapter in setUpInfo, so handleSuccess appends to it
     * and then notifies the adapter. It is null before the first setUpInfo and after clearList;
     * while it is null, handleSuccess drops incoming items.
     */
    public ArrayList<T> listModels;
    /**
     * When set, an empty but non-null result still gets an adapter, and setUpInfo and
     * refreshAdapter never touch the empty-state view.
     */
    public boolean skipEmptyState;


    public BaseAdapter<T> adapter;

    /**
     * When present, notifyItemAdded shifts the notified position by one.
     */
    public View headerView;

    public BaseActivity hostActivity;
    public BasePagingViewModel<T, AR> viewModel;

    public abstract BaseAdapter<T> createAdapter(ArrayList<T> items);

    public abstract void initViews();

    /**
     * Overridable resources for the empty state: setupViews loads this animation and
     * updateEmptyState shows the title below.
     */
    public int getEmptyEffectRes() {
        return com.solvador.pro.app.R.raw.empty_effect;
    }

    public int getEmptyTitleRes() {
        return com.solvador.pro.app.R.string.title_no_data;
    }

    public abstract void setupLayoutManager();

    // =========================
    // Binding
    // =========================

    @Override
    public FragmentListBinding createBinding(
            @NonNull LayoutInflater inflater,
            ViewGroup container) {

        return FragmentListBinding.inflate(inflater);
    }

    // =========================
    // Lifecycle
    // =========================

    @Override
    public void onDestroyView() {
        // The progress bar is shown, the empty layout hidden and its animation stopped before
        // teardown.
        setListVisible(true);
        getBinding().emptyLayout.animationView.cancelAnimation();
        try {
            // Offline-data screens keep their adapter, refresh state and items across view
            // destruction. Every other screen detaches the adapter and drops listModels, so a new
            // view starts without items.
            if (getConfigModel() != null && !getConfigModel().isOfflineData()) {
                getBinding().swipeRefresh.setRefreshing(false);
                getBinding().swipeRefresh.setEnabled(false);
                getBinding().recyclerView.setAdapter(null);
                if (listModels != null) {
                    listModels.clear();
                    listModels = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void restoreArguments(@NonNull Bundle savedInstance) {
        // super must run first because it restores the config model that the flags below read.
        // With no config model, all three config-based flags end up false.
        super.restoreArguments(savedInstance);

        showToolbar = savedInstance.getBoolean("tool_bar", false);
        loadMoreEnabled = getConfigModel() != null &&
                getConfigModel().isAllowLoadMore();

        refreshEnabled = getConfigModel() != null &&
                getConfigModel().isAllowRefresh();
        skipEmptyState = getConfigModel() != null && getConfigModel().isShowWhenNoData();
    }

    @Override
    public void setupViews() {
        // The host is cached here and must be a BaseActivity; every later getHostActivity call
        // depends on this having run.
        setHostActivity((BaseActivity) getActivity());
        getBinding().swipeRefresh.setOnRefreshListener(() -> onRefreshAction(this));
        getBinding().swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(getHostActivity(), com.solvador.pro.app.R.color.colorAccent)
        );
        getBinding().swipeRefresh.setEnabled(refreshEnabled);
        getBinding().emptyLayout.animationView.setAnimation(getEmptyEffectRes());

        if (showToolbar) {
            setupSearchBar();
        }

        if (loadMoreEnabled) {
            getBinding().recyclerView.setOnLoadMoreListener(this);
        }

        // setupLayoutManager comes last so it reads whatever layout manager initViews installed on
        // the RecyclerView.
        initViews();
        observeViewModel();
        setupLayoutManager();



    }

    /**
     * A search reloads the first page with the keyword (kept as the page key by super) from the
     * server, past the page's cache.
     */
    @Override
    public void onSearch(@NonNull String keyword, boolean fromUser) {
        super.onSearch(keyword, fromUser);
        loadData(true, true);
    }

    @Override
    public void onLoadMore() {
        // Without a network the page request is dropped: both indicators are cleared, a toast is
        // shown and the RecyclerView is told that no page is being added.
        if (!CacheChecker.INSTANCE.isNetworkAvailable(getHostActivity())) {
            hideLoadMoreProgress();
            getBinding().swipeRefresh.setRefreshing(false);
            getHostActivity().showToast(com.solvador.pro.app.R.string.info_lose_internet, "", false);
            getBinding().recyclerView.setStartAddingPage(false);

            return;
        }

        // The next page is addressed by item count rather than page number. For example, 20 items
        // shown means loadPage(20), and a null list starts at 0.
        int pageIndex = listModels != null ? listModels.size() : 0;
        // Before each request, the page config's enabled flag is set to match network
        // availability.
        if (getViewModel().getPageConfig() != null) {
            getViewModel().getPageConfig().setEnabled(CacheChecker.INSTANCE.isNetworkAvailable(getHostActivity()));
        }
        getViewModel().loadPage(pageIndex);
    }

    @Override
    public boolean isBusy() {
        // The screen counts as busy while the main progress bar shows or while the list is being
        // dragged or is settling.
        return getBinding().progressBar.getVisibility() == View.VISIBLE
                || isScrolling();
    }

    /**
     * isPageRefresh unblocks load-more and isTabRefresh hides the list behind the progress bar.
     * Both flags are also passed on to the view model.
     */
    public void loadData(boolean isPageRefresh, boolean isTabRefresh) {
        prepareLoad(isPageRefresh, isTabRefresh);

        boolean hasCache = getHostActivity().getSharedPrefStorage().isConfigured();
        boolean offline = getConfigModel() != null
                && getConfigModel().isOfflineData();

        // When shared-pref storage is not configured and the screen is not offline-data, no
        // request is made. setUpInfo(null) then clears the list and, unless skipEmptyState is set,
        // shows the empty view.
        if (!hasCache && !offline) {
            getBinding().swipeRefresh.setRefreshing(false);
            setListVisible(false);
            setUpInfo(null, false);
        } else {

            if (getViewModel().getPageConfig() != null) {
                getViewModel().getPageConfig().setEnabled(CacheChecker.INSTANCE.isNetworkAvailable(getHostActivity()));
            }
            getViewModel().loadFirstPage(
                    isPageRefresh,
                    isTabRefresh,
                    getSearchKeyword()
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page as a tab refresh, which hides the list until a
        // response arrives.
        loadData(false, true);
    }

    public final void prepareLoad(boolean isPageRefresh, boolean isTabRefresh) {
        if (isPageRefresh) {
            getBinding().recyclerView.setLoadMoreBlocked(false);
        }

        if (isTabRefresh) {
            getBinding().recyclerView.setVisibility(View.GONE);
            setListVisible(true);
        }
    }

    // =========================
    // ViewModel Binding
    // =========================

    public void observeViewModel() {
        // The config is set on the view model before observing, because LiveData can deliver its
        // latest value as soon as observation starts.
        getViewModel().setPageConfig(getConfigModel());
        getViewModel().getResponseLiveData()
                .observe(getViewLifecycleOwner(), this::handleResponse);
        getViewModel().getResultLiveData()
                .observe(getViewLifecycleOwner(), it -> {
                    // hasPageSize picks the route: paged screens append through handleSuccess, and
                    // the rest replace the list through handleFailure, which also handles
                    // successful results.
                    if (getViewModel().hasPageSize()) {
                        handleSuccess(it);
                    } else {
                        handleFailure(it);
                    }
                });
    }

    public void handleResponse(@NonNull AppResponse response) {
        boolean hasPageSize = getViewModel().hasPageSize();

        // State 0 shows load-more progress, but only on paged screens that are not already showing
        // the refresh spinner. Any other state hides the main progress bar and the refresh
        // spinner.
        if (response.getState() == 0) {
            if (!getBinding().swipeRefresh.isRefreshing() && hasPageSize) {
                showLoadMoreProgress();
            }
        } else {
            setListVisible(false);
            getBinding().swipeRefresh.setRefreshing(false);

            if (hasPageSize) {
                hideLoadMoreProgress();
            }
        }
    }

    public void handleFailure(@NonNull AppResult<T> resultModel) {
        try {
            // A result that is not online-OK shows a message only when the config neither falls
            // back to cache nor is offline-data. Otherwise its data is shown with load-more turned
            // off.
            if (!resultModel.isResultOnlineOk()) {
                if (!getConfigModel().isGetFromCacheWhenNoData() &&
                        !getConfigModel().isOfflineData()) {
                    String msg = resultModel.getMsg();

                    if (msg != null && !msg.isEmpty()) {
                        showResultMessage(null, msg);
                        return;
                    }

                    // No message in the result: show a generic one based on the network state
                    showResultMessage(CacheChecker.INSTANCE.isNetworkAvailable(getHostActivity())
                            ? com.solvador.pro.app.R.string.info_server_error
                            : com.solvador.pro.app.R.string.info_lose_internet, "");

                    return;
                }
                setUpInfo(resultModel.getDatas(), false);
                return;
            }
            // Successful results replace the list; canLoadMore receives 0 as the current size
            // because the list is being rebuilt.
            setUpInfo(
                    resultModel.getDatas(),
                    getViewModel().canLoadMore(resultModel, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void handleSuccess(@NonNull AppResult<T> result) {
        try {
            hideLoadMoreProgress();

            ArrayList<T> newItems = result.getDatas();
            int size = result.getDatas() == null ? 0 : result.getDatas().size();


            // hasMore is computed from the size before these items are appended. For example, with
            // 20 shown and 20 received, canLoadMore is called with 20.
            boolean hasMore = getViewModel()
                    .canLoadMore(result, listModels == null ? 0 : listModels.size());


            getBinding().recyclerView.setAllowLoadMore(hasMore);
            // The RecyclerView's page counter advances only when another page is expected.
            if (hasMore)
                getBinding().recyclerView.setCurrentPage(getBinding().recyclerView.getCurrentPage() + 1);

            if (size > 0) {

                // With no list yet, or after clearList, the new items are discarded and the return
                // also skips setStartAddingPage(false) below.
                if (listModels == null) {
                    return;
                }

                listModels.addAll(newItems);

                if (getAdapter() != null) {
                    // Appending to listModels is enough for the adapter to see the items, since it
                    // holds the same list instance.
                    getAdapter().notifyDataSetChanged();
                }
            }
            getBinding().recyclerView.setStartAddingPage(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // =========================
    // Helpers
    // =========================

    public final void setListVisible(boolean visible) {
        // The flag drives the progress bar. true shows it and hides the empty layout; false only
        // hides the progress bar and leaves the empty layout as it is.
        getBinding().progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (visible) {
            getBinding().emptyLayout.animationView.cancelAnimation();
            getBinding().emptyLayout.getRoot().setVisibility(View.GONE);
        }

    }

    public void setAdapter(BaseAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setUpInfo(ArrayList<T> models,
                          boolean allowLoadMore) {

        // Once detached this does nothing. Otherwise the old adapter and list are cleared, and
        // listModels takes the given list by reference, so later appends modify that same list.
        if (isDetachedFromActivity()) return;

        clearList();

        listModels = models;

        int size = models == null ? 0 : models.size();

        // An adapter is created for non-empty data, or for empty non-null data when skipEmptyState
        // is set. Null data never gets one, which leaves the RecyclerView without an adapter.
        if (size > 0 || (skipEmptyState && models != null)) {

            getBinding().recyclerView.setVisibility(View.VISIBLE);
            setAdapter(createAdapter(models));
            if (getAdapter() != null)
                getBinding().
                        recyclerView.
                        setAdapter(getAdapter());

            // Paging state changes only on load-more screens, and the page counter advances only
            // when more is allowed.
            if (loadMoreEnabled) {
                getBinding().recyclerView.setAllowLoadMore(allowLoadMore);
                if (allowLoadMore)
                    getBinding().recyclerView.setCurrentPage(getBinding().recyclerView.getCurrentPage() + 1);
            }
        }

        if (!skipEmptyState) updateEmptyState();

    }


    /**
     * Emptiness is judged by the adapter's item count rather than by listModels; with no adapter
     * the screen counts as empty.
     */
    public final void updateEmptyState() {

        boolean hasData = getAdapter() != null && getAdapter().getItemCount() > 0;
        getBinding().emptyLayout.getRoot().setVisibility(
                hasData ? View.GONE : View.VISIBLE
        );

        if (!hasData) {
            getBinding().emptyLayout.messageText.setText(getEmptyTitleRes());
            getBinding().emptyLayout.animationView.playAnimation();
        }
    }


    /**
     * The toolbar is inflated against toolbarContainer without attaching it, then added with
     * full-width parameters. Submitting a query calls onSearch with fromUser false, and the title
     * stays hidden while the search view is open.
     */
    public void setupSearchBar() {
        ItemActionBarSearchBackBinding toolbarBinding =
                DataBindingUtil.inflate(
                        getLayoutInflater(),
                        com.solvador.pro.app.R.layout.item_action_bar_search_back,
                        getBinding().toolbarContainer,
                        false
                );

        toolbarBinding.titleText.setText(TextUtil.fromHtml(getFragmentTitle()));
        toolbarBinding.backButton.setOnClickListener(view -> onBackClicked(this, view));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );

        getBinding().toolbarContainer.addView(
                toolbarBinding.getRoot(),
                params
        );

        getBinding().toolbarContainer.setVisibility(View.VISIBLE);

        BaseActivity activity = getHostActivity();
        setupSearchView(
                activity,
                toolbarBinding.searchView,
                com.solvador.pro.app.R.string.title_search,
                false,
                new SearchListener() {
                    @Override
                    public void onSearchSubmitted(@NonNull String keyword) {
                        onSearch(keyword, false);
                    }

                    @Override
                    public void onSearchOpened() {
                        toolbarBinding.titleText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSearchClosed() {
                        toolbarBinding.titleText.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onQueryChanged(String query) {
                    }
                }
        );
    }




    public final boolean isScrolling() {
        return getBinding().recyclerView.getScrollState()
                != RecyclerView.SCROLL_STATE_IDLE;
    }

    public final BaseActivity getHostActivity() {
        return hostActivity;
    }

    public final void setHostActivity(BaseActivity hostActivity) {
        this.hostActivity = hostActivity;
    }

    public final BasePagingViewModel<T, AR> getViewModel() {
        return viewModel;
    }

    public final void setViewModel(BasePagingViewModel<T, AR> viewModel) {
        this.viewModel = viewModel;
    }

    private static void onRefreshAction(BaseListFragment<?, ?> fragment) {
        fragment.refreshData();
    }

    public BaseAdapter<T> getAdapter() {
        return adapter;
    }

    public final void refreshData() {

        // A refresh is refused while the main progress bar shows, and the spinner is reset so it
        // does not keep spinning.
        if (getBinding().progressBar.getVisibility() == View.VISIBLE) {
            getBinding().swipeRefresh.setRefreshing(false);
            return;
        }

        // loadingLayout doubles as the load-more indicator (see showLoadMoreProgress). A refresh is
        // refused while a page is being fetched.
        if (loadMoreEnabled &&
                getBinding().loadingLayout.getRoot().getVisibility() == View.VISIBLE) {
            getBinding().swipeRefresh.setRefreshing(false);
            return;
        }

        // This is a page refresh without a tab refresh, so load-more is unblocked while the
        // current list stays visible during the reload.
        loadData(true, false);
    }

    public View getHeaderView() {
        return headerView;
    }

    public final ArrayList<T> getListModels() {
        return listModels;
    }


    public void notifyItemAdded(int index) {
        // index is a position in listModels. With a header view the adapter position is one
        // higher, so model 0 is notified as position 1.
        int adjustedIndex = (getHeaderView() != null) ? index + 1 : index;
        if (getAdapter() != null)
            getAdapter().notifyItemInserted(adjustedIndex);
    }

    public void removeItem(T item) {
        try {
            if (isDetachedFromActivity()) return;
            // Only the first element equal to item is removed. The whole adapter is then refreshed
            // and the empty state re-evaluated.
            if (getAdapter() != null && listModels != null && listModels.size() > 0 && item != null) {
                Iterator<T> iterator = listModels.iterator();
                while (iterator.hasNext()) {
                    if (Objects.equals(iterator.next(), item)) {
                        iterator.remove();
                        refreshAdapter();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshAdapter() {
        if (getAdapter() != null)
            getAdapter().notifyDataSetChanged();
        // Skipped when skipEmptyState is set, matching setUpInfo.
        if (!skipEmptyState)
            updateEmptyState();
    }

    private static void onBackClicked(BaseListFragment<?, ?> fragment, View v) {
        fragment.goBack(fragment.getHostActivity());
    }


    public void clearList() {
        // The adapter is detached on every screen, but only screens with a config that is not
        // offline-data drop their items here.
        getBinding().recyclerView.setAdapter(null);
        setAdapter(null);
        if (getConfigModel() != null && !getConfigModel().isOfflineData()) {
            if (listModels != null) {
                listModels.clear();
                listModels = null;
            }
        }
    }


    @Override
    public void showLoadMoreProgress() {
        // The loadingLayout root acts as the load-more progress indicator. refreshData reads its
        // visibility to block pull-to-refresh during paging.
        getBinding().loadingLayout.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadMoreProgress() {
        getBinding().loadingLayout.getRoot().setVisibility(View.GONE);
    }


    public final void showResultMessage(@Nullable Integer messageRes, String msg) {

        // messageRes takes precedence over msg when given. handleFailure passes either null with a
        // text or a resource with an empty string.
        getBinding().emptyLayout.messageText.setText(messageRes != null ? getHostActivity().getString(messageRes) : msg);
        // With an adapter the list stays on screen and the text goes to a toast instead of the
        // message area.
        getBinding().emptyLayout.getRoot().setVisibility((getAdapter() != null) ? View.GONE : View.VISIBLE);

        if (getAdapter() != null) {
            getHostActivity().showToast(messageRes, msg, false);
        }

    }


}
