package base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.share.AppUtils

/**
 * The holders are BaseViewHolders; the adapter is typed on RecyclerView.ViewHolder so that
 * bindViewHolder(BaseViewHolder, Int) stands beside the Adapter's own final one.
 *
 * List adapter over data-binding rows: the subclass names the layout of a view type, makes the
 * holder for its binding and binds the model at a position. A tap on a row goes to itemListener.
 */
abstract class BaseListAdapter<T>(val context: Context, var listModels: ArrayList<T>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemListener: AdapterListener<T>? = null
        protected set

    fun setItemClickListener(listener: AdapterListener<T>?) {
        itemListener = listener
    }

    /** Layout of the rows of the given view type. */
    abstract fun getLayoutId(viewType: Int): Int

    abstract fun createViewHolder(parent: ViewGroup, viewType: Int, dataBinding: ViewDataBinding): BaseViewHolder

    abstract fun bindViewHolder(holder: BaseViewHolder, position: Int)

    override fun getItemCount(): Int = listModels?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), getLayoutId(viewType), parent, false
        )
        val holder = createViewHolder(parent, viewType, dataBinding)
        if (AppUtils.isRtl()) holder.applyLayoutGravity()
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as BaseViewHolder, position)
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            val models = listModels
            if (models != null && index in models.indices) itemListener?.onItemClick(models[index])
        }
    }
}
