package app.ads2

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding

/** A screen on the ad base with a banner container, for the tests. */
class AdScreen : BaseAdActivity<AdScreen.Binding>() {
    class Binding(private val view: FrameLayout) : ViewBinding {
        val layoutAds = RelativeLayout(view.context).also { view.addView(it) }

        override fun getRoot(): View = view
    }

    override fun createViewBinding(): Binding = Binding(FrameLayout(this))

    override fun getAdContainer(): RelativeLayout = viewBinding.layoutAds
}
