package app.cache

import android.content.Context
import com.google.gson.Gson
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

/**
 * Lists kept under a number (the config type of a page, 7 for the favourite videos), in memory
 * and in a JSON file each, so that they outlive the process. Only a key registered with its array
 * type is kept; the lists of other pages are not cached.
 */
@Singleton
class CacheManager @Inject constructor(private val context: Context) {
    private val gson = Gson()
    private val types = HashMap<Int, KClass<out Array<*>>>()
    private val lists = HashMap<Int, ArrayList<Any?>>()

    fun register(key: Int, type: KClass<out Array<*>>) {
        types[key] = type
    }

    /** Reads every registered list from its file. */
    fun loadAll() {
        for (key in types.keys) ensureCache(key)
    }

    /** Reads the list of the key from its file unless it is already in memory. */
    @Synchronized
    fun ensureCache(key: Int) {
        if (lists.containsKey(key)) return
        val type = types[key] ?: return
        val file = fileOf(key)
        val items = try {
            if (file.exists()) gson.fromJson(file.readText(), type.java)?.toList() else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        lists[key] = ArrayList(items ?: emptyList())
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getList(key: Int): ArrayList<T>? = lists[key]?.let { ArrayList(it) as ArrayList<T> }

    @Synchronized
    fun <T> saveList(key: Int, list: List<T>?) {
        if (key !in types) return
        lists[key] = ArrayList<Any?>(list ?: emptyList())
        write(key)
    }

    @Synchronized
    fun addItem(key: Int, item: Any?) {
        ensureCache(key)
        lists.getOrPut(key) { ArrayList() }.add(0, item)
        write(key)
    }

    /** Removes the first item equal to the given one; false when there is none. */
    @Synchronized
    fun removeItem(key: Int, item: Any?): Boolean {
        val removed = lists[key]?.remove(item) ?: false
        if (removed) write(key)
        return removed
    }

    /** Forgets the lists in memory; the files stay for the next start. */
    @Synchronized
    fun clear() {
        lists.clear()
    }

    private fun write(key: Int) {
        try {
            fileOf(key).writeText(gson.toJson(lists[key]))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun fileOf(key: Int) = File(context.filesDir, "cache_list_$key.json")
}
