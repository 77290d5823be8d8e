/*
 * Declares an element that looks itself up and removes itself by key. A zf.b_2 key is checked
 * against this element's key. Any other key must be the companion itself.
 */
package zf

interface e_2 : g_2.b_2 {
    fun <T> G(continuation: d_2<T>): d_2<T>

    fun x(continuation: d_2<*>)

    override fun <E : g_2.b_2> a(key: g_2.c_2<E>): E? =
        if (key is zf.b_2<*>) {
            @Suppress("UNCHECKED_CAST")
            if (key.a(this.key)) {
                // If the key matches but b(this) gives null or a value of another type, the lookup
                // returns null.
                key.b(this) as? E ?: null
            } else {
                null
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            if (b_2 === key) this as? E ?: null else null
        }

    override fun b(key: g_2.c_2<*>): g_2 =
        if (key is zf.b_2<*>) {
            // A removal returns h_2 only when the key matches and b(this) is non-null.
            if (key.a(this.key) && key.b(this) != null) h_2 else this
        } else {
            if (b_2 === key) h_2 else this
        }

    companion object b_2 : g_2.c_2<e_2>
}
