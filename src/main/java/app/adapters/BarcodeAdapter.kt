/*
 * Binds parsed barcode records into list rows. Records that carry a native ad are handed to the ad
 * path of NativeAdAdapter. For each regular row it formats the scan date once and caches it on the
 * record, then picks a title and icon through buildItemData. It also wires the icon click to the
 * listener with the inverted favorite flag. Title and icon pass from buildItemData to the binder
 * in a string-keyed map, so both sides must use the TITLE and IMG_ID keys and the same value
 * types.
 */
package app.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.BaseAdManager
import app.barcode.toIconId
import app.barcode.toStringId
import app.base.BaseBindingHolder
import app.databinding.BarcodeResultBinding
import app.helpers.DateFormatter
import com.app.data.model.barcode.ParsedBarcodeModel
import com.google.zxing.BarcodeFormat
import com.solvador.pro.app.R

class BarcodeAdapter(
    context: Context,
    list: ArrayList<ParsedBarcodeModel>,
    view: View?,
    adConfig: BaseAdManager?,
    private var showVids: Boolean
) :
    NativeAdAdapter<ParsedBarcodeModel>(context, list, view, adConfig) {
    /**
     * Receives the record and the negation of its current favorite flag when a row's icon is
     * tapped; while null, taps do nothing.
     */
    var listener: BarcodeParsedListener? = null

    override fun getItemLayout(viewType: Int): Int = R.layout.item_barcode

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
        dataBinding: ViewDataBinding
    ): BaseBindingHolder = ThreeViewRightHolder(dataBinding)

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int) {
        val item = listModels!![position]
        // Formats only when a positive timestamp exists and no text is cached yet, so each record
        // is formatted at most once across rebinds.
        if (item.date > 0 && item.strDate.isNullOrEmpty()) {
            item.strDate = DateFormatter.formatMillis(item.date, "MMM dd, yyyy HH:mm")
        }
        val binding = holder.binding as BarcodeResultBinding
        binding.barcode = item
        val itemData = buildItemData(item)
        binding.imageView.setImageResource(itemData[IMG_ID] as Int)
        binding.iconView.setOnClickListener {
            listener?.onBarcodeParsed(item, !item.isFavorite)
        }
        binding.text = itemData[TITLE] as String
        binding.handler = handler
        binding.actionHandler = actionHandler
    }

    /**
     * Chooses title and icon in priority order. When showVids is set and the barcode is a vid, the
     * vid icon wins over any format. Otherwise UPC_A and UPC_E get the product icon, and every
     * other format takes both title and icon from its schema. In each branch a non-null name beats
     * the fallback string.
     */
    private fun buildItemData(item: ParsedBarcodeModel): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        if (item.barcode.isVid && showVids) {
            var title = item.name
            if (title == null) {
                title = context.getString(R.string.title_tv_list)
            }
            map[TITLE] = title
            map[IMG_ID] = R.drawable.ic_vid_36dp
        } else {
            when (item.format) {
                BarcodeFormat.UPC_A, BarcodeFormat.UPC_E -> {
                    var title = item.name
                    if (title == null) {
                        title = context.getString(R.string.barcode_schema_product)
                        map[TITLE] = title
                        map[IMG_ID] = R.drawable.ic_product_24dp
                    } else {
                        map[TITLE] = title
                        map[IMG_ID] = R.drawable.ic_product_24dp
                    }
                }

                else -> {
                    var title = item.name
                    if (title == null) {
                        title = context.getString(item.schema.toStringId())
                    }
                    map[TITLE] = title
                    map[IMG_ID] = item.schema.toIconId()
                }
            }
        }
        return map
    }

    /**
     * True for records carrying a native ad, which makes NativeAdAdapter give them the ad view
     * type instead of the barcode layout.
     */
    override fun hasNativeAd(item: ParsedBarcodeModel?): Boolean {
        return item?.nativeAd != null
    }

    override fun bindHolder(item: ParsedBarcodeModel, holder: AdsViewHolder) {
        bindNativeAd(item.nativeAd, holder)
    }

    companion object {
        private const val TITLE = "title"
        private const val IMG_ID = "img_id"
    }
}
