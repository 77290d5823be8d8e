/*
 * A RecyclerView row holder that forwards clicks on the whole row to its adapter.
 */
package ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ItemHolder(itemView: View, val adapter: SeriesAdapter) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    init {
        itemView.setOnClickListener(this)
    }

    /**
     * The row root must be a ViewGroup whose first child is a TextView, or the casts throw.
     */
    val label: TextView = (itemView as ViewGroup).getChildAt(0) as TextView

    override fun onClick(view: View) {
        adapter.onItemClick(s())
    }
}
