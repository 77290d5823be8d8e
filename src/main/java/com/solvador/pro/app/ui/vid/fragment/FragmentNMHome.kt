/*
 * Hosts a tabbed home screen whose pages are child fragments held in a ViewPager2, with the page
 * list rebuilt by populateTabs each time showContent runs. Tabs and pages are added in the same
 * order, so a tab position doubles as an index into fragments. A tab tap routes through selectTab,
 * which moves the pager, and the pager callback then calls selectTab again to hide the old page
 * and show the new one. Search, hide and refresh calls from outside are forwarded to whichever
 * stored child fragment matches the request, or to the hosting activity.
 */
package com.solvador.pro.app.ui.vid.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import app.fragment.FragmentConfigModel
import app.pager.BaseFragment
import app.pager.MainPagerAdapter
import app.search.SearchListener
import com.app.data.model.vid.NMVidModel
import com.google.android.material.tabs.TabLayout
import com.solvador.pro.app.R
import com.solvador.pro.app.ui.vid.main.VidMainActivity
import app.databinding.HomeBinding
import dravitra.FragmentVid
import dravitra.VidCategoryListFragment
import dravitra.VidHomeFragment
import dravitra.VidSriListFragment

class FragmentNMHome : BaseFragment<HomeBinding>(), View.OnClickListener {

    private lateinit var context: VidMainActivity
    private var selectedIndex = 0
    private var vidFragment: FragmentVid? = null
    private var seriesFragment: VidSriListFragment? = null
    private var homeFragment: VidHomeFragment? = null
    private var fragments: ArrayList<BaseFragment<*>>? = arrayListOf()
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HomeBinding {
        // fragmentConfig is assigned here, before the view is inflated.
        fragmentConfig = FragmentConfigModel.Builder.forType(1).build()
        return HomeBinding.inflate(inflater)
    }

    override fun initView() {
        // Stored once here and used by every later method, so initView must run before initData,
        // onSearch or onClick.
        context = requireActivity() as VidMainActivity

        viewBinding.toolbarHome.btnBack.setOnClickListener(this)
        viewBinding.toolbarHome.btnTurnedOff.setOnClickListener(this)
        viewBinding.toolbarHome.tvTitle.text = context.getToolbarTitle()

        // When the stored allow_effect flag is true, the pager background is cleared.
        if (context.sharedPrefStorage.get("allow_effect", Boolean::class))
            viewBinding.viewPager.setBackgroundColor(Color.TRANSPARENT)

        setupTabLayout()
        setupSearch()
        // The page callback is registered before initData builds the adapter, so the first
        // setCurrentItem already reaches selectTab.
        registerPageCallback()
    }

    override fun initData() {
        super.initData()
        showContent()
    }

    override fun onHide() {
        // seriesFragment is compared by identity. With only the favorites page present,
        // indexOfFirst gives -1, so no page index matches and nothing is forwarded.
        fragments?.takeIf { list -> list.isNotEmpty() }?.run {
            val current = viewBinding.viewPager.currentItem
            val index = indexOfFirst { it == seriesFragment }
            if (current == index) seriesFragment?.onHide()
        }
    }

    /**
     * Only the series page handles search in place; any other page, including favorites when it is
     * the only page, hands the keyword to the activity.
     */
    override fun onSearch(keyword: String, fromUser: Boolean) {
        fragments?.takeIf { list -> list.isNotEmpty() }?.run {
            val current = viewBinding.viewPager.currentItem
            val index = indexOfFirst { it == seriesFragment }
            if (current != index) {
                context.openSearch(keyword)
            } else seriesFragment?.onSearch(keyword, fromUser)
        }
    }

    /**
     * Pushes an updated item to the favorites and home pages, skipping whichever is null.
     */
    fun refreshItem(item: NMVidModel) {
        vidFragment?.setVidModel(item)
        homeFragment?.updateVidItem(item)
    }

    private fun setupSearch() {
        val searchView = viewBinding.toolbarHome.searchView
        setupSearchView(
            activity = context,
            searchView = searchView,
            queryHintRes = R.string.title_search,
            listener = object : SearchListener {
                override fun onSearchOpened() {
                    // Hides the toolbar header while the search field is open, and onSearchClosed
                    // shows it again.
                    viewBinding.toolbarHome.headerLeft.visibility = View.GONE
                    viewBinding.toolbarHome.tvTitle.visibility = View.GONE
                    viewBinding.toolbarHome.headerRight.visibility = View.GONE
                }

                override fun onSearchClosed() {
                    viewBinding.toolbarHome.headerLeft.visibility = View.VISIBLE
                    viewBinding.toolbarHome.tvTitle.visibility = View.VISIBLE
                    viewBinding.toolbarHome.headerRight.visibility = View.VISIBLE
                }

                override fun onSearchSubmitted(query: String) {
                    // Passes fromUser as false, so a submitted query takes the same path as a
                    // programmatic search.
                    this@FragmentNMHome.onSearch(query, false)
                }
            }
        )
    }

    private fun populateTabs() {
        viewBinding.toolbarHome.tvTitle.text = context.getToolbarTitle()
        viewBinding.tabLayout.removeAllTabs()
        // The old list is dropped and set to null first, so any tab selection fired while tabs are
        // re-added finds size 0 and selectTab returns early.
        if (fragments != null) {
            viewBinding.viewPager.adapter = null
            fragments?.clear()
            fragments = null
            vidFragment = null
        }
        // The online tabs and the search are only available when an endpoint URL is stored
        val enabled = context.sharedPrefStorage.get("url_enp", String::class).length > 0
        // This overrides the VISIBLE set by showContent just before, so the search field follows
        // the endpoint check.
        viewBinding.toolbarHome.searchView.visibility =
            if (enabled) View.VISIBLE else View.GONE
        if (enabled) {
            viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText(R.string.title_home))
            viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText(R.string.title_tv_sri))
            viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText(R.string.title_discover))
        }
        // Favorites is always added and always last. With the endpoint set there are 4 tabs (home,
        // series, discover, favorites); without it only favorites, at index 0.
        viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText(R.string.title_favorites))
        selectedIndex = 0
        val adapter = createPagerAdapter(enabled)
        viewBinding.viewPager.adapter = adapter
        // Keeps every page alive off screen, so pages keep their state while the user switches
        // tabs.
        viewBinding.viewPager.offscreenPageLimit = fragments!!.size
        // The first page is marked active by hand, since no onPageSelected has reached selectTab
        // yet.
        fragments!![selectedIndex].isActive = true
        viewBinding.viewPager.setCurrentItem(selectedIndex)
    }

    private fun setupTabLayout() {
        viewBinding.tabLayout.setTabTextColors(
            ContextCompat.getColor(context, R.color.tab_text_normal_color),
            ContextCompat.getColor(context, R.color.tab_text_focus_color)
        )
        viewBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        viewBinding.tabLayout.tabGravity = TabLayout.GRAVITY_START
        viewBinding.tabLayout.tabRippleColor = null
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Passes byUser as true, which lets selectTab move the pager before it hides or
                // shows any page.
                tab?.let { selectTab(it.position, true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
        ViewCompat.setElevation(viewBinding.tabLayout, 0F)
    }

    private fun createPagerAdapter(enabled: Boolean): MainPagerAdapter {
        // Builds a new list on each call. Order here must match the tab order in populateTabs.
        fragments = arrayListOf()
        if (enabled) {
            val homeArgs = Bundle().apply {
                putParcelable(
                    "configure_model",
                    FragmentConfigModel.Builder.forType(13).build()
                )
            }
            // Each page is made through the child fragment factory and gets its config under the
            // key configure_model. Home and series are kept in fields so refreshItem, onHide and
            // onSearch can reach them.
            homeFragment = (childFragmentManager.fragmentFactory.instantiate(
                context.classLoader,
                VidHomeFragment::class.java.name
            ) as VidHomeFragment).apply { arguments = homeArgs }
            fragments?.add(homeFragment!!)


            val seriesArgs = Bundle().apply {
                putParcelable(
                    "configure_model",
                    FragmentConfigModel.Builder.forType(14).build()
                )
            }
            seriesFragment = (childFragmentManager.fragmentFactory.instantiate(
                context.classLoader,
                VidSriListFragment::class.java.name
            ) as VidSriListFragment).apply { arguments = seriesArgs }
            fragments?.add(seriesFragment!!)


            val catArgs = Bundle().apply {
                putParcelable(
                    "configure_model",
                    FragmentConfigModel.Builder.forGridType(3).build()
                )
            }
            fragments?.add(
                childFragmentManager.fragmentFactory.instantiate(
                    context.classLoader,
                    VidCategoryListFragment::class.java.name
                ).apply { arguments = catArgs } as VidCategoryListFragment
            )
        }
        val favoriteArgs = Bundle().apply {
            putParcelable(
                "configure_model",
                FragmentConfigModel.Builder.forSimpleType(7).build()
            )
        }
        // The favorites page is always created and stored in vidFragment, which refreshItem
        // updates.
        vidFragment = (childFragmentManager.fragmentFactory.instantiate(
            context.classLoader,
            FragmentVid::class.java.name
        ) as FragmentVid).apply { arguments = favoriteArgs }
        fragments?.add(vidFragment!!)
        return MainPagerAdapter(context, fragments!!)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                context.navigateToHome()
            }

            R.id.btn_turned_off -> {
                // Package info is cleared before navigating, so the home screen is reached without
                // it.
                context.sharedPrefStorage.clearPackageInfo()
                context.navigateToHome()
            }
        }
    }

    private fun selectTab(index: Int, byUser: Boolean = false) {
        val size = fragments?.size ?: 0
        // Ignores calls while the list is null or empty, such as during a rebuild.
        if (index < 0 || size <= 0) return
        viewBinding.appBarLayout.setExpanded(true)
        // A tap on another tab only moves the pager and returns. Example: on page 0 the user taps
        // tab 2, so selectTab(2, true) calls setCurrentItem(2). onPageSelected(2) then calls
        // selectTab(2, false), which hides page 0, shows page 2 and stores 2.
        if (byUser && viewBinding.viewPager.currentItem != index) {
            viewBinding.viewPager.setCurrentItem(index)
            return
        }
        // The list may have shrunk after repopulating. The range check keeps a stale index from
        // throwing.
        if (index != selectedIndex && selectedIndex in 0 until size) fragments!![selectedIndex].onHide()
        if (byUser) viewBinding.viewPager.setCurrentItem(index)
        else viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(index))
        fragments!![index].run {
            onShow()
        }
        // Updated last, so the hide step above still sees the previous index.
        selectedIndex = index
    }

    private fun registerPageCallback() {
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectTab(position)
            }
        }
        // Swiping is off, so pages change only through tabs or setCurrentItem.
        viewBinding.viewPager.isUserInputEnabled = false
        viewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
    }


    fun showContent() {
        viewBinding.viewPager.visibility = View.VISIBLE
        viewBinding.tabLayout.visibility = View.VISIBLE
        viewBinding.layoutLoading.root.visibility = View.GONE
        viewBinding.toolbarHome.searchView.visibility = View.VISIBLE
        // Stops the loading animation, since the loading layout is hidden above.
        with(viewBinding.layoutLoading.animationView) { cancelAnimation() }
        populateTabs()
    }

    override fun onDestroy() {
        with(viewBinding.layoutLoading.animationView) { cancelAnimation() }
        viewBinding.viewPager.apply {
            // The adapter is detached and the callback removed before super.onDestroy, so no page
            // callback reaches selectTab during teardown.
            adapter = null
            pageChangeCallback?.let { unregisterOnPageChangeCallback(it) }
        }
        super.onDestroy()
        fragments?.apply { clear(); fragments = null }
    }
}
