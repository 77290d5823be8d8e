/*
 * Typed wrapper over one private Android SharedPreferences file. get picks the getter from the
 * requested KClass, and put picks the editor method from the value's runtime type.
 */
package app.storage

import android.content.Context
import javax.inject.Inject
import kotlin.reflect.KClass

data class BaseSharedPrefStorage @Inject constructor(private val context: Context) {
    private val prefs = context.getSharedPreferences("app_share_prefs", Context.MODE_PRIVATE)

    /**
     * Any type other than these four is read as a String. A default of the wrong type is ignored:
     * get("k", Int::class, "5") falls back to 0.
     */
    operator fun <T : Any> get(key: String, type: KClass<T>, default: T? = null): T =
        when (type) {
            Boolean::class -> prefs.getBoolean(key, default as? Boolean ?: false)
            Float::class -> prefs.getFloat(key, default as? Float ?: 0.0f)
            Int::class -> prefs.getInt(key, default as? Int ?: 0)
            Long::class -> prefs.getLong(key, default as? Long ?: 0)
            else -> prefs.getString(key, default as? String ?: "")
        } as T

    fun <T> put(key: String, value: T) {
        try {
            with(prefs.edit()) {
                // Other types are saved as their toString text, so they must be read back with
                // String::class. A null value stores the string "null".
                when (value) {
                    is String -> putString(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Float -> putFloat(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    else -> putString(key, value.toString())
                }
                // apply updates the in-memory values at once and writes to disk in the background.
                apply()
            }
        } catch (e: Exception) {
            // Failures are only printed, so put never throws to its caller.
            e.printStackTrace()
        }
    }

}
