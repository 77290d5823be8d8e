/*
 * Renders a video home tab made of category chips, an editor's-choice banner pager and horizontal
 * sections for featured, newest and series items. initViews wires the swipe refresh, the banner
 * dot callback and the child FragmentStack, then observes HomeViewModel. onFragmentReady calls
 * loadData, and results come back through resultLiveData into processHome and then bindHome, which
 * tears down and rebuilds every view from one NMHomeModel. The handler, adapters and homeModel are
 * shared state, and bindHome and onDestroyView must clear them before anything new runs. Picking a
 * chip other than "All" hides the home content and shows a FragmentVid in the child container
 * instead.
 */
package dravitra

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseAdapter
import app.feedviewmodel.HomeViewModel
import app.listener.AdapterListener
import app.live.PageListener
import app.usecase.FavoriteCallback
import com.app.data.model.vid.NMCatModel
import com.app.data.model.vid.NMHomeModel
import com.app.data.model.vid.NMSriModel
import com.app.data.model.vid.NMVidModel
import com.app.domain.entity.AppResponse
import com.app.domain.entity.AppResult
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.solvador.pro.app.R
import com.solvador.pro.app.libs.view.AppRecyclerView
import com.solvador.pro.app.ui.vid.main.VidMainActivity
import app.pager.BaseFragment
import app.fragment.FragmentConfigModel
import app.fragment.FragmentStack
import app.helpers.CacheChecker
import app.adapters.MvEdcAdapter
import app.adapters.MvVidAdapter
import app.adapters.SriAdapter
import common.Logger2
import app.databinding.RecyclerSectionBinding
import app.databinding.VidChildTabBinding

/**
 * The binding is valid only between view creation and onDestroyView, and every method here touches
 * it, so none may run after the view is destroyed.
 */
class VidHomeFragment : BaseFragment<VidChildTabBinding>() {

    /**
     * Assigned in initViews, so reading it any earlier throws.
     */
    lateinit var mainActivity: VidMainActivity
    /**
     * Created in setupViewModel, so the adapter and favorite callbacks can use it only after
     * initViews has run.
     */
    private lateinit var viewModel: HomeViewModel
    /**
     * Holds the model currently on screen. It is released through onDestroy whenever bindHome
     * replaces it and again in onDestroyView.
     */
    private var homeModel: NMHomeModel? = null

    // UI
    private var itemWidth = 0

    // Adapters
    private var featuredAdapter: MvVidAdapter? = null
    /**
     * Kept so updateVidItem can refresh single rows. Series rows have no such path.
     */
    private var newestAdapter: MvVidAdapter? = null
    private var seriesAdapter: SriAdapter? = null

    // Recyclers
    private var featuredList: AppRecyclerView? = null
    /**
     * These stay null when a section is skipped for an empty list, and clearAdapters then skips
     * them.
     */
    private var newestList: AppRecyclerView? = null
    private var seriesList: AppRecyclerView? = null

    // Child screens of the tab (the videos of a category chip)
    private var fragmentStack: FragmentStack? = null

    // Auto Slide Banner
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stored so onDestroyView can unregister the same instance it registered.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null


    override fun initViews() {
        // The cast fails if this fragment is hosted by any other activity.
        mainActivity = requireActivity() as VidMainActivity

        // Setup Refresh Layout
        binding.refreshLayout.setOnRefreshListener { onSwipeRefresh() }
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                mainActivity,
                R.color.colorAccent
            )
        )
        binding.refreshLayout.setEnabled(true)

        // Setup empty animation
        binding.includedLayout.animationView.setAnimation(R.raw.empty_effect)

        // Setup Banner Indicators (Chấm)
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Repaints every dot in linearTabs so that only the one at the selected page is
            // active. The dot count matches the banner count set in setupIndicators.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {
                    val countChild = binding.linearTabs.childCount
                    if (countChild > 0) {
                        for (i in 0 until countChild) {
                            val idRes =
                                if (i == position) R.drawable.circle_page_active else R.drawable.circle_page_inactive
                            binding.linearTabs.getChildAt(i).setBackgroundResource(idRes)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The callback is registered once per view and unregistered in onDestroyView.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)

        // Consume all touch events
        binding.iconImage.setOnTouchListener { _, _ -> true }

        // Setup FragmentStack
        fragmentStack =
            FragmentStack(mainActivity, childFragmentManager).apply { restoreFragments(savedState) }

        // Properties calculations
        val margin = mainActivity.resources.getDimensionPixelOffset(R.dimen.small_margin)
        // Sizes each card so about two and a half fit across the screen. For example, a width of
        // 1080 with a margin of 16 gives (1080 - 48) / 2.5 = 412.8, which becomes 412.
        itemWidth = ((mainActivity.screenWidth - (margin * 3.0f)) / 2.5f).toInt()

        // Setup ViewModel observing
        setupViewModel()
    }

    private fun setupViewModel() {
        // Uses the activity's factory, so the view model gets its dependencies from there but
        // stays scoped to this fragment.
        viewModel = ViewModelProvider(this, mainActivity.viewModelFactory)[HomeViewModel::class.java]
        viewModel.setPageConfig(fragmentConfig)

        // Response bindings
        viewModel.responseLiveData.observe(viewLifecycleOwner) { response ->
            handleResponseState(response)
        }

        // Result bindings
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            processHome(result)
        }

        // Selected Entity bindings
        viewModel.selectedModelLiveData.observe(viewLifecycleOwner) { model ->
            mainActivity.updateFragments(model)
        }

        // Runs when the data source delivers a page. It hands the featured and newest lists of the
        // first model to the view model.
        viewModel.setDataSource(object : PageListener<NMHomeModel> {
            override fun onPageLoaded(
                datas: ArrayList<NMHomeModel>?,
                offset: Int,
                refresh: Boolean,
                clearList: Boolean
            ) {
                datas?.let { list ->
                    val m = list.firstOrNull()
                    if (m != null) {
                        viewModel.setMovies(m.featuredMovies)
                        viewModel.setMovies(m.newestMovies)
                    }
                }
                // Publish the cached result when not refreshing
                if (!refresh && CacheChecker.isCached(mainActivity)) {
                    // When this is not a refresh and a cache exists, the loaded data is
                    // republished with status 204 so that processHome renders it like a normal
                    // result.
                    AppResult<NMHomeModel>(204, "read from cache").apply {
                        setDatas(datas)
                        viewModel.resultLiveData.postValue(this)
                    }
                }
            }
        })
    }

    private fun handleResponseState(response: AppResponse) {
        // State 0 counts as still loading. The centre spinner stays hidden while the swipe spinner
        // is already showing, so two spinners never appear at once.
        if (response.state == 0) {
            if (!binding.refreshLayout.isRefreshing()) {
                setLoadingState(true)
            }
        } else {
            // Any other state ends loading and stops both indicators.
            setLoadingState(false)
            // Finish animation
            binding.refreshLayout.setRefreshing(false)
        }
    }

    private fun processHome(result: AppResult<NMHomeModel>) {
        try {
            Logger2.log(
                "iQR_PRO",
                "=========>processHome msg=${result.msg}==>status=${result.status}==>size=${result.datas?.size}"
            )
            // A failed online result is still rendered when the config allows cached or offline
            // data. Otherwise only the no-data message appears.
            if (!result.isResultOnlineOk()) {
                if (!fragmentConfig!!.isGetFromCacheWhenNoData() && !fragmentConfig!!.isOfflineData()) {
                    showError(getString(R.string.title_no_data))
                } else {
                    bindHome(result.firstModel())
                }
            } else {
                bindHome(result.firstModel())
            }
        } catch (ex: Exception) {
            // Any error while rendering is printed and the screen is left as it was.
            ex.printStackTrace()
        }
    }

    private fun setLoadingState(loading: Boolean) {
        binding.progressBar.setVisibility(if (loading) View.VISIBLE else View.GONE)
        if (loading) {
            // Starting a load hides any earlier empty or error panel, so it cannot show under the
            // spinner.
            binding.includedLayout.root.setVisibility(View.GONE)
            binding.includedLayout.animationView.cancelAnimation()
        }
    }

    private fun onSwipeRefresh() {
        // A visible progress bar means a load is already running, so the swipe gesture is dropped
        // rather than starting a second request.
        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            binding.refreshLayout.setRefreshing(false)
        } else {
            loadData(true, false)
        }
    }

    private fun showError(errorMsg: String?) {
        binding.includedLayout.tvEmpty.setText(errorMsg)
        binding.includedLayout.root.setVisibility(View.VISIBLE)
        binding.includedLayout.animationView.playAnimation()
    }

    /**
     * Populates the home content using API Home object data.
     */
    private fun bindHome(newModel: NMHomeModel?) {
        // Removes the pending auto-scroll so the old timer cannot move the pager after it is
        // rebuilt. setupIndicators starts a new timer.
        handler.removeCallbacksAndMessages(null)

        // Clear adapters and containers
        clearAdapters()
        // Every container is emptied first, so calling bindHome again replaces the content instead
        // of adding to it.
        binding.linearContainer.removeAllViews()
        binding.linearTabs.removeAllViews()
        binding.chipGroup.removeAllViews()
        binding.scrollContent.setVisibility(View.VISIBLE)

        // This host value is passed to every adapter, which receives it as urlHost.
        val urlHost: String? = mainActivity.sharedPrefStorage.get("url_enp", String::class)

        // The previous model is released before the new one replaces it.
        homeModel?.onDestroy()
        homeModel = newModel

        // A null model, for example from loadData when offline, leaves the cleared content and
        // shows the no-data message.
        if (newModel == null) {
            showError(getString(R.string.title_no_data))
            return
        }

        // 1. Add categories Chips
        addCategories(homeModel?.genres)

        // 2. Add Banner list
        addVidList(homeModel?.editorChoices, urlHost)

        // 3. Add Featured list
        featuredList = addSection(
            R.string.title_featured_video,
            5,
            homeModel?.featuredMovies
        ) { list ->
            featuredAdapter = createVidAdapter(list, urlHost)
            // The lambda stores the adapter in its field and also returns it, so addSection can
            // attach it.
            featuredAdapter
        }

        // 4. Add New Release list
        newestList = addSection(
            R.string.title_new_release,
            4,
            homeModel?.newestMovies
        ) { list ->
            newestAdapter = createVidAdapter(list, urlHost)
            // Sections appear in the order they are added to linearContainer: featured, then
            // newest, then series.
            newestAdapter
        }

        // 5. Add trending Series list
        seriesList = addSection(
            R.string.title_trending_series,
            9,
            homeModel?.series
        ) { list: ArrayList<NMSriModel> ->
            seriesAdapter = SriAdapter(mainActivity, list, urlHost = urlHost, itemWidth = itemWidth).apply {
                setOnItemClickListener(object : AdapterListener<NMSriModel> {
                    override fun onItemClick(entity: NMSriModel) {
                        mainActivity.onEntityClick(entity)
                    }
                })
            }
            seriesAdapter
        }
    }

    /**
     * Featured and newest adapters share the same click and favorite listeners and differ only in
     * their list.
     */
    private fun createVidAdapter(list: ArrayList<NMVidModel>, urlHost: String?): MvVidAdapter {
        val adapter = MvVidAdapter(mainActivity, list, urlHost = urlHost, itemWidth = itemWidth)
        adapter.setOnItemClickListener(vidClickListener)
        adapter.listener = favoriteListener
        return adapter
    }

    /**
     * Detaches the old adapters so the recyclers and pager stop holding lists from the replaced
     * model.
     */
    private fun clearAdapters() {
        featuredList?.setAdapter(null)
        newestList?.setAdapter(null)
        binding.viewPager.setAdapter(null)
        seriesList?.setAdapter(null)
    }

    // ==========================================
    // RENDER HELPER METHODS
    // ==========================================

    private fun addCategories(list: ArrayList<NMCatModel>?) {
        // A null or empty list hides the whole chip strip.
        val count = list?.size ?: 0
        if (count <= 0) {
            binding.scrollHorizontal.setVisibility(View.GONE)
            return
        }
        binding.scrollHorizontal.setVisibility(View.VISIBLE)

        // Inserts a sentinel "All" category with id -1 at index 0 of the model's own genres list.
        // This keeps chip positions lined up with list indices for updateChipStates.
        list?.add(0, NMCatModel(-1L, mainActivity.getString(R.string.title_all)))
        list?.forEachIndexed { index, gen ->
            addCategoryChip(gen, index == 0)
        }
    }

    /**
     * Only the first chip, "All", is created in the selected style.
     */
    private fun addCategoryChip(model: NMCatModel, selected: Boolean) {
        val chip = Chip(mainActivity)
        chip.isCloseIconVisible = false
        chip.isCheckedIconVisible = false
        chip.isChipIconVisible = false
        chip.setEnsureMinTouchTargetSize(false)
        chip.isCheckable = false
        chip.text = model.name

        val strokeWidth = mainActivity.resources.getDimensionPixelOffset(R.dimen.divider)
        chip.chipStrokeWidth = strokeWidth.toFloat()
        chip.typeface = ResourcesCompat.getFont(mainActivity, R.font.ft_app_medium)
        chip.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            mainActivity.resources.getDimensionPixelOffset(R.dimen.text_size_body).toFloat()
        )

        // Padding is chosen only once, from the initial selected flag. Later restyling through
        // styleChip changes colors but not padding.
        val padding =
            mainActivity.resources.getDimensionPixelOffset(if (selected) R.dimen.size_img_small else R.dimen.dialog_margin)
        chip.chipEndPadding = padding.toFloat()
        chip.chipStartPadding = padding.toFloat()

        val params = ChipGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.chipGroup.addView(chip, params)

        chip.setOnClickListener {
            // Tapping a chip that is already selected does nothing, so the detail fragment is not
            // reloaded for the same category.
            if (!model.isSelected) {
                model.isSelected = true
                updateChipStates(chip)
                updateSelection(model)
            }
        }
        styleChip(chip, selected)
    }

    /**
     * Each of the three colors picks its active or inactive resource from the same flag.
     */
    private fun styleChip(chip: Chip, selected: Boolean) {
        chip.setTextColor(
            ContextCompat.getColor(mainActivity, if (selected) R.color.chip_color_text_active else R.color.chip_color_text_inactive)
        )
        chip.setChipBackgroundColor(
            ContextCompat.getColorStateList(mainActivity, if (selected) R.color.chip_color_bg_active else R.color.chip_color_bg_inactive)
        )
        chip.setChipStrokeColor(
            ContextCompat.getColorStateList(mainActivity, if (selected) R.color.chip_color_stroke_active else R.color.chip_color_stroke_inactive)
        )
    }

    /**
     * Restyles every chip and copies the selection into homeModel.genres by the same index. This
     * relies on addCategories having inserted "All" into that same list.
     */
    private fun updateChipStates(checkedChip: Chip) {
        val count = binding.chipGroup.childCount
        if (count > 0) {
            for (i in 0 until count) {
                try {
                    val chip = binding.chipGroup.getChildAt(i) as Chip
                    val isSelected = chip == checkedChip
                    styleChip(chip, isSelected)
                    // A chip without a matching genre entry, or a child that is not a Chip, ends
                    // up in the catch and is skipped.
                    homeModel?.genres?.get(i)?.isSelected = isSelected
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * The sentinel id -1 from addCategories means "All". It shows the refreshable home content and
     * hides frameContainer, while any other id does the reverse.
     */
    private fun updateSelection(model: NMCatModel) {
        val isAll = model.id == -1L
        binding.refreshLayout.setVisibility(if (isAll) View.VISIBLE else View.GONE)
        binding.scrollContent.setVisibility(if (isAll) View.VISIBLE else View.GONE)
        binding.frameContainer.setVisibility(if (isAll) View.GONE else View.VISIBLE)
        if (!isAll) {
            showCategoryDetail(model)
        }
    }

    /**
     * The first non-"All" pick creates a FragmentVid with its config and the category as
     * arguments. Later picks reuse the top fragment instead of stacking a new one.
     */
    private fun showCategoryDetail(model: NMCatModel) {
        val topFragment = fragmentStack?.topFragment()
        if (topFragment == null) {
            val args = Bundle().apply {
                putParcelable(
                    "configure_model",
                    FragmentConfigModel.Builder.forType(6)
                        .setNumberItemPerPage(6)
                        .setAlwaysUpdateWhenOnline(true)
                        .setMaxPage(0).build()
                )
                putParcelable("model", model)
            }
            fragmentStack?.showFragment(
                "TAG_FRAGMENT_DETAIL_CAT",
                R.id.layout_child_container,
                FragmentVid::class.java.getName(),
                0,
                null,
                args
            )
            return
        }
        // When the top fragment is not a FragmentVid, the selection changes nothing.
        topFragment.let {
            if (it is FragmentVid) {
                it.showCategory(model)
                it.refresh()
            }
        }
    }

    /**
     * An empty banner list hides the whole banner block, including the pager and dots.
     */
    private fun addVidList(list: ArrayList<NMVidModel>?, urlHost: String?) {
        val count = list?.size ?: 0
        if (count <= 0) {
            binding.constraintRoot.setVisibility(View.GONE)
            return
        }
        binding.constraintRoot.setVisibility(View.VISIBLE)
        val bannerAdapter = MvEdcAdapter(mainActivity, list, urlHost).apply {
            setOnItemClickListener(vidClickListener)
        }
        binding.viewPager.setAdapter(bannerAdapter)
        setupIndicators(count)
    }

    /**
     * Builds one titled horizontal section and returns its recycler. It returns null and adds
     * nothing when the list is empty.
     */
    private fun <T> addSection(
        titleRes: Int,
        configType: Int,
        list: ArrayList<T>?,
        adapterCreator: (ArrayList<T>) -> BaseAdapter<T>?
    ): AppRecyclerView? {
        val size = list?.size ?: 0
        if (size == 0) return null

        val sectionBinding =
            DataBindingUtil.inflate<RecyclerSectionBinding>(
                layoutInflater,
                R.layout.item_home_horizontal_list,
                binding.linearContainer,
                false
            )
        sectionBinding.tvTitleHeader.setText(titleRes)
        sectionBinding.horizontalRecyclerView.setupLayout()

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        binding.linearContainer.addView(sectionBinding.root, params)

        // "See more" appears only above 12 items. For example, 12 items hide it and 13 show it.
        val isMoreAvailable = size > 12
        sectionBinding.btnSeeMore.setVisibility(if (isMoreAvailable) View.VISIBLE else View.GONE)
        // The configType number is passed through unchanged to the activity's list screen.
        sectionBinding.btnSeeMore.setOnClickListener { mainActivity.openListFragment(titleRes, configType) }

        // The list cannot be null here, because a null list gives size 0 and returns earlier.
        val adapter = adapterCreator(list!!)
        sectionBinding.horizontalRecyclerView.setAdapter(adapter)
        return sectionBinding.horizontalRecyclerView
    }

    private fun setupIndicators(count: Int) {
        // A single banner gets no dots and no auto-scroll.
        if (count > 1) {
            val size = resources.getDimensionPixelOffset(R.dimen.height_pager)
            val margin = resources.getDimensionPixelOffset(R.dimen.small_margin)
            if (count > 0) {
                for (i in 0 until count) {
                    val img = View(mainActivity)
                    val p = LinearLayout.LayoutParams(size, size)
                    img.setLayoutParams(p)
                    img.setBackgroundResource(if (i == 0) R.drawable.circle_page_active else R.drawable.circle_page_inactive)
                    // The left margin is set on the params already attached to the view, which
                    // spaces out every dot after the first.
                    p.leftMargin = if (i > 0) margin else 0
                    binding.linearTabs.addView(img)
                }
            }
            // Auto-scroll starts only once the dots exist, so page changes always have dots to
            // repaint.
            scheduleAutoScroll()
        }
    }

    /**
     * Updates individual entities in the recycler views if status changes.
     */
    fun updateVidItem(model: NMVidModel) {
        // Rows are found by id and favorite flag through the view model, and only a match with
        // index 0 or more is redrawn.
        try {
            if (featuredAdapter != null) {
                val idx = viewModel.indexOfVid(homeModel?.featuredMovies, model.getId(), model.isFavorite)
                if (idx >= 0) {
                    featuredAdapter?.notifyItemChanged(idx)
                }
            }
            if (newestAdapter != null) {
                val idx = viewModel.indexOfVid(homeModel?.newestMovies, model.getId(), model.isFavorite)
                if (idx >= 0) {
                    newestAdapter?.notifyItemChanged(idx)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Every 10000 ms this moves the banner forward one page, wrapping to 0 at the end. For
     * example, with 3 banners the current page 2 gives 2 + 1 < 3 as false, so it returns to 0. It
     * then reschedules itself.
     */
    private fun scheduleAutoScroll() {
        handler.postDelayed({
            try {
                // Stops the chain when a callback that was already queued runs after the view is
                // gone.
                if (isViewDestroyed) return@postDelayed
                val size = homeModel?.getEditorChoices()?.size ?: 0
                val current = binding.viewPager.getCurrentItem()
                val currentIndex = if (current + 1 < size) current + 1 else 0
                binding.viewPager.setCurrentItem(currentIndex)
                scheduleAutoScroll()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }, 10000L)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): VidChildTabBinding {
        // Inflated without the parent, which this method receives but does not use.
        return VidChildTabBinding.inflate(inflater)
    }

    override fun onFragmentReady() {
        super.onFragmentReady()
        // The first load is not a refresh, so the content is hidden and the centre spinner shows.
        loadData(false, true)
    }

    /**
     * Initiates loading from ViewModel data source.
     */
    private fun loadData(refresh: Boolean, hasInterval: Boolean) {
        // A swipe refresh keeps the current content visible, because the swipe spinner already
        // shows progress.
        if (!refresh) {
            binding.scrollContent.setVisibility(View.GONE)
            setLoadingState(true)
        }
        val networkAvailable = CacheChecker.isNetworkAvailable(mainActivity)
        val offlineEnabled = fragmentConfig?.isOfflineData() ?: false

        // With no network and offline data disabled, nothing is requested. The screen falls
        // through to the no-data message through bindHome(null).
        if (!networkAvailable && !offlineEnabled) {
            binding.refreshLayout.setRefreshing(false)
            setLoadingState(false)
            bindHome(null)
            return
        }

        // The page config is enabled only when a cache exists, before the first page is requested
        // under this fragment's pageKey.
        viewModel.pageConfig?.setEnabled(CacheChecker.isCached(mainActivity))
        viewModel.loadFirstPage(refresh, hasInterval, pageKey)
    }

    override fun onDestroyView() {
        // Stops the animation, the timer and the pager callback while the binding is still usable.
        binding.includedLayout.animationView.cancelAnimation()
        handler.removeCallbacksAndMessages(null)
        pageChangeCallback?.let {
            binding.viewPager.unregisterOnPageChangeCallback(it)
            pageChangeCallback = null
        }
        super.onDestroyView()
        // The flag is set after the parent's teardown. Any banner callback still pending sees it
        // and exits.
        markViewDestroyed(true)
        homeModel?.onDestroy()
        homeModel = null
    }

    // Listeners
    private val vidClickListener = object : AdapterListener<NMVidModel> {
        override fun onItemClick(entity: NMVidModel) {
            mainActivity.onEntityClick(entity)
        }
    }

    private val favoriteListener = object : FavoriteCallback {
        override fun onFavoriteChanged(vid: NMVidModel, favorite: Boolean) {
            // Favorite toggles are forwarded to the view model. Row redraws arrive separately
            // through updateVidItem.
            viewModel.updateFavorite(vid, favorite)
        }
    }

    companion object {
    }

}
