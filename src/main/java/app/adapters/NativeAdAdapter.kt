/*
 * Adds native ad rows to the BaseAdapter list. Subclasses flag which items carry an ad, and those
 * positions get view type ITEM_AD. Their holders are filled by the AdMob or Facebook loader that
 * matches the runtime class of adConfig. Each ad model caches its loader or ad and the resulting
 * view, so the network load happens once per model and later binds only move the cached view into
 * the recycled holder. Binding starts at bindNativeAd, which subclasses call from bindHolder.
 */
package app.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdMobAdvertisement
import app.ads.AdmobNativeAdModel
import app.ads.BaseAdManager
import app.ads.FacebookAdvertisement
import app.ads.FacebookNativeAdModel
import app.base.BaseAdapter
import common.Logger2 as AppLogger
import com.app.data.model.BaseNativeAdModel
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

abstract class NativeAdAdapter<T>(
    context: Context,
    list: ArrayList<T>,
    view: View?,
    private val adConfig: BaseAdManager?
) : BaseAdapter<T>(context, list, view) {

    /**
     * When the model is not an AdmobNativeAdModel, m is null and nothing is cached, so a new
     * loader is built on every bind. Otherwise the loader is stored in callback before loading,
     * which stops a second request on rebind. The ad view itself arrives asynchronously in
     * forNativeAd.
     */
    private fun loadAdmobAd(model: BaseNativeAdModel, nativeAdId: String, holder: AdsViewHolder) {
        val m = model as? AdmobNativeAdModel
        if (m?.callback == null) {
            val builder = AdLoader.Builder(context, nativeAdId).forNativeAd { nativeAd ->
                try {
                    // Inflates the layout resource held in adConfig.width, stores it on the model
                    // for later binds, then replaces whatever the holder currently shows.
                    val adView = layoutInflater.inflate(adConfig!!.width, holder.rootLayout, false) as NativeAdView
                    m?.adView = adView
                    AdMobAdvertisement.populateAdView(nativeAd, adView)
                    holder.rootLayout.removeAllViews()
                    holder.rootLayout.addView(adView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            builder.withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build()
            )
            val adLoader = builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    AppLogger.log("iQR_PRO", "=====>native ads banner error=$adError")
                    // On failure the title view is hidden and the row stays empty.
                    holder.titleView.visibility = View.GONE
                }
            }).build()
            m?.callback = adLoader
            // No request is made when getAdRequest returns null, although the loader stays cached
            // on the model.
            AdMobAdvertisement.getAdRequest()?.let {
                adLoader.loadAd(it)
            }
        }
        // On the first bind adView is still null, so this does nothing; on later binds it moves
        // the cached view in.
        attachAdView(holder, m?.adView)
    }

    private fun loadFacebookAd(model: BaseNativeAdModel, nativeAdId: String, holder: AdsViewHolder) {
        val m = model as? FacebookNativeAdModel
        if (m?.nativeAd == null) {
            // Requires the holder root to be a NativeAdLayout, or the cast throws
            // ClassCastException. The callback stores the produced view on the model, and the
            // returned ad is cached so this load runs once per model.
            val ad = FacebookAdvertisement.loadNativeAd(
                context,
                adConfig!!.width,
                nativeAdId,
                holder.rootLayout as NativeAdLayout,
                holder.titleView,
                { view -> m?.adView = view }
            )
            m?.nativeAd = ad
        }
        attachAdView(holder, m?.adView)
    }

    private fun attachAdView(holder: AdsViewHolder, adView: View?) {
        if (adView != null) {
            try {
                // A view can have only one parent, and addView throws if it already has one. So
                // the cached view is first freed from the holder it was last shown in by clearing
                // that parent.
                if (adView.parent != null) {
                    (adView.parent as ViewGroup).removeAllViews()
                }
                holder.titleView.visibility = View.GONE
                holder.rootLayout.addView(adView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    protected fun bindNativeAd(model: BaseNativeAdModel?, holder: AdsViewHolder) {
        // Clearing first keeps a recycled ad holder from showing another row's ad; with no ad id
        // or no model it stays empty.
        holder.rootLayout.removeAllViews()
        val nativeAdId = adConfig?.nativeId ?: ""
        if (nativeAdId.isNotEmpty() && model != null) {
            when (adConfig) {
                is AdMobAdvertisement -> loadAdmobAd(model, nativeAdId, holder)
                is FacebookAdvertisement -> loadFacebookAd(model, nativeAdId, holder)
            }
        }
    }

    abstract fun bindHolder(item: T, holder: AdsViewHolder)
    abstract fun hasNativeAd(item: T?): Boolean

    override fun getItemViewType(position: Int): Int {
        // -1 marks the header row, -2 the footer row
        if (hasHeader() && position == 0) {
            return -1
        } else if (hasFooter() && position == itemCount - 1) {
            return -2
        }
        // Maps the adapter position to a list index: with a header, position 3 reads
        // listModels[2]; without one, the index equals the position.
        val item = if (position > 0 && hasHeader()) {
            listModels?.get(position - 1)
        } else if (!hasHeader()) {
            listModels?.get(position)
        } else null
        return if (hasNativeAd(item)) {
            ITEM_AD
        } else super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_AD) {
            // Ad rows use the layout resource held in adConfig.height, so adConfig must be
            // non-null whenever a subclass reports an ad.
            AdsViewHolder(layoutInflater.inflate(adConfig!!.height, parent, false))
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdsViewHolder) {
            // Uses the same header offset as getItemViewType. The base binding still runs
            // afterwards for every holder, ad holders included.
            bindHolder(listModels!![if (hasHeader()) position - 1 else position], holder)
        }
        super.onBindViewHolder(holder, position)
    }

    companion object {
        /**
         * Negative like the header and footer markers, but distinct from both.
         */
        const val ITEM_AD = -3
    }
}
