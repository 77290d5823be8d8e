package app.ads2

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/** A screen on the ad base, for the tests. */
class AdScreen : BaseAdActivity<AdScreen.Binding>() {
    class Binding(private val view: View) : ViewBinding {
        override fun getRoot(): View = view
    }

    override fun createViewBinding(): Binding = Binding(FrameLayout(this))
}
