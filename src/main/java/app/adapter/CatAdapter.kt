/*
 * Binds category models into item_mv_cat rows. Before binding, each model that has no color is
 * given one from the array_genres_colors resource, and the shared itemListener is wired for
 * clicks.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.VidCategoryBinding
import base.BaseListAdapter
import base.BaseViewHolder
import com.app.data.model.vid.NMCatModel
import com.solvador.pro.app.R

class CatAdapter(context: Context, list: ArrayList<NMCatModel>?) :
    BaseListAdapter<NMCatModel>(context, list) {

    private val genreColors = context.resources.getIntArray(R.array.array_genres_colors)
    private val genreCount = genreColors.size

    override fun createViewHolder(
        v: ViewGroup,
        viewType: Int,
        dataBinding: ViewDataBinding
    ): BaseViewHolder {
        return CatViewHolder(dataBinding)
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val model = listModels!![position]
        // A color of 0 means none has been assigned yet. The id modulo the number of colors picks
        // one, and it is stored on the model so it stays the same across rebinds. For example,
        // with 8 colors, id 13 gets index 5.
        if(model.genreColor == 0) {
            model.genreColor = genreColors[(model.id % genreCount).toInt()]
        }
        (holder.binding as VidCategoryBinding).setCategory(model)
        (holder.binding as VidCategoryBinding).setItem(itemListener)
    }


    override fun getLayoutId(position: Int): Int {
        return R.layout.item_mv_cat
    }


}
