package base

/** A tap on a list row, with the row's model. */
fun interface AdapterListener<T> {
    fun onItemClick(item: T)
}
