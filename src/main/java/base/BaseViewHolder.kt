package base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Row holder that keeps the row's binding. */
open class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    /** Right-to-left layouts: the row aligns its texts to the end. */
    open fun applyLayoutGravity() {
    }
}
