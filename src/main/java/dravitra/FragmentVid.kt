package dravitra

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.adapters.MvVidAdapter
import app.ads2.BaseAdActivity
import app.ads.AdmobNativeAdModel
import app.ads.FacebookNativeAdModel
import app.base.BaseAdapter
import app.feedviewmodel.VidViewModel
import app.helpers.CacheChecker
import app.listener.AdapterListener
import app.live.PageListener
import app.ui.list.AdGridListFragment
import app.usecase.FavoriteCallback
import com.app.data.model.vid.NMCatModel
import com.app.data.model.vid.NMVidModel
import com.app.domain.entity.AppResult
import com.solvador.pro.app.R
import com.solvador.pro.app.ui.vid.main.VidMainActivity
import repository.VidRepository

/**
 * Grid of videos: a category's videos (type 6, the category in "model"), "see more" of a home
 * section (4 new, 5 featured), a search (type 4 with "keyword") or the favourites tab (type 7, read
 * from the cache). Stored favourites are marked on every loaded page; native ad rows are mixed in
 * except for favourites.
 */
class FragmentVid : AdGridListFragment<NMVidModel, VidRepository>() {
    /** The category of a type-6 list. */
    var category: NMCatModel? = null
    private var urlHost: String? = null

    override fun onRestoreInstanceState(savedInstance: Bundle) {
        super.onRestoreInstanceState(savedInstance)
        savedInstance.getParcelable<NMCatModel>("model")?.let { category = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        category?.let { outState.putParcelable("model", it) }
    }

    private val vidViewModel: VidViewModel
        get() = viewModel as VidViewModel

    override fun initViews() {
        val vm = ViewModelProvider(this, hostActivity.viewModelFactory)[VidViewModel::class.java]
        viewModel = vm
        vm.genreId = category?.id ?: 0L
        vm.setDataSource(object : PageListener<NMVidModel> {
            override fun onPageLoaded(data: ArrayList<NMVidModel>?, pageNumber: Int, isReset: Boolean, isMore: Boolean) {
                vm.refreshFavorites(data)
                appendAds(data, isMore)
                // Publish the cached list when no remote data arrived
                if (!isReset && CacheChecker.shouldUseCache(hostActivity)) {
                    val result = AppResult<NMVidModel>(204, "read from cache")
                    result.datas = data?.let { ArrayList(it) }
                    vm.resultLiveData.postValue(result)
                }
            }
        })
        // A favourite changed here reaches the home tab and the other lists.
        vm.selectedModelLiveData.observe(viewLifecycleOwner) { model ->
            (hostActivity as? VidMainActivity)?.updateFragments(model)
        }
        urlHost = hostActivity.sharedPrefStorage.get("url_enp", String::class)
    }

    override fun createAdapter(items: ArrayList<NMVidModel>): BaseAdapter<NMVidModel> {
        val adManager = (hostActivity as? BaseAdActivity<*>)?.adManager
        val adapter = MvVidAdapter(hostActivity, items, null, adManager, urlHost, 0)
        adapter.setOnItemClickListener(object : AdapterListener<NMVidModel> {
            override fun onItemClick(entity: NMVidModel) {
                (hostActivity as? VidMainActivity)?.onEntityClick(entity)
            }
        })
        adapter.listener = object : FavoriteCallback {
            override fun onFavoriteChanged(vid: NMVidModel, favorite: Boolean) {
                vidViewModel.updateFavorite(vid, favorite)
            }
        }
        return adapter
    }

    override fun createAdItem(position: Int, adType: String?): NMVidModel {
        // Placeholder row that carries only the position and an ad model.
        val model = NMVidModel(position.toLong(), null, null, null, null, null, null, 0L, false, false)
        model.nativeAd = if (adType == "admob") AdmobNativeAdModel() else FacebookNativeAdModel()
        return model
    }

    override fun releaseModel(model: NMVidModel) {
        model.nativeAd?.onDestroyAds()
    }

    override fun setupLayoutManager() {
        val padding = hostActivity.resources.getDimensionPixelOffset(R.dimen.small_margin)
        val divider = ContextCompat.getDrawable(hostActivity, R.drawable.alpha_divider_small_verti)
        binding.recyclerView.setupGrid(3, divider)
        binding.recyclerView.setPadding(padding, padding, padding, padding)
        super.setupLayoutManager()
    }

    /** Shows the videos of another category (home genre chips); refresh() then loads them. */
    fun showCategory(model: NMCatModel) {
        category = model
        vidViewModel.genreId = model.id
    }

    fun refresh() {
        loadData(false, true)
    }

    /**
     * A video whose favourite state changed elsewhere: the favourites list reloads from the cache,
     * other lists update the row of that video.
     */
    fun setVidModel(model: NMVidModel) {
        if (isDetachedFromActivity()) return
        if (fragmentConfig?.type == 7) {
            loadData(false, false)
            return
        }
        val index = vidViewModel.indexOfVid(listModels, model.id, model.isFavorite)
        if (index >= 0) notifyItemChanged(index)
    }

    private fun notifyItemChanged(index: Int) {
        // A header view shifts adapter positions by one.
        adapter?.notifyItemChanged(if (headerView != null) index + 1 else index)
    }
}
