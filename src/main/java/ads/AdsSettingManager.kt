/*
 * Stores and reads ad settings in one private SharedPreferences file, picking the typed setter
 * from the value's runtime class and the typed getter from a requested KClass. saveTimestamp
 * writes a Long that isRecent reads back as a Long, so both need the same key.
 */
package ads

import android.content.Context
import kotlin.reflect.KClass

object AdsSettingManager {


    fun <T : Any> putPreference(context: Context, key: String, value: T?) {
        val prefs = context.getSharedPreferences("ads_settings_prefs", Context.MODE_PRIVATE)
        try {
            with(prefs.edit()) {
                // Values of any other type, such as Double, are stored as their toString text, and
                // a null value is stored as the string "null".
                when (value) {
                    is String -> putString(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Float -> putFloat(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    else -> putString(key, value.toString())
                }
                apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun <T : Any> getPreference(context: Context, key: String, type: KClass<T>, default: T?): T {
        val prefs = context.getSharedPreferences("ads_settings_prefs", Context.MODE_PRIVATE)
        return when (type) {
            // A null or mismatched default falls back to false, 0 or empty text.
            Boolean::class -> prefs.getBoolean(key, default as? Boolean ?: false) as T
            Float::class -> prefs.getFloat(key, default as? Float ?: 0f) as T
            Int::class -> prefs.getInt(key, default as? Int ?: 0) as T
            Long::class -> prefs.getLong(key, default as? Long ?: 0L) as T
            else -> prefs.getString(key, default as? String ?: "") as T
        }
    }

    fun saveTimestamp(context: Context, key: String) {
        putPreference(context, key, System.currentTimeMillis())
    }

    // True when a timestamp was saved under the key within the last ten minutes.
    fun isRecent(context: Context, key: String): Boolean {
        val lastTime = getPreference(context, key, Long::class, 0L)
        val diff = System.currentTimeMillis() - lastTime
        // A missing key reads as 0 and counts as not recent; for a save at 1,000,000 ms read at
        // 1,300,000 ms, diff is 300,000, under 600,000, so the result is true.
        return lastTime > 0 && diff < 10 * 60 * 1000L
    }
}
