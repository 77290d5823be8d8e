/*
 * Lists QR creation choices as a mix of section titles and selectable items. getItemViewType turns
 * the model's isTitle flag into TITLE or ITEM, and that same type picks the layout, the holder
 * class and the binding cast, so all three must stay in step. Only ITEM rows get the click
 * listener.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ItemCreateQrBinding
import app.databinding.ItemCreateQrTitleBinding
import app.base.BaseAdapter
import app.base.BaseBindingHolder
import com.solvador.pro.app.R
import model.CreateQrModel

class CreateQrAdapter(context: Context, list: ArrayList<CreateQrModel>?) :
    BaseAdapter<CreateQrModel>(context, list) {

    companion object {
        const val TITLE = 1;
        const val ITEM = 2;
    }

    override fun getItemViewType(position: Int): Int {
        val model = listModels!![position]
        return if (model.isTitle) TITLE else ITEM
    }


    override fun createViewHolder(
        v: ViewGroup,
        viewType: Int,
        dataBinding: ViewDataBinding
    ): BaseBindingHolder {
        // Any type other than TITLE gets the item holder, matching the fallback in getItemLayout.
        return if (viewType == TITLE) {
            CreateQrTitleViewHolder(dataBinding)
        } else {
            CreateQrViewHolder(dataBinding)
        }

    }

    override fun bindViewHolder(holder: BaseBindingHolder, position: Int) {
        val model = listModels!![position]
        // Re-reads the type from the model, so it agrees with the holder that createViewHolder
        // made for this position.
        when (getItemViewType(position)) {
            TITLE -> {
                (holder.binding as ItemCreateQrTitleBinding).setModel(model)
                (holder.binding as ItemCreateQrTitleBinding).txtTitle.text = model.title
            }
            ITEM -> {
                (holder.binding as ItemCreateQrBinding).setModel(model)
                (holder.binding as ItemCreateQrBinding).setItem(getListener())
                (holder.binding as ItemCreateQrBinding).imgIcon.setImageResource(model.imageRes)
                (holder.binding as ItemCreateQrBinding).txtName.text = model.title
            }
        }

    }

    override fun getItemLayout(viewType: Int): Int {
        return if (viewType == TITLE) {
            R.layout.item_create_qr_title
        } else {
            R.layout.item_create_qr
        }
    }

}
