/*
 * Shows vid entries as rows with a rounded thumbnail and a favorite toggle, sharing the native-ad
 * row handling of NativeAdAdapter. An entry with no genres gets a display value written into
 * genres on its first bind. Then the row binding, the click listener and the image load follow.
 */
package app.adapters

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.BaseAdManager
import app.base.BaseBindingHolder
import app.databinding.VidItemBaseBinding
import app.share.DateFormatUtils
import app.usecase.FavoriteCallback
import com.app.data.model.vid.NMVidModel
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.solvador.pro.app.R
import com.solvador.pro.app.libs.imageloader.GlideImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class MvVidAdapter(
    context: Context,
    list: ArrayList<NMVidModel>,
    view: View? = null,
    adConfig: BaseAdManager? = null,
    private val urlHost: String?,
    private val itemWidth: Int = 0
) :
    NativeAdAdapter<NMVidModel>(context, list, view, adConfig) {
    var listener: FavoriteCallback? = null

    /**
     * One transformation is built per adapter and reused for every row. It center-crops first and
     * then rounds the corners with a radius of dialogMargin pixels and no extra margin, so the
     * rounding applies to the cropped bitmap.
     */
    private val dialogMargin = context.resources.getDimensionPixelOffset(R.dimen.dialog_margin)
    private val bitmapTransition: MultiTransformation<Bitmap> =
        MultiTransformation<Bitmap>(CenterCrop(), RoundedCornersTransformation(dialogMargin, 0))

    override fun getItemLayout(viewType: Int): Int = R.layout.item_mv_vid

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        dataBinding: ViewDataBinding
    ): BaseBindingHolder = SelectableDualTitleHolder(dataBinding, itemWidth)

    override fun bindViewHolder(holder: BaseBindingHolder, position: Int) {
        val item = listModels!![position]
        // An empty genres value is overwritten with the formatted creation date, or with the
        // unknown-title string when there is no date. Because the value is stored on the model,
        // later binds skip this step.
        if (item.genres.isNullOrEmpty()) {
            val genres = if (!item.createdAt.isNullOrEmpty()) {
                DateFormatUtils.formatDateString(item.createdAt!!, "MMM dd, yyyy")
            } else context.getString(R.string.title_unknown)
            item.genres = genres
        }
        val binding = holder.binding as VidItemBaseBinding
        binding.item = listModels!![position]
        binding.listener = getListener()
        binding.date = urlHost
        // Tapping the thumbnail reports the entry with its favorite flag inverted; the adapter
        // does not change the flag itself.
        binding.thumbnail.setOnClickListener {
            listener?.onFavoriteChanged(item, !item.isFavorite)
        }
        // The artwork URL is built from urlHost, and the placeholder drawable is passed along for
        // display until the image is set.
        GlideImageLoader.displayImage(
            context,
            binding.imgView,
            item.getArtWork(urlHost),
            bitmapTransition,
            placeholder = R.drawable.ic_rect_abc_xyz
        )
    }

    override fun hasNativeAd(item: NMVidModel?): Boolean {
        return item?.nativeAd != null
    }

    override fun bindHolder(item: NMVidModel, holder: AdsViewHolder) {
        bindNativeAd(item.nativeAd, holder)
    }
}
