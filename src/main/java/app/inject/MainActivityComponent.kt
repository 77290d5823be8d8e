/*
 * Declares an activity-level component: its Builder takes an AppCompatActivity before build(), and
 * the built component injects BaseActivity, QRMainActivity and VidMainActivity.
 */
package app.inject

import androidx.appcompat.app.AppCompatActivity
import app.base.BaseActivity
import com.solvador.pro.app.ui.barcode.main.QRMainActivity
import com.solvador.pro.app.ui.vid.main.VidMainActivity

interface MainActivityComponent {

    interface Builder {

        fun activity(activity: AppCompatActivity): Builder

        fun build(): MainActivityComponent
    }

    fun inject(target: BaseActivity)

    fun inject(target: QRMainActivity)

    fun inject(target: VidMainActivity)
}
