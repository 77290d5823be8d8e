package common

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * Checks of the running platform: its API level and the developer-options switch.
 */
object AppInfo {
    @JvmStatic
    fun isDeveloperModeEnabled(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0

    @JvmStatic
    fun isAtLeastLollipop(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    @JvmStatic
    fun isAtLeastM(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    @JvmStatic
    fun isAtLeastO(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    @JvmStatic
    fun isAtLeastP(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    @JvmStatic
    fun isAtLeastR(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /** Android 13: images are read with READ_MEDIA_IMAGES. */
    @JvmStatic
    fun isTiramisu(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    @JvmStatic
    fun isNewAndroid(): Boolean = isTiramisu()

    /** Android 10: shared storage is written through MediaStore, without a storage permission. */
    @JvmStatic
    fun isScopedStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @JvmStatic
    fun usesScopedStorage(): Boolean = isScopedStorage()

    @JvmStatic
    fun needsStoragePermission(): Boolean = !isScopedStorage()

    /** Android 7: file:// Uris may not leave the app, so files are shared through the FileProvider. */
    @JvmStatic
    fun needsFileProvider(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    @JvmStatic
    fun usesRuntimePermissions(): Boolean = isAtLeastM()

    @JvmStatic
    fun supportsImmutableFlag(): Boolean = isAtLeastM()

    @JvmStatic
    fun supportsNotificationChannels(): Boolean = isAtLeastO()

    @JvmStatic
    fun supportsVibrationEffect(): Boolean = isAtLeastO()
}
