/*
 * Binds episode models into item_mv_eps rows. It fills in a display date once per model, then
 * hands the model and the shared itemListener to the binding.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ItemMvEpsBinding
import app.share.DateFormatUtils
import base.BaseListAdapter
import base.BaseViewHolder
import com.app.data.model.vid.NMEpsModel
import com.solvador.pro.app.R

class EpsAdapter(context: Context, list: ArrayList<NMEpsModel>?) :
    BaseListAdapter<NMEpsModel>(context, list) {

    override fun createViewHolder(
        v: ViewGroup,
        viewType: Int,
        dataBinding: ViewDataBinding
    ): BaseViewHolder {
        return EpsViewHolder(dataBinding)
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val model = listModels!![position]
        val createdAt = model.createdAt
        // Only models with a createdAt and no stored strDate are formatted. The result is kept on
        // the model, so later binds reuse it; a null createdAt leaves strDate unset.
        if (null != createdAt && (null == model.strDate || model.strDate!!.isEmpty())) {
            model.strDate = DateFormatUtils.formatDateString(createdAt, "MMM dd, yyyy")
        }
        (holder.binding as ItemMvEpsBinding).setModel(model)
        (holder.binding as ItemMvEpsBinding).setItem(itemListener)
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_mv_eps
    }


}
