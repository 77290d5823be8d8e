package app.inject

import androidx.appcompat.app.AppCompatActivity
import com.solvador.pro.app.dialog.BaseDialog
import com.solvador.pro.app.ui.barcode.main.QRMainActivity
import com.solvador.pro.app.ui.vid.main.VidMainActivity

interface MainActivityComponent {

    /**
     * Set the activity with activity() before calling build().
     */
    interface Builder {

        fun activity(activity: AppCompatActivity): Builder

        fun build(): MainActivityComponent
    }

    /**
     * Each inject method fills the injected members of the given target.
     */
    fun injectVidMain(mainFragment: VidMainActivity)

    fun injectQRMain(target: QRMainActivity)

    fun injectDialog(target: BaseDialog)
}
