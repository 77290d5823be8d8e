/*
 * Hosts the barcode-creation screen. It reads a CreateQrModel from the launching intent and picks
 * an input fragment class from the model's schema, or, for TEXT, from its barcode format. It then
 * adds that fragment into the layout container. The toolbar check button starts dimmed and
 * disabled until setButtonEnabled(true) is called, and tapping it asks the current fragment to
 * generate the barcode. For vCard models, a contact button runs a permission-then-pick flow, and
 * the picked contact is passed to VCardInputFragment. The falling effect applied through bgManager
 * is stopped in onDestroy.
 */
package com.solvador.pro.app.ui.barcode.create

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import app.base.BaseBindingActivity
import app.barcode.create.*
import app.fragment.FragmentStack
import app.storage.AppSharedPrefStorage
import com.app.data.model.barcode.schema.BarcodeSchema
import com.solvador.pro.app.R
import com.safedk.android.utils.Logger
import app.databinding.ActivityCreateCodeBinding
import com.google.zxing.BarcodeFormat
import model.CreateQrModel
import app.share.AppUtils
import app.share.ContactReader
import common.Logger2

class CreateBarcodeActivity : BaseBindingActivity<ActivityCreateCodeBinding>(),
    View.OnClickListener {

    fun getSnackbarContainer(): RelativeLayout? {
        return viewBinding.layoutRoot
    }

    /**
     * Always finishes the activity and reports the back action as handled.
     */
    fun onBackPressedCompat(): Boolean {
        finish()
        return true
    }

    override fun createViewBinding(): ActivityCreateCodeBinding {
        return  ActivityCreateCodeBinding.inflate(this.layoutInflater)
    }

    companion object {
        /**
         * The contacts permission requested by pickContact, under request code 101.
         */
        @JvmField
        val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.READ_CONTACTS)

        // Logs the call, then starts the activity; a null intent is ignored
        @JvmStatic
        fun startActivityForResultLogged(activity: ComponentActivity, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }



    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    fun initViews() {

        // The model arrives as the "create_model" parcelable extra. Without it the screen shows an
        // error toast and closes before any view is set up.
        createModel=intent.getParcelableExtra("create_model")
        if (createModel == null) {
            showToast(R.string.info_create_barcode_error)
            onBackPressedCompat()
            return
        }

        val btnCheck = viewBinding.actionBarCreateCode.btnCheck
        // 0.44 is the same dimmed alpha that setButtonEnabled(false) applies.
        btnCheck.setEnabled(false)
        btnCheck.setAlpha(0.44f)

        // The contact button group shows only for V_CARD models whose id is not -3; a V_CARD model
        // with id -3 hides it.
        viewBinding.actionBarCreateCode.contactGroup.visibility =  if (createModel?.schema==BarcodeSchema.V_CARD && createModel?.id!=-3) View.VISIBLE else View.GONE
        viewBinding.actionBarCreateCode.title.text = createModel?.title
        viewBinding.actionBarCreateCode.btnBack.setOnClickListener(this)
        viewBinding.actionBarCreateCode.btnCheck.setOnClickListener(this)
        viewBinding.actionBarCreateCode.btnContact.setOnClickListener(this)

        bgManager.applyEffect(this,viewBinding.layoutBg,viewBinding.layoutEffect.effectView)

        // A null name, from a null or unmapped schema, adds no fragment. currentFragment then
        // stays null and the check button does nothing.
        val fragmentName = getFragmentName()
        if (fragmentName != null) {
            Logger2.info("iQR_PRO", "=======>fragmentName=$fragmentName")
            val fragment = FragmentStack.Companion().addFragment(this,supportFragmentManager, R.id.layout_container,
                "TAG_FRAGMENT_CREATE", fragmentName, Bundle())
            // The safe cast leaves currentFragment null if the added fragment is not a
            // BaseBarcodeFragment.
            currentFragment = fragment as? BaseBarcodeFragment<*, *>
        }
    }

    @JvmField
    var currentFragment: BaseBarcodeFragment<*,*>? =null

    var createModel: CreateQrModel? = null

    /** The stored "my QR" contact lives here (VCardInputFragment). */
    fun getStorage(): AppSharedPrefStorage = sharedPrefStorage

    /**
     * Every schema except TEXT maps to one fixed fragment. TEXT is split further by barcode
     * format.
     */
    fun getFragmentName(): String? {
        return when (createModel?.schema) {
            BarcodeSchema.TEXT -> getFragmentNameForFormat()
            BarcodeSchema.URL -> UrlInputFragment::class.java.name
            BarcodeSchema.EMAIL -> EmailFragment::class.java.name
            BarcodeSchema.PHONE -> PhoneInputFragment::class.java.name
            BarcodeSchema.WIFI -> WifiInputFragment::class.java.name
            BarcodeSchema.SMS -> SmsInputFragment::class.java.name
            BarcodeSchema.V_CARD -> VCardInputFragment::class.java.name
            BarcodeSchema.GEO -> GeoFragment::class.java.name
            BarcodeSchema.V_EVENT -> VEventFragment::class.java.name
            else -> null
        }
    }

    /**
     * Formats without a case, including QR_CODE or a null format, fall back to TextInputFragment.
     * For example, ITF maps to Itf14Fragment.
     */
    fun getFragmentNameForFormat(): String {
        return when (createModel?.format) {
            BarcodeFormat.AZTEC -> AztecFragment::class.java.name
            BarcodeFormat.CODABAR -> CodabarFragment::class.java.name
            BarcodeFormat.CODE_39 -> Code39Fragment::class.java.name
            BarcodeFormat.CODE_93 -> Code93Fragment::class.java.name
            BarcodeFormat.CODE_128 -> Code128Fragment::class.java.name
            BarcodeFormat.DATA_MATRIX -> DataMatrixFragment::class.java.name
            BarcodeFormat.EAN_8 -> Ean8Fragment::class.java.name
            BarcodeFormat.EAN_13 -> Ean13Fragment::class.java.name
            BarcodeFormat.ITF -> Itf14Fragment::class.java.name
            BarcodeFormat.PDF_417 -> Pdf417Fragment::class.java.name
            BarcodeFormat.UPC_E -> UpcEInputFragment::class.java.name
            BarcodeFormat.UPC_A -> UpcAInputFragment::class.java.name
            else -> TextInputFragment::class.java.name
        }
    }

    fun setButtonEnabled(enabled: Boolean) {
        try {
            val btnCheck = viewBinding.actionBarCreateCode.btnCheck
            btnCheck.isEnabled = enabled
            // Full opacity when enabled, 0.44 when disabled.
            val f = if (enabled) 1.0f else 0.44f
            btnCheck.alpha = f
        } catch (e: Exception) {
            // Any failure while updating the button is printed instead of thrown.
            e.printStackTrace()
        }
    }


    fun pickContact() {
        // When the permission is missing, AppUtils asks for it with code 101 and this call stops.
        // onRequestPermissionsResult then calls pickContact again after a grant.
        if (!AppUtils.requestPermissionsIfNeeded(this, REQUIRED_PERMISSIONS, 101)) {
            return
        }

        // The picker lists phone entries, and its result returns through onActivityResult with
        // request code 2.
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        startActivityForResultLogged(this, intent, 2)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored. A read contact is filled in only
        // when the current fragment is a VCardInputFragment.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            val contact = ContactReader.readContactFromIntent(this, data)
            if (contact != null) {
                (currentFragment as? VCardInputFragment)?.fillContact(contact)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the contacts request is handled. A grant retries the pick, while a denial or an
        // exception shows a permission-denied toast.
        if (requestCode != 101) return
        try {
            if (AppUtils.hasPermissions(this, grantResults = grantResults))
                pickContact()
            else
                showToast(R.string.info_permission_denied)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(R.string.info_permission_denied)
        }

    }

    override fun onClick(v: View?) {
        // These ids match the three buttons whose listeners are set in initViews.
        when (v?.id) {
            R.id.btn_back -> onBackPressedCompat()
            R.id.btn_check -> currentFragment?.generateBarcode()
            R.id.btn_contact -> pickContact()
        }
    }



    override fun onDestroy() {
        // The falling effect is stopped before the base class tears the activity down.
        viewBinding.layoutEffect.effectView.stopFalling()
        super.onDestroy()
    }


}
