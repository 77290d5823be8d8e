/*
 * Drives an activity's decorative background and snowfall overlay from remote settings.
 * applyRemoteConfig copies Firebase Remote Config values into shared preferences, and the other
 * methods read only those preferences, so saved values take effect the next time applyEffect or
 * applyBackground runs. applyEffect decides whether the overlay shows at all, and applyBackground
 * picks either a remote image loaded by Glide or a two-color gradient.
 */
package app.effects

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.solvador.pro.app.R
import com.jetradarmobile.snowfall.SnowfallView
import javax.inject.Inject
import app.storage.AppSharedPrefStorage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

data class BackgroundManager @Inject constructor(private var sharedPrefStorage: AppSharedPrefStorage) {
    private fun createGradient(startColor: Int, endColor: Int, orientation: GradientDrawable.Orientation) : GradientDrawable{
        return GradientDrawable(orientation, intArrayOf(startColor, endColor))
    }

    /**
     * Maps an angle in degrees to a gradient direction; only the listed multiples of 45 match, and
     * any other value, such as 30, falls back to TL_BR.
     */
    private fun toOrientation(orientation: Int) : GradientDrawable.Orientation {
        return when(orientation) {
            0 -> GradientDrawable.Orientation.LEFT_RIGHT
            45 -> GradientDrawable.Orientation.BL_TR
            90 -> GradientDrawable.Orientation.BOTTOM_TOP
            135 -> GradientDrawable.Orientation.BR_TL
            180 -> GradientDrawable.Orientation.RIGHT_LEFT
            225 -> GradientDrawable.Orientation.TR_BL
            270 -> GradientDrawable.Orientation.TOP_BOTTOM
            else -> GradientDrawable.Orientation.TL_BR
        }
    }

    fun applyRemoteConfig(firebase: FirebaseRemoteConfig) {
        // Long values are narrowed with toInt, so values outside the Int range wrap around.
        sharedPrefStorage.put("effect_img_index", firebase.getLong("effect_img_index").toInt())
        sharedPrefStorage.put("effect_bg_orientation", firebase.getLong("effect_bg_orientation").toInt())
        sharedPrefStorage.put("effect_bg_img", firebase.getString("effect_bg_img"))
        sharedPrefStorage.put("effect_bg_start_color", firebase.getString("effect_bg_start_color"))
        sharedPrefStorage.put("effect_bg_end_color", firebase.getString("effect_bg_end_color"))
        sharedPrefStorage.put("allow_effect", firebase.getBoolean("allow_effect"))
    }

    /**
     * Returns 0, a fully transparent color, for an empty, non-# prefixed, too short or unparseable
     * string; for example #FFF has length 4 and gives 0, while #FF0000 parses to red.
     */
    fun parseColor(color: String) : Int {
        var colorInt = 0
        try {
            if (!TextUtils.isEmpty(color) && color.startsWith("#") && color.length >= 7) {
                colorInt = Color.parseColor(color)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return colorInt
    }

    // Uses the stored image when there is one, otherwise a gradient of the stored colors
    fun applyBackground(activity: Activity, layoutBg: RelativeLayout) {
        try {
            val target = BackgroundTarget(activity, layoutBg)
            val url = sharedPrefStorage.get<String>("effect_bg_img")

            if (!TextUtils.isEmpty(url)) {
                val options = RequestOptions().centerCrop()
                    .placeholder(R.drawable.bg_app)
                    .priority(Priority.HIGH)
                Glide.with(activity)
                    .asBitmap().apply(options)
                    .load(Uri.parse(url))
                    .override(720, 1280)
                    .into(target)
            } else {
                val colorTop: String = sharedPrefStorage.get("effect_bg_start_color")
                val colorBottom: String = sharedPrefStorage.get("effect_bg_end_color")
                val orientation: Int = sharedPrefStorage.get("effect_bg_orientation")

                // One color is enough; the missing one parses to 0, so the gradient fades to
                // transparent.
                if (!TextUtils.isEmpty(colorTop) || !TextUtils.isEmpty(colorBottom)) {
                    val topColorInt = parseColor(colorTop)
                    val bottomInt = parseColor(colorBottom)
                    layoutBg.background = createGradient(topColorInt, bottomInt, toOrientation(orientation))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun applyEffect(activity: Activity, layoutBg: RelativeLayout, effectView: SnowfallView) {
        val isAllowEffect = sharedPrefStorage.get<Boolean>("allow_effect")
        // The background is restyled only when the effect is allowed; otherwise the overlay is
        // hidden and the layout keeps its current background.
        if (isAllowEffect) {
            applyBackground(activity, layoutBg)
            effectView.setImageIndex(sharedPrefStorage.get<Int>("effect_img_index"))
            effectView.visibility = View.VISIBLE
        } else {
            effectView.visibility = View.GONE
        }
    }

    companion object
}
