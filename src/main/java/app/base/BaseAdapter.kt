package app.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.listener.AdapterListener
import app.share.AppUtils

/**
 * Adapter over a list the page owns (appended pages show once notified), with an optional header
 * and footer view. Rows inflate getItemLayout through data binding; a subclass makes the holder
 * and binds the item.
 */
abstract class BaseAdapter<T>(
    val context: Context,
    var listModels: ArrayList<T>?,
    private val headerView: View? = null,
    private val footerView: View? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private var listener: AdapterListener<T>? = null

    abstract fun getItemLayout(viewType: Int): Int

    abstract fun createViewHolder(parent: ViewGroup, viewType: Int, dataBinding: ViewDataBinding): BaseBindingHolder

    abstract fun bindViewHolder(holder: BaseBindingHolder, position: Int)

    fun setOnItemClickListener(listener: AdapterListener<T>?) {
        this.listener = listener
    }

    fun getListener(): AdapterListener<T>? = listener

    fun hasHeader(): Boolean = headerView != null

    fun hasFooter(): Boolean = footerView != null

    override fun getItemCount(): Int =
        (listModels?.size ?: 0) + (if (hasHeader()) 1 else 0) + (if (hasFooter()) 1 else 0)

    override fun getItemViewType(position: Int): Int {
        // -1 marks the header row, -2 the footer row
        if (hasHeader() && position == 0) return -1
        if (hasFooter() && position == itemCount - 1) return -2
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == -1) return object : RecyclerView.ViewHolder(headerView!!) {}
        if (viewType == -2) return object : RecyclerView.ViewHolder(footerView!!) {}
        val dataBinding: ViewDataBinding =
            DataBindingUtil.inflate(layoutInflater, getItemLayout(viewType), parent, false)
        return createViewHolder(parent, viewType, dataBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is BaseBindingHolder) return
        // Item positions are shifted by the header row.
        val index = if (hasHeader()) position - 1 else position
        bindViewHolder(holder, index)
        // The item layouts bind no click expressions: a tap on the row goes to the listener here.
        holder.itemView.setOnClickListener {
            val item = listModels?.getOrNull(if (hasHeader()) holder.bindingAdapterPosition - 1 else holder.bindingAdapterPosition)
            if (item != null) listener?.onItemClick(item)
        }
        if (AppUtils.isRtl()) holder.bindGravity()
        holder.binding.executePendingBindings()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? BaseBindingHolder)?.onAttach()
    }
}
