package app.listener

/** Click on a row of a list (the item layouts call it through their `listener` variable). */
fun interface AdapterListener<T> {
    fun onItemClick(entity: T)
}
