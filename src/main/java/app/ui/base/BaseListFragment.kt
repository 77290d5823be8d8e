/*
 * Shared base for paged list screens backed by a PageViewModel. initView wires swipe refresh,
 * load-more, the optional search toolbar and the ViewModel observers, and onFragmentReady starts
 * the first load. A result that arrives while the ViewModel holds no items replaces the list
 * through setUpInfo, which rebuilds the adapter. A later result is appended through appendResult.
 * The RecyclerView's currentPage, the loading views and the empty layout are updated along the
 * way, and flags read from the page config choose paging, refresh and empty-state behaviour.
 */
package app.ui.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.SearchView
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.domain.entity.AppResponse
import com.app.domain.entity.AppResult
import com.solvador.pro.app.R
import app.base.BaseActivity
import app.databinding.FragmentListBinding
import app.databinding.ItemActionBarSearchBackBinding
import app.fragment.FragmentConfigModel
import com.solvador.pro.app.libs.view.AppRecyclerView
import app.share.AppUtils
import androidx.recyclerview.widget.RecyclerView.Adapter as BaseListAdapter
import app.pager.BaseFragment
import app.search.SearchListener
import viewmodel.PageViewModel

abstract class BaseListFragment<T : Any, AR> :
	BaseFragment<FragmentListBinding>(),
	AppRecyclerView.OnLoadMoreListener {
	/**
	 * dữ liệu tổng hợp nhất hiện đang được hiển thị, khi cần còn cập nhật qua ViewModel
	 */
	var listModels: ArrayList<T>? = null
		private set
	/**
	 * Flags copied from the page config in restoreArguments; each stays false when there is no
	 * config.
	 */
	private var paginated = false
	private var autoEmptyCheck = false
	lateinit var viewModel: PageViewModel<T, AR>
	open var adapterView: BaseListAdapter<*>? = null
	open var headerView: View? = null
	lateinit var baseActivity: BaseActivity
	private var showToolbar = false
	private var refreshEnabled = true

	abstract fun createAdapter(models: ArrayList<T>): BaseListAdapter<*>

	abstract fun initRecycler()

	abstract fun configureLayoutManager()

	/**
	 * Shows the empty layout, with its message and animation, when there is no adapter or it has
	 * no items, and hides it otherwise.
	 */
	fun updateEmptyState() {
		val emptyShow = if (adapterView != null) adapterView!!.itemCount > 0 else false
		binding.emptyLayout.root.visibility = if (emptyShow) View.GONE else View.VISIBLE
		if (!emptyShow) {
			binding.emptyLayout.messageText.setText(emptyTextRes)
			binding.emptyLayout.animationView.playAnimation()
		}
	}

	@get:StringRes
	open val emptyTextRes: Int
		get() = R.string.title_no_data

	@get:RawRes
	open val emptyEffectRes: Int
		get() = R.raw.empty_effect

	/**
	 * Removes only the first item equal to model and refreshes the list. It does nothing when
	 * detached, when there is no adapter or list, or when model is null.
	 */
	open fun removeItem(model: T?) {
		try {
			if (isDetachedFromActivity()) return
			if (adapterView == null || listModels == null) return
			if (listModels!!.isNotEmpty() && model != null) {
				val iterator = listModels!!.iterator()
				while (iterator.hasNext()) {
					if (iterator.next() == model) {
						iterator.remove()
						notifyDataChanged()
						break
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun isScrolling(): Boolean = binding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE

	/**
	 * Shifts the position by one when a header view is set, so callers pass a data index.
	 */
	open fun notifyItemChanged(position: Int) {
		var index = position
		if (headerView != null)
			++index
		adapterView?.notifyItemChanged(index)
	}

	/**
	 * With isShowWhenNoData set, the empty state is not recomputed here.
	 */
	@SuppressLint("NotifyDataSetChanged")
	open fun notifyDataChanged() {
		adapterView?.notifyDataSetChanged()
		if (!autoEmptyCheck) updateEmptyState()
	}

	/**
	 * The list counts as busy while the full progress bar shows or the list is scrolling.
	 */
	override fun isBusy(): Boolean =
		binding.progressBar.visibility == View.VISIBLE || isScrolling()

	/**
	 * The adapter is always dropped, but offline-data pages keep their list so it survives.
	 */
	open fun clearList() {
		binding.recyclerView.adapter = null
		adapterView = null
		if (!(childConfig)!!.isOfflineData && listModels != null) {
			listModels!!.clear()
			listModels = null
		}
	}

	/**
	 * baseActivity must be set first because the steps below use it. configureLayoutManager runs
	 * after initRecycler, so it sees the layout manager that initRecycler sets.
	 */
	override fun initView() {
		baseActivity = requireActivity() as BaseActivity
		binding.swipeRefresh.setOnRefreshListener { onSwipeRefresh() }
		binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(baseActivity, R.color.color_accent))
		binding.swipeRefresh.isEnabled = refreshEnabled

		binding.emptyLayout.animationView.setAnimation(emptyEffectRes)

		if (showToolbar) setupToolbarSearch()
		if (paginated) binding.recyclerView.setOnLoadMoreListener(this)
		initRecycler()
		observeViewModel()
		configureLayoutManager()
	}

	override fun restoreArguments(savedInstance: Bundle) {
		super.restoreArguments(savedInstance)
		showToolbar = savedInstance.getBoolean("tool_bar", false)
		paginated = childConfig?.isAllowLoadMore == true
		refreshEnabled = childConfig?.isAllowRefresh == true
		autoEmptyCheck = childConfig?.isShowWhenNoData == true
	}

	/**
	 * The first load may use cached data and shows the full progress bar.
	 */
	override fun onFragmentReady() {
		super.onFragmentReady()
		loadData(forceNetwork = false, showLoading = true)
	}

	/**
	 * Marks the view destroyed before tearing it down. For non-offline pages it stops refreshing,
	 * detaches the adapter and drops the list.
	 */
	override fun onDestroy() {
		markViewDestroyed(true)
		binding.emptyLayout.animationView.cancelAnimation()

		try {
			if (!childConfig!!.isOfflineData) {
				binding.swipeRefresh.isRefreshing = false
				binding.swipeRefresh.isEnabled = false
				binding.recyclerView.adapter = null
				if (listModels != null) {
					listModels!!.clear()
					listModels = null
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		super.onDestroy()
	}

	override fun showLoadMoreProgress() = showLoading()

	override fun hideLoadMoreProgress() = hideLoading()

	open fun showLoading() {
		binding.loadingLayout.root.visibility = View.VISIBLE
	}

	open fun hideLoading() {
		binding.loadingLayout.root.visibility = View.GONE
	}

	/**
	 * A pull is ignored while the full progress bar or a load-more footer is showing; otherwise
	 * the list reloads from the network from page 0.
	 */
	fun onSwipeRefresh() {
		if (binding.progressBar.visibility == View.VISIBLE) {
			binding.swipeRefresh.isRefreshing = false
			return
		}
		if (paginated && binding.loadingLayout.root.visibility == View.VISIBLE) {
			binding.swipeRefresh.isRefreshing = false
			return
		}
		loadData(forceNetwork = true, showLoading = false)
	}

	/**
	 * Without network, paging stops and a toast is shown. Otherwise the count of items already
	 * shown becomes the next page index.
	 */
	override fun onLoadMore() {
		if (!AppUtils.isNetworkConnected(baseActivity)) {
			hideLoading()
			binding.swipeRefresh.isRefreshing = false
			baseActivity.showToast(R.string.info_lose_internet)
			binding.recyclerView.isStartAddingPage = false
			return
		}

		val curIndex = listModels?.size ?: 0
		viewModel.pageParams?.isEnabled = AppUtils.isNetworkConnected(baseActivity)
		viewModel.setPageIndex(curIndex)
	}

	/**
	 * When storage is not configured and the page has no offline data, nothing is requested and
	 * the screen falls through to the empty state via setUpInfo(null).
	 */
	open fun loadData(forceNetwork: Boolean, showLoading: Boolean) {
		prepareLoading(forceNetwork, showLoading)

		val configured = baseActivity.sharedPrefStorage.isConfigured()
		val isCached = childConfig?.isOfflineData == true

		if (!configured && !isCached) {
			binding.swipeRefresh.isRefreshing = false
			setProgressVisible(false)
			setUpInfo(null, false)
		} else {
			viewModel.pageParams?.isEnabled = AppUtils.isNetworkConnected(baseActivity)
			viewModel.refresh(forceNetwork, showLoading, searchKeyword())
		}
	}

	/**
	 * A forced network load restarts paging at page 0. showLoading hides the list behind the full
	 * progress bar.
	 */
	fun prepareLoading(forceNetwork: Boolean, showLoading: Boolean) {
		if (forceNetwork) binding.recyclerView.currentPage = 0
		if (showLoading) {
			binding.recyclerView.visibility = View.GONE
			setProgressVisible(true)
		}
	}

	/**
	 * State 0 shows the footer loader only when items exist and no swipe refresh is running. Any
	 * other state ends every progress indicator.
	 */
	open fun handleResponse(response: AppResponse) {
		val hadDatas = viewModel.hasItems()
		if (response.state == 0) {
			if (!binding.swipeRefresh.isRefreshing && hadDatas) showLoading()
		} else {
			setProgressVisible(false)
			binding.swipeRefresh.isRefreshing = false
			if (hadDatas) hideLoading()
		}
	}

	/**
	 * Handles a first-page result. A failed result on a page with neither cache fallback nor
	 * offline data shows the server message, or a server or no-internet text, and keeps the old
	 * screen. Otherwise a failed result's data is shown with paging off, and a successful one asks
	 * hasNextPage with offset 0.
	 */
	open fun handleResult(resultModel: AppResult<T>) {
		try {
			if (!resultModel.isResultOnlineOk) {
				if (!childConfig!!.isGetFromCacheWhenNoData && !childConfig!!.isOfflineData) {
					val msg = resultModel.msg
					if (msg?.isNotEmpty() == true)
						showResultMessage(null, msg)
					else
						showResultMessage(if (AppUtils.isNetworkConnected(baseActivity)) R.string.info_server_error else R.string.info_lose_internet)
					return
				}
				setUpInfo(resultModel.datas, false)
				return
			}
			val canLoadMore = viewModel.hasNextPage(resultModel, 0)
			setUpInfo(resultModel.datas, canLoadMore)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Handles a later page: paging is judged from the current list size, the page counter moves on
	 * only when more pages remain, and isStartAddingPage is cleared so another load-more can fire.
	 */
	@SuppressLint("NotifyDataSetChanged")
	fun appendResult(result: AppResult<T>) {
		try {
			hideLoading()
			val datas = result.datas
			val len = datas?.size ?: 0

			val canLoadMore = viewModel.hasNextPage(result, listModels?.size ?: 0)
			binding.recyclerView.setAllowLoadMore(canLoadMore)
			if (canLoadMore) binding.recyclerView.currentPage = binding.recyclerView.currentPage + 1

			if (len > 0) {
				listModels!!.addAll(datas!!)
				adapterView?.notifyDataSetChanged()
			}
			binding.recyclerView.isStartAddingPage = false
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Always clears the old adapter first, which in the ad subclass also releases ad items. A new
	 * adapter is made when the list has items, or when isShowWhenNoData is set and the list is
	 * non-null even if empty.
	 */
	open fun setUpInfo(list: ArrayList<T>?, hasNextPage: Boolean = false) {
		if (isDetachedFromActivity()) return
		clearList()

		listModels = list
		if ((listModels?.size ?: 0) > 0 || (autoEmptyCheck && listModels != null)) {
			binding.recyclerView.visibility = View.VISIBLE
			adapterView = createAdapter(listModels!!)
			if (adapterView != null) binding.recyclerView.adapter = adapterView

			if (paginated) {
				binding.recyclerView.setAllowLoadMore(hasNextPage)
				// Advances the page counter only when another page exists, matching appendResult.
				if (hasNextPage) binding.recyclerView.currentPage = binding.recyclerView.currentPage + 1
			}
		}
		if (!autoEmptyCheck) updateEmptyState()
	}

	/**
	 * The resource id wins over msg. With no adapter the message fills the empty layout; when a
	 * list is already shown it only goes to a toast.
	 */
	fun showResultMessage(@StringRes resId: Int? = null, msg: String? = "") {
		binding.emptyLayout.messageText.text = if (resId != null) baseActivity.getString(resId) else msg

		val emptyShow = adapterView == null
		binding.emptyLayout.root.visibility = if (emptyShow) View.VISIBLE else View.GONE
		if (!emptyShow) baseActivity.showToast(resId, msg ?: "")
	}

	/**
	 * pageParams is assigned before observing so requests use this page's config. Results go to
	 * appendResult once the ViewModel holds items, otherwise to handleResult.
	 */
	open fun observeViewModel() {
		viewModel.pageParams = childConfig
		viewModel.responseLiveData.observe(
			viewLifecycleOwner
		) { response -> handleResponse(response) }

		viewModel.resultLiveData.observe(viewLifecycleOwner) { resultModel ->
			if (viewModel.hasItems())
				appendResult(resultModel)
			else
				handleResult(resultModel)
		}
	}

	/**
	 * Showing progress also hides the empty layout and stops its animation, so both never appear
	 * together.
	 */
	fun setProgressVisible(show: Boolean) {
		binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
		if (show) {
			binding.emptyLayout.animationView.cancelAnimation()
			binding.emptyLayout.root.visibility = View.GONE
		}
	}

	/**
	 * Inflates the back/search header into the toolbar container. The title is hidden while the
	 * search is open, and a submitted keyword reloads through search.
	 */
	open fun setupToolbarSearch() {
		val headerLayout = DataBindingUtil.inflate<ItemActionBarSearchBackBinding>(
			layoutInflater, R.layout.item_action_bar_search_back,
			binding.toolbarContainer, false)
		headerLayout.titleText.text = getFragmentTitle()
		headerLayout.backButton.setOnClickListener { navigateBack(baseActivity) }
		val headerParams = RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.MATCH_PARENT,
			RelativeLayout.LayoutParams.WRAP_CONTENT)
		binding.toolbarContainer.addView(headerLayout.root, headerParams)
		binding.toolbarContainer.visibility = View.VISIBLE

		setupSearch(
			baseActivity, headerLayout.searchView,
			R.string.title_search,
			listener = object : SearchListener {
				override fun onSearchOpened() {
					headerLayout.titleText.visibility = View.GONE
				}

				override fun onSearchClosed() {
					headerLayout.titleText.visibility = View.VISIBLE
				}

				override fun onSearchSubmitted(keyword: String) {
					this@BaseListFragment.search(keyword, false)
				}
			})
	}

	/** The page config ("configure_model" in the arguments), under the name the list pages use. */
	val childConfig: FragmentConfigModel?
		get() = fragmentConfig

	/** The keyword of the last search, empty when none. */
	val keyword: String
		get() = pageKey ?: ""

	/**
	 * Returns the keyword passed to viewModel.refresh in loadData.
	 */
	fun searchKeyword(): String = keyword

	val isRtl: Boolean
		get() = AppUtils.isRtl()

	/** The search view set up by setupSearch, kept so back can close it. */
	private var searchView: SearchView? = null

	/**
	 * True only when a search view has been set up and is expanded.
	 */
	val isSearchVisible: Boolean
		get() = searchView?.isIconified == false

	/** Wires the search view of the page's toolbar (see setupSearchView) and keeps it. */
	fun setupSearch(
		activity: BaseActivity,
		searchView: SearchView,
		@StringRes queryHintRes: Int,
		submitOnChange: Boolean = false,
		listener: SearchListener
	) {
		this.searchView = searchView
		setupSearchView(activity, searchView, queryHintRes, submitOnChange, listener)
	}

	/** Clears and collapses the search view; the close listener restores the toolbar. */
	fun closeSearch() {
		searchView?.apply {
			setQuery("", false)
			isIconified = true
		}
	}

	/** Keeps the keyword and loads the list again from its first page. */
	fun search(keyword: String, fromUser: Boolean) {
		onSearch(keyword, fromUser)
		loadData(true, true)
	}

	/** Loads the list again from its first page, keeping keyword and filter. */
	fun reloadData() {
		loadData(true, true)
	}

	/**
	 * Same as reloadData: a forced network load from the first page with full progress.
	 */
	fun refresh() = reloadData()

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentListBinding = FragmentListBinding.inflate(inflater)

	companion object
}
