/*
 * Binds parsed barcode records into list rows that can also hold native ads. hasNativeAd marks
 * rows whose model carries an ad, and bindHolder binds those through bindNativeAd. For barcode
 * rows, bindViewHolder fills the date text, then reads the icon and title back from
 * buildItemParams' map by the keys "title" and "img_id", and wires the favorite and menu buttons.
 * urlHost and showVidIcon are read when a row is bound, so changing them only affects rows bound
 * afterwards. The favorite and menu listeners are read when a button is tapped.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.adapters.AdsViewHolder
import app.adapters.NativeAdAdapter
import app.ads.BaseAdManager
import app.barcode.labels.getIconRes
import app.barcode.labels.getLabelRes
import app.base.BaseBindingHolder
import app.databinding.ItemBarcodeBinding
import app.listener.AdapterListener
import app.share.DateFormatUtils
import com.app.data.model.barcode.ParsedBarcodeModel
import com.google.zxing.BarcodeFormat
import com.solvador.pro.app.R

class BarcodeListAdapter(
    context: Context,
    list: ArrayList<ParsedBarcodeModel>,
    parent: View?,
    ad: BaseAdManager?,
    var showVidIcon: Boolean
) :
    NativeAdAdapter<ParsedBarcodeModel>(context, list, parent, ad) {

    /**
     * Set through setClickListener. While it is null, tapping the favorite button does nothing.
     */
    private var clickListener: FavoriteClickListener? = null

    /** A tap on a row's menu button, with the button (the menu's anchor) and the row's model. */
    private var itemViewClickListener: ((View, ParsedBarcodeModel) -> Unit)? = null

    /** Host of the code's link, shown by the row layout when set. */
    var urlHost: String? = null

    /**
     * Every branch must store a String under "title" and an Int under "img_id", because
     * bindViewHolder casts both without checks. In each branch the model's own name wins over the
     * default label.
     */
    fun buildItemParams(model: ParsedBarcodeModel): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        // VID类型重置Icon
        if (model.barcode.isVid && showVidIcon) {
            val text = model.name ?: context.getString(R.string.title_tv_list)
            map["title"] = text
            map["img_id"] = R.drawable.ic_vid_36dp;
            return map
        }

        val format = model.format
        // UPC_A and UPC_E are labeled as products whatever their schema. Any other format falls
        // back to the schema's own label and icon.
        when(format) {
            BarcodeFormat.UPC_A -> {
                val text = model.name ?: context.getString(R.string.barcode_schema_product)
                map["title"] = text
                map["img_id"] = R.drawable.ic_product_24dp
            }
            BarcodeFormat.UPC_E -> {
                val text = model.name ?: context.getString(R.string.barcode_schema_product)
                map["title"] = text
                map["img_id"] = R.drawable.ic_product_24dp
            }
            else -> {
                val text = model.name ?: context.getString(model.schema.getLabelRes())
                map["title"] = text
                map["img_id"] = model.schema.getIconRes()
            }
        }

        return map
    }

    override fun hasNativeAd(item: ParsedBarcodeModel?): Boolean {
        return item?.nativeAd != null
    }

    override fun bindHolder(item: ParsedBarcodeModel, holder: AdsViewHolder) {
        bindNativeAd(item.nativeAd, holder)
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        dataBinding: ViewDataBinding,
    ): BaseBindingHolder {
        return BarcodeViewHolder(dataBinding)
    }

    override fun bindViewHolder(holder: BaseBindingHolder, position: Int) {
        // listModels must be non-null by the time rows are bound, or the !! throws.
        val model = listModels!![position]
        // The formatted date is stored on the model, so it is computed only the first time the
        // model is bound. A date of zero or below leaves strDate as it is.
        if (model.date > 0) {
            val strDate = model.strDate
            if (null == strDate || strDate.isEmpty()) {
                model.strDate = DateFormatUtils.formatTimestamp(model.date, "MMM dd, yyyy HH:mm")
            }

        }

        (holder.binding as ItemBarcodeBinding).setModel(model)
        val params = buildItemParams(model)
        val iconView = (holder.binding as ItemBarcodeBinding).imgIcon
        iconView.setImageResource(params["img_id"] as Int)
        (holder.binding as ItemBarcodeBinding).btnFavorite.setOnClickListener {
            // Passes the opposite of the current flag. The model's isFavorite is not changed here,
            // so the button only reflects a change after the listener updates the model and the
            // row is rebound.
            clickListener?.onFavoriteChanged(model, !model.isFavorite)
        }
        (holder.binding as ItemBarcodeBinding).setTitle(params["title"] as String)
        // The menu button is found by id rather than through the binding. If the layout has no
        // btn_more, no handler is set.
        holder.itemView.findViewById<View>(R.id.btn_more)?.setOnClickListener { view ->
            itemViewClickListener?.invoke(view, model)
        }
        (holder.binding as ItemBarcodeBinding).setAd(getListener())
        (holder.binding as ItemBarcodeBinding).setUrlHost(urlHost)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_barcode
    }

    fun setClickListener(l: FavoriteClickListener){
        clickListener = l
    }

    fun setItemClickListener(l: (ParsedBarcodeModel) -> Unit) {
        setOnItemClickListener(object : AdapterListener<ParsedBarcodeModel> {
            override fun onItemClick(entity: ParsedBarcodeModel) = l(entity)
        })
    }

    fun setItemViewClickListener(l: (View, ParsedBarcodeModel) -> Unit) {
        itemViewClickListener = l
    }
}
