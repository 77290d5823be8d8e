/*
 * Extends the shared list fragment with native ad rows. insertAds splices ad items, built by the
 * subclass's createAdItem, into a freshly loaded page at a frequency read from shared preferences.
 * Before the list is cleared or the fragment is destroyed, every list item is passed to
 * releaseAdItem. The grid setup makes ad rows span the full width.
 */
package app.ui.base

import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.NativeAdAdapter
import app.ads.FacebookNativeAdModel
import ads.NativeAdHolder
import ads.NativeAdHolder2
import com.app.data.model.BaseNativeAdModel
import app.share.AppUtils

abstract class BaseAdListFragment<T : Any, R> :
	BaseListFragment<T, R>() {

	abstract fun createAdItem(index: Int, adType: String?): T?

	abstract fun releaseAdItem(adItem: T)

	/**
	 * Rewrites the given list in place. With freq_native_ad = 5, no items already shown and 12 new
	 * items, an ad goes before the items at indices 5 and 10, giving 14 rows. With insertedAll,
	 * counting starts after the items already shown, so the spacing carries on across pages.
	 * Nothing is added when the frequency is 0 or less, the page is empty, there is no network, or
	 * the page type is excluded.
	 */
	fun insertAds(list: ArrayList<T>?, insertedAll: Boolean) {
		try {

			val delta =
				baseActivity.sharedPrefStorage.get("freq_native_ad", Long::class).toInt()
			val adType = baseActivity.sharedPrefStorage.get(
				"ad_types", String::class
			)

			val dataSize = list?.size ?: 0

			val hasData = delta > 0 && dataSize > 0
			// item types 7 and 21 get no native ads
			val adsAllowed = childConfig!!.type != 7 && childConfig!!.type != 21

			if (hasData && adsAllowed && AppUtils.isNetworkConnected(baseActivity)) {
				val currentSize = if (insertedAll && listModels != null) listModels!!.size else 0
				// Once more than 54 items are already shown, later pages get no ads.
				if (currentSize > 54) return
				val tempList = ArrayList<T>()
				for (i in 0 until dataSize) {
					val index = i + currentSize
					if (index > 0 && index % delta == 0) {
						val adModel = createAdItem(index, adType)
						if (adModel != null) tempList.add(adModel)
					}
					tempList.add(list!![i])
				}
				list!!.clear()
				list.addAll(tempList)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * "admob" and "facebook" pick their own models; any other value, including an unknown type,
	 * falls back to NativeAdHolder2.
	 */
	fun createAdModel(adType: String): BaseNativeAdModel =
		if (adType == "admob") NativeAdHolder()
		else if (adType == "facebook") FacebookNativeAdModel() else
			NativeAdHolder2()

	override fun clearList() {
		releaseAds()
		super.clearList()
	}

	override fun onDestroy() {
		releaseAds()
		super.onDestroy()
	}

	/**
	 * Hands every list item, not only ads, to releaseAdItem, so the subclass must ignore non-ad
	 * items.
	 */
	fun releaseAds() {
		try {
			if (listModels == null || listModels!!.isEmpty()) return
			for (item in listModels!!)
				releaseAdItem(item)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Only applies to grid layouts; the span of 3 assumes a three-column grid.
	 */
	override fun configureLayoutManager() {
		val layoutManager = binding.recyclerView.layoutManager
		if (layoutManager is GridLayoutManager) {
			layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
				override fun getSpanSize(position: Int): Int {
					val adapter = binding.recyclerView.adapter
					if (adapter != null) {
						val viewType = adapter.getItemViewType(position)
						// Ad rows and view type -1 span three columns; every other row spans one.
						if (viewType == NativeAdAdapter.ITEM_AD || viewType == -1) return 3
					}
					return 1
				}
			}
		}
	}
}
