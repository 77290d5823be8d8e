package app.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Row holder over the data binding of its item layout. */
open class BaseBindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    /** Right-to-left layouts: the holder realigns its texts. */
    open fun bindGravity() {
    }

    /** The row was attached to the window. */
    open fun onAttach() {
    }
}
