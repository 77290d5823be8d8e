package app.barcode.list

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.ads2.BaseAdActivity
import app.barcode.ui.MyCodeTabsFragment
import com.solvador.pro.app.R

/** The history tab alone on an ad screen, as the main screen's pager holds it, for the tests. */
class HistoryScreen : BaseAdActivity<HistoryScreen.Binding>() {
    class Binding(private val view: FrameLayout) : ViewBinding {
        override fun getRoot() = view
    }

    override fun createViewBinding() = Binding(FrameLayout(this).apply { id = R.id.layout_container })

    override fun onCreate() {
        super.onCreate()
        supportFragmentManager.beginTransaction()
            .add(R.id.layout_container, MyCodeTabsFragment(), "history").commitNow()
    }

    val tabs: MyCodeTabsFragment
        get() = supportFragmentManager.findFragmentByTag("history") as MyCodeTabsFragment
}
