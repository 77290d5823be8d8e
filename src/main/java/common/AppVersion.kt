package common

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** The installed app's version, as its package manager reports it. */
object AppVersion {
    @JvmStatic
    fun getVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    @JvmStatic
    fun text(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
