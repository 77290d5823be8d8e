/*
 * Binds series rows for a NativeAdAdapter. Each row fills the item_mv_sri binding with the model,
 * the shared click listener and a caption, and loads the artwork through Glide with center-crop
 * and rounded corners. hasNativeAd lets the base adapter send rows whose model carries a native ad
 * to bindHolder, which passes the ad to the base binding. SriHolder fixes the row width when it is
 * given a positive width.
 */
package app.adapters

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.BaseAdManager
import app.base.BaseBindingHolder
import app.databinding.SriItemBaseBinding
import app.util.TextUtil
import com.app.data.model.vid.NMSriModel
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.solvador.pro.app.R
import com.solvador.pro.app.libs.imageloader.GlideImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Series rows (item_mv_sri), shaped like MvVidAdapter: artwork, name and the number of seasons. Rows carrying a native ad model show the ad instead.
 */
class SriAdapter(
    context: Context,
    list: ArrayList<NMSriModel>,
    view: View? = null,
    adConfig: BaseAdManager? = null,
    private val urlHost: String?,
    private val itemWidth: Int = 0
) : NativeAdAdapter<NMSriModel>(context, list, view, adConfig) {

    private val dialogMargin = context.resources.getDimensionPixelOffset(R.dimen.dialog_margin)
    /**
     * CenterCrop runs before the rounding, so the corners are cut on the final cropped bitmap; the
     * radius is the dialog_margin dimension and the rounding margin is 0.
     */
    private val bitmapTransition: MultiTransformation<Bitmap> =
        MultiTransformation<Bitmap>(CenterCrop(), RoundedCornersTransformation(dialogMargin, 0))

    override fun getItemLayout(viewType: Int): Int = R.layout.item_mv_sri

    override fun createViewHolder(parent: ViewGroup, viewType: Int, dataBinding: ViewDataBinding): BaseBindingHolder =
        SriHolder(dataBinding, itemWidth)

    override fun bindViewHolder(holder: BaseBindingHolder, position: Int) {
        // listModels must be non-null here; the position indexes it directly.
        val item = listModels!![position]
        // The caption is built once from numSeason, choosing between the two format strings, and
        // stored back on the item, so later binds of the same model reuse it.
        if (item.strDate.isNullOrEmpty()) {
            item.strDate = TextUtil.formatCount(context, item.numSeason, R.string.format_sea, R.string.format_seas)
        }
        val binding = holder.binding as SriItemBaseBinding
        binding.item = item
        binding.listener = getListener()
        binding.date = item.strDate
        // A null urlHost reaches getArtWork as an empty string, and the placeholder drawable shows
        // until the image arrives.
        GlideImageLoader.displayImage(
            context,
            binding.imageView,
            item.getArtWork(urlHost ?: ""),
            bitmapTransition,
            placeholder = R.drawable.ic_rect_abc_xyz
        )
    }

    override fun hasNativeAd(item: NMSriModel?): Boolean = item?.nativeAd != null

    override fun bindHolder(item: NMSriModel, holder: AdsViewHolder) {
        bindNativeAd(item.nativeAd, holder)
    }

    /** Fixed row width in the horizontal home section; the grid keeps the layout's width. */
    class SriHolder(dataBinding: ViewDataBinding, private val titleWidth: Int) : BaseBindingHolder(dataBinding) {
        override fun onAttach() {
            super.onAttach()
            val binding = binding as SriItemBaseBinding
            binding.nameText.isSelected = true
            // Only a positive width overrides the container; the default 0 keeps the width from
            // the layout.
            if (titleWidth > 0) {
                val params = binding.container.layoutParams
                params.width = titleWidth
                binding.container.layoutParams = params
            }
        }

        override fun bindGravity() {
            val binding = binding as SriItemBaseBinding
            binding.nameText.gravity = android.view.Gravity.END
            binding.dateText.gravity = android.view.Gravity.END
        }
    }
}
