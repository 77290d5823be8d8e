/*
 * Small helpers that wrap Android system services: hiding the soft keyboard, checking whether a
 * package is enabled, checking and requesting runtime permissions, checking connectivity, and
 * detecting a right-to-left locale. Each call is independent and shares no state. Which code path
 * runs for permissions and for networking depends on flags from AppInfo. Most of these methods
 * catch exceptions and return a fallback value.
 */
package app.share

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.Locale
import common.AppInfo

object AppUtils{


     fun hideKeyboard(mContext: Context, myEditText: View){
        try {
            val inputMethodManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            if(inputMethodManager != null){
                // The token of the given view identifies the window whose keyboard is hidden, so
                // the view must be attached to a window for this to have an effect.
                inputMethodManager.hideSoftInputFromWindow(myEditText.windowToken, 0)
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Check for app enabled
     */
    fun isAppEnabled(mContext: Context, packageName: String): Boolean {
        var isEnabled = false
        try {
            // For a package that is not installed, either lookup throws, the catch leaves
            // isEnabled false, and the method returns false.
            mContext.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            val ai: ApplicationInfo = mContext.packageManager.getApplicationInfo(packageName, 0)
            isEnabled = ai.enabled
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return isEnabled
    }

    /**
     * Check for permissions
     */
    fun hasPermissions(mContext: Context, permissions: Array<out String>? = null, grantResults: IntArray? = null): Boolean{
        // When AppInfo says runtime permissions are not used, every permission counts as granted
        // and the method returns true.
        if(AppInfo.usesRuntimePermissions()){
            // Request results take priority over the permission names. The answer is true only if
            // every entry equals PERMISSION_GRANTED, so [0, -1] gives false. An empty results
            // array falls through to the name check.
            return if(grantResults != null && grantResults.isNotEmpty()){
                for(value in grantResults){
                    if(value != PackageManager.PERMISSION_GRANTED) return false
                }
                true
            } else if(permissions != null && permissions.isNotEmpty()){
                for(value in permissions){
                    if(ContextCompat.checkSelfPermission(mContext, value) != PackageManager.PERMISSION_GRANTED) return false
                }

                true
            } else false
        } else return true
    }

    /**
     * Check for permissions. If any of the specified permissions are not granted
     * it requests permissions to the user
     */
    fun requestPermissionsIfNeeded(context: Activity, permissions: Array<String>, requestCode: Int): Boolean{
        return if(AppInfo.usesRuntimePermissions()){
            val hasPermissions = hasPermissions(context, permissions, null)
            if(!hasPermissions) ActivityCompat.requestPermissions(context, permissions, requestCode)
            hasPermissions
        } else {
            true
        }
    }

    fun isNetworkConnected(context: Context): Boolean {
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // When AppInfo.usesScopedStorage() is true, the capabilities of the active network are
            // checked for internet access; otherwise the older NetworkInfo connected flag is used.
            return if (AppInfo.usesScopedStorage()) {
                var networkCapability: NetworkCapabilities? = null
                if (connectivityManager != null) {
                    networkCapability = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                }
                // A missing service, no active network or null capabilities all end in false.
                if (networkCapability != null) {
                    return networkCapability.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
                false
            } else {
                var networkInfo: NetworkInfo? = null
                if (connectivityManager != null) {
                    @Suppress("DEPRECATION")
                    networkInfo = connectivityManager.activeNetworkInfo
                }
                return networkInfo?.isConnected == true
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Check for RTL language
     */
    fun isRtl(): Boolean{
        return try {
            // The direction comes from the default locale, not from the current view hierarchy.
            val directionality = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
            directionality == View.LAYOUT_DIRECTION_RTL
        } catch (exception: Exception){
            exception.printStackTrace()
            false
        }
    }
}
