/*
 * Binds video models into item_mv_edc rows. Each row gets the model, the urlHost given at
 * construction and the shared itemListener, and the layout's bindings decide how they are shown.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ItemMvEdcBinding
import base.BaseListAdapter
import base.BaseViewHolder
import com.app.data.model.vid.NMVidModel
import com.solvador.pro.app.R

/**
 * urlHost is fixed for the adapter's lifetime, so a different host needs a new adapter.
 */
class EdcAdapter(context: Context, list: ArrayList<NMVidModel>?, private val urlHost: String) :
    BaseListAdapter<NMVidModel>(context, list) {


    override fun createViewHolder(
        v: ViewGroup,
        viewType: Int,
        dataBinding: ViewDataBinding
    ): BaseViewHolder {
        return EdcViewHolder(dataBinding)
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val model = listModels!![position]
        (holder.binding as ItemMvEdcBinding).setModel(model)
        (holder.binding as ItemMvEdcBinding).setUrlHost(urlHost)
        (holder.binding as ItemMvEdcBinding).setItem(itemListener)
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_mv_edc
    }


}
