package app.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.BaseAdManager
import app.base.BaseBindingHolder
import com.app.data.model.BaseNativeAdModel

/** A list (with an optional header row) whose native-ad models are ad rows, for the tests; the other rows are plain items. */
class RowsAdapter(context: Context, list: ArrayList<Any>, header: View?, adConfig: BaseAdManager?) :
    NativeAdAdapter<Any>(context, list, header, adConfig) {
    override fun getItemLayout(viewType: Int): Int = 0

    override fun createViewHolder(parent: ViewGroup, viewType: Int, dataBinding: ViewDataBinding): BaseBindingHolder =
        BaseBindingHolder(dataBinding)

    override fun bindViewHolder(holder: BaseBindingHolder, position: Int) {
    }

    override fun bindHolder(item: Any, holder: AdsViewHolder) = bindNativeAd(item as? BaseNativeAdModel, holder)

    override fun hasNativeAd(item: Any?): Boolean = item is BaseNativeAdModel
}
