/*
 * Shows models as poster cells in item_mv_pk. Each bind sets the model and itemListener, then
 * loads the model's img into imgView through GlideImageLoader, with ic_rect_abc_xyz shown if
 * loading fails. spanCount is passed to every PosterViewHolder.
 */
package app.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ItemMvPkBinding
import base.BaseListAdapter
import base.BaseViewHolder
import com.app.data.model.IQRModel
import com.solvador.pro.app.R
import com.solvador.pro.app.libs.imageloader.GlideImageLoader

class PosterAdapter(context: Context, list: ArrayList<IQRModel>?, val spanCount: Int) :
    BaseListAdapter<IQRModel>(context, list) {

    private val imageMargin =
        context.resources.getDimensionPixelOffset(R.dimen.dialog_margin);
    /**
     * Built once from imageMargin when the adapter is created, so every image load reuses the same
     * transform instead of making a new one per row.
     */
    private val glideTransform: i1.g_2<Bitmap> = i1.g_2(
        r1.i_2(),
        cc.e_2(imageMargin, 0)
    )

    override fun createViewHolder(
        v: ViewGroup,
        viewType: Int,
        dataBinding: ViewDataBinding
    ): BaseViewHolder {
        return PosterViewHolder(dataBinding, spanCount)
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val model = listModels!![position]
        (holder.binding as ItemMvPkBinding).setModel(model)
        (holder.binding as ItemMvPkBinding).setItem(itemListener)
        val poster = model.img;
        GlideImageLoader.displayImage(
            context,
            (holder.binding as ItemMvPkBinding).imgView, poster, glideTransform = glideTransform,
            errorResId = R.drawable.ic_rect_abc_xyz
        )
    }


    override fun getLayoutId(position: Int): Int {
        return R.layout.item_mv_pk
    }


}
