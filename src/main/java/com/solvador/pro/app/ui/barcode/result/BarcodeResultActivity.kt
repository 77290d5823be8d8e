/*
 * Shows the details of one saved barcode passed in the launching intent and builds a list of
 * tappable action rows that fit its decoded content. initView reads the BarcodeModel extra, wraps
 * it in a ParsedBarcodeModel, fills the toolbar, title, text, date and country, then appends rows
 * in a fixed order: web search for product codes, schema-specific actions, then copy, image,
 * delete and share. Favourite toggles and renames write into barcodeModel and pass it to the
 * update view model. That model's count observer either commits the change to parsedBarcode and
 * the screen, or rolls barcodeModel back. Deletion goes through a confirm dialog and the delete
 * view model, whose observer broadcasts and closes the screen on success.
 */
package com.solvador.pro.app.ui.barcode.result

import app.ads2.BaseAdActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.app.data.model.barcode.ParsedBarcodeModel
import com.app.data.model.barcode.schema.BarcodeSchema
import com.app.data.repository.database.model.BarcodeModel
import com.app.domain.entity.AppResponse
import com.solvador.pro.app.R
import com.solvador.pro.app.ui.barcode.image.BarcodeImageActivity
import app.databinding.ActionCardBinding
import app.databinding.DetailBarcodeBinding
import app.share.DateFormatUtils
import app.share.IntentHelper
import app.share.WifiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.Logger2 as AppLogger
import app.barcode.labels.getIconRes
import app.barcode.labels.getLabelRes
import com.google.zxing.BarcodeFormat
import app.share.ContactTypes
import app.barcode.viewmodel.DeleteViewModel
import app.barcode.viewmodel.BarcodeUpdateViewModel as UpdateViewModel
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject

/**
 * Implements View.OnClickListener so the toolbar buttons and the edit button all route through
 * onClick, while action rows get their own lambdas from addActionRow.
 */
class BarcodeResultActivity : BaseAdActivity<DetailBarcodeBinding>(), View.OnClickListener {
    /**
     * The stored record for this screen; favourite toggles and renames are written into it before
     * it is sent for update, and DeleteConfirmAction reads it through this public getter.
     */
    var barcodeModel: BarcodeModel? = null
        private set
    /**
     * Decoded view of barcodeModel that holds the last confirmed values; the update observer
     * writes name and isFavorite into it only on success and reads from it to roll back on
     * failure.
     */
    var parsedBarcode: ParsedBarcodeModel? = null
        private set
    /**
     * Favourite state waiting for the update result; the heart icon is redrawn from it only when
     * the update succeeds.
     */
    private var favorite = false
    /**
     * Name sent with the latest rename; the update observer copies it into both models on success
     * or resets it from parsedBarcode on failure.
     */
    private var barcodeName: String? = null
    /**
     * Coroutine of the latest Wi-Fi connect attempt, kept so onDestroy can cancel it; a second tap
     * replaces the reference.
     */
    private var wifiJob: Job? = null

    /**
     * Reassigned in setupViewModel from ViewModelProvider, so the observed instance is the
     * provider's.
     */
    @Inject
    lateinit var deleteBarcodeVM: DeleteViewModel

    @Inject
    lateinit var updateBarcodeVM: UpdateViewModel

    private val binding: DetailBarcodeBinding get() = viewBinding

    override fun createViewBinding(): DetailBarcodeBinding {
        return DetailBarcodeBinding.inflate(layoutInflater) as DetailBarcodeBinding
    }

    override fun getAdContainer(): RelativeLayout
        = binding.layoutAds

    /**
     * First configured locale on API 24 and above, the single legacy locale below; used only to
     * render country names.
     */
    private val locale: Locale?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) resources.configuration.locales.get(0)
        else resources.configuration.locale

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // When the extra is missing, the screen shows a toast and finishes, and the return stops
        // the non-null assertions below from throwing.
        barcodeModel = intent.getParcelableExtra(PARAM_BARCODE)
        if (barcodeModel == null) {
            showToast(R.string.info_barcode_error)
            handleBackNavigation()
            return
        }

        parsedBarcode = barcodeModel?.let { ParsedBarcodeModel(it) }
        // The confirmed name, which a successful update (rename or favourite) writes back.
        barcodeName = parsedBarcode?.name
        // The !! here is safe only because the null case returned above.
        binding.layoutToolbar.txtBarcodeFormat.text = getString(parsedBarcode!!.format.getLabelRes())
        binding.layoutToolbar.btnImgFormatBarcode.setImageResource(parsedBarcode!!.format.getIconRes())

        binding.layoutToolbar.btnBack.setOnClickListener(this)
        binding.layoutToolbar.btnImgFormatBarcode.setOnClickListener(this)
        binding.layoutToolbar.btnFavorite.setOnClickListener(this)

        binding.btnEdit.setOnClickListener(this)

        // Sets both the field and the matching heart icon from the stored flag.
        favorite = if (parsedBarcode?.isFavorite == true) {
            binding.layoutToolbar.btnFavorite.setImageResource(R.drawable.ic_heart_active_36dp)
            true
        } else {
            binding.layoutToolbar.btnFavorite.setImageResource(R.drawable.ic_heart_outline_white_36dp)
            false
        }

        updateTitle()
        binding.txtBarcodeText.text = parsedBarcode?.formattedText
        // Example: a timestamp for 5 March 2024, 14:07 renders as "Mar 05, 2024 14:07".
        binding.txtDate.text = DateFormatUtils.formatTimestamp(parsedBarcode!!.date, "MMM dd, yyyy HH:mm")

        // Rows are appended to layoutActions in call order, so the search row comes first, schema
        // actions next and the common rows last.
        bindCountry()
        addSearchAction()
        setupActions()
        addAllActions()

    }

    private fun bindCountry() {
        // Returns with the country view untouched when no country is set; a value with "/" is a
        // pair, and only its first two parts are shown.
        var country = parsedBarcode?.country ?: return
        country = if (!country.contains("/")) {
            formatCountry(country)
        } else {
            val countries = country.split("/")
            "${formatCountry(countries[0])} / ${formatCountry(countries[1])}"
        }
        // The text is empty only for a single code when no locale is available, since
        // formatCountry then returns ""; a pair always keeps its " / ".
        binding.txtCountry.visibility = if (country.isEmpty()) View.GONE else View.VISIBLE
        binding.txtCountry.text = country
    }

    private fun formatCountry(code: String): String {
        val locale: Locale = this.locale ?: return ""
        // A Locale with only a country set yields that country's name in the user's language, e.g.
        // "DE" under English gives "Germany", prefixed with the ContactTypes.countryFlag value and
        // a space.
        val countryName = Locale("", code).getDisplayName(locale)
        return ContactTypes.countryFlag(code) + " " + countryName
    }

    /**
     * Rows added for every barcode whatever its schema; copy and share use
     * barcodeModel.formattedText.
     */
    private fun addAllActions() {
        addActionRow(R.drawable.ic_copy_24dp, textResId = R.string.title_action_copy) { IntentHelper.copyToClipboard(this, barcodeModel!!.formattedText) }
        addActionRow(parsedBarcode!!.format.getIconRes(), textResId = R.string.title_action_barcode_image) { openBarcodeImageScreen() }
        addActionRow(R.drawable.ic_delete_24dp, textResId = R.string.title_action_delete) {
            val confirmMessage = getString(R.string.info_delete_barcode)
            // Deletion starts only from the dialog's action button, which runs
            // DeleteConfirmAction.
            dialogManager.showMessageDialog(
                title = R.string.title_confirm,
                actionText = R.string.title_delete,
                cancelText = R.string.title_cancel,
                message = confirmMessage,
                onAction = DeleteConfirmAction(this)
            )
        }
        addActionRow(R.drawable.ic_share_24dp, textResId = R.string.title_share) { IntentHelper.shareText(this, barcodeModel!!.formattedText) }

    }

    private fun setupActions() {
        // Only one branch runs per schema; V_CARD also adds map, phone and email rows through
        // addContactAction, and other schemas get no extra rows.
        when (parsedBarcode?.schema) {
            BarcodeSchema.PHONE -> addPhoneActions()
            BarcodeSchema.SMS -> addSmsAction()
            BarcodeSchema.V_EVENT -> addCalendarAction()
            BarcodeSchema.V_CARD -> addContactAction()
            BarcodeSchema.GEO -> addMapAction()
            BarcodeSchema.EMAIL -> addEmailAction()
            BarcodeSchema.WIFI -> {
                addWifiAction()
                // For a hidden network, a translated note is appended as a second line under the
                // shown text.
                val hiddenId = if (parsedBarcode?.isHidden == true) R.string.title_hidden_wifi else null
                if (hiddenId != null) binding.txtBarcodeText.text = parsedBarcode?.formattedText + "\n" + getString(hiddenId)
            }

            BarcodeSchema.URL -> addLinkAction()
            else -> {}
        }
    }

    private fun addSearchAction() {
        // The search row is added only when the parsed model marks the code as a product barcode.
        if (parsedBarcode?.isProductBarcode == true) {
            addActionRow(R.drawable.ic_search_24dp, textResId = R.string.title_search_on_web) { this.searchOnWeb() }

        }
    }

    private fun searchOnWeb() {
        parsedBarcode?.let { parsed: ParsedBarcodeModel ->
            val searchUrl = sharedPrefStorage.getSearchEngine().url + parsed.text
            IntentHelper.launchAction(this, Intent.ACTION_VIEW, searchUrl)
        }
    }

    private fun updateTitle() {
        // Used as a flag: UPC_A and UPC_E set it to 1 and are shown as products with the product
        // icon, while other formats use their schema's label and icon.
        var textId = 0
        when (parsedBarcode?.format) {
            BarcodeFormat.UPC_A, BarcodeFormat.UPC_E -> textId = 1
            else -> {}
        }
        if (textId != 0) {
            // A user-set name always wins; the label is only the fallback when the name is null.
            binding.txtBarcodeName.text = parsedBarcode?.name ?: getString(R.string.barcode_schema_product)
            binding.imgBarcodeType.setImageResource(R.drawable.ic_product_24dp)
        } else {
            binding.txtBarcodeName.text = parsedBarcode?.name ?: getString(parsedBarcode!!.schema.getLabelRes())
            binding.imgBarcodeType.setImageResource(parsedBarcode!!.schema.getIconRes())
        }
    }

    private fun addSmsAction() {
        if (parsedBarcode != null) {
            val smsText = String.format(getString(R.string.format_action_send_sms), parsedBarcode!!.phone)
            // Uses the SmsAction class as the click handler instead of a lambda.
            addActionRow(R.drawable.ic_message_24dp, smsText, action = SmsAction(parsedBarcode!!, this))
        }
    }


    private fun addPhoneActions() {
        // Each of up to three phone numbers gets its own call row, and absent numbers are skipped.
        parsedBarcode?.phone?.let { phone ->
            val callPhone1 = String.format(getString(R.string.format_action_call_phone), phone)
            addActionRow(R.drawable.ic_phone_24dp, callPhone1) { IntentHelper.dial(this, phone) }
        }
        parsedBarcode?.secondaryPhone?.let { phone ->
            val callPhone2 = String.format(getString(R.string.format_action_call_phone), phone)
            addActionRow(R.drawable.ic_phone_24dp, callPhone2) { IntentHelper.dial(this, phone) }
        }
        parsedBarcode?.tertiaryPhone?.let { phone ->
            val callPhone3 = String.format(getString(R.string.format_action_call_phone), phone)
            addActionRow(R.drawable.ic_phone_24dp, callPhone3) { IntentHelper.dial(this, phone) }
        }
    }

    private fun addEmailAction() {
        // A row is added when an address exists, or when the schema is EMAIL even without one.
        if (parsedBarcode != null && (parsedBarcode!!.email != null || parsedBarcode!!.schema == BarcodeSchema.EMAIL)) {
            val emailText = String.format(getString(R.string.format_action_email), parsedBarcode!!.email)
            addActionRow(R.drawable.ic_email_24dp, emailText, action = EmailAction(parsedBarcode!!, this))
        }
    }

    private fun addWifiAction() {
        parsedBarcode?.let { parsed: ParsedBarcodeModel ->
            addActionRow(R.drawable.ic_wifi_24dp, textResId = R.string.title_action_connect_wifi) { startConnectWifi(parsed) }
        }
    }

    private fun addLinkAction() {
        parsedBarcode?.let { parsed: ParsedBarcodeModel ->
            addActionRow(R.drawable.ic_link_24dp, textResId = R.string.title_action_open_link) { IntentHelper.openUrl(this, parsed.url ?: "") }
        }
    }

    private fun addContactAction() {
        parsedBarcode?.let { parsed: ParsedBarcodeModel ->
            addActionRow(R.drawable.ic_contact_add_24dp, textResId = R.string.title_action_add_contact) {
                val intent = Intent(Intent.ACTION_INSERT)
                intent.type = ContactsContract.Contacts.CONTENT_TYPE
                intent.putExtra(ContactsContract.Intents.Insert.NAME, "${parsed.firstName ?: ""} ${parsed.lastName ?: ""}")
                intent.putExtra(ContactsContract.Intents.Insert.COMPANY, parsed.organization ?: "")
                intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, parsed.jobTitle ?: "")
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, parsed.phone ?: "")
                // Free-text phone and email types are mapped to contact-provider type values
                // through ContactTypes.
                intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactTypes.phoneType(parsed.phoneType ?: ""))

                intent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, parsed.secondaryPhone ?: "")
                intent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE, ContactTypes.phoneType(parsed.secondaryPhoneType ?: ""))

                intent.putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE, parsed.tertiaryPhone ?: "")
                intent.putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE, ContactTypes.phoneType(parsed.tertiaryPhoneType ?: ""))

                intent.putExtra(ContactsContract.Intents.Insert.EMAIL, parsed.email ?: "")
                intent.putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactTypes.emailType(parsed.emailType ?: ""))

                intent.putExtra(ContactsContract.Intents.Insert.SECONDARY_EMAIL, parsed.secondaryEmail ?: "")
                intent.putExtra(ContactsContract.Intents.Insert.SECONDARY_EMAIL_TYPE, ContactTypes.emailType(parsed.secondaryEmailType ?: ""))

                intent.putExtra(ContactsContract.Intents.Insert.TERTIARY_EMAIL, parsed.tertiaryEmail ?: "")
                intent.putExtra(ContactsContract.Intents.Insert.TERTIARY_EMAIL_TYPE, ContactTypes.emailType(parsed.tertiaryEmailType ?: ""))

                intent.putExtra(ContactsContract.Intents.Insert.NOTES, parsed.note ?: "")
                IntentHelper.launchIntent(this, intent)
            }
            // After the contact row, a vCard also gets map, call and email rows built from the
            // same parsed data.
            addMapAction()
            addPhoneActions()
            addEmailAction()
        }
    }

    private fun addMapAction() {
        if (parsedBarcode == null) return
        var address = ""
        var geoUri = parsedBarcode?.geoUri ?: ""
        // The address is URL-encoded only when no geo URI exists, e.g. "1 Main St" becomes
        // "1+Main+St".
        if (geoUri.isEmpty() && !parsedBarcode?.address.isNullOrEmpty()) address = URLEncoder.encode(parsedBarcode!!.address, "UTF-8")
        // Without a geo URI, fall back to a map search for the address
        if (geoUri.isEmpty() && address.isNotEmpty()) geoUri = String.format("http://maps.google.com/maps?q=%s", address)

        AppLogger.debug("iQR_PRO", "======>geoUri=$geoUri")

        // No map row is added when both geo URI and address are missing.
        if (geoUri.isNotEmpty()) addActionRow(R.drawable.ic_location_24dp, textResId = R.string.title_action_show_map) {
            IntentHelper.launchAction(this, Intent.ACTION_VIEW, geoUri)
        }
    }

    private fun addCalendarAction() {
        parsedBarcode?.let { parsed: ParsedBarcodeModel ->
            addActionRow(R.drawable.ic_calendar_24dp, textResId = R.string.title_action_add_calendar) {
                val intent = Intent(Intent.ACTION_INSERT)
                // Setting the data to the events URI makes this an insert-event request; start and
                // end go in as begin and end time extras.
                intent.data = CalendarContract.Events.CONTENT_URI
                intent.putExtra(CalendarContract.Events.TITLE, parsed.eventSummary)
                intent.putExtra(CalendarContract.Events.DESCRIPTION, parsed.eventDescription)
                intent.putExtra(CalendarContract.Events.EVENT_LOCATION, parsed.eventLocation)

                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, parsed.eventStartDate)
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, parsed.eventEndDate)
                IntentHelper.launchIntent(this, intent)
            }
        }
    }

    /**
     * Runs WifiHelper.connect on the IO dispatcher and turns any exception into false; true only
     * means the call returned without throwing.
     */
    private suspend fun connectWifiWithBarcode(parsedBarcode: ParsedBarcodeModel): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                WifiHelper.connect(
                    applicationContext,
                    parsedBarcode.networkAuthType ?: "",
                    parsedBarcode.networkName ?: "",
                    parsedBarcode.networkPassword ?: "",
                    parsedBarcode.isHidden ?: false,
                    parsedBarcode.anonymousIdentity ?: "",
                    parsedBarcode.identity ?: "",
                    parsedBarcode.eapMethod?.let { WifiHelper.parseEapMethod(it) },
                    parsedBarcode.phase2Method?.let { WifiHelper.parsePhase2Method(it) }
                )


                true
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the model under the same key used for the launch extra.
        outState.putParcelable(PARAM_BARCODE, barcodeModel)
    }

    /**
     * Text comes from textResId when it is non-zero, otherwise from the raw string; a null action
     * leaves the row clickable but doing nothing.
     */
    private fun addActionRow(iconResId: Int, text: String? = null, textResId: Int = 0, action: ((View) -> Unit)? = null) {
        val itemBinding: ActionCardBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_barcode_action, binding.layoutActions, false)

        itemBinding.actionIcon.setImageResource(iconResId)
        val tv = itemBinding.titleText
        if (textResId != 0) tv.setText(textResId) else tv.text = text

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = 0
        binding.layoutActions.addView(itemBinding.root, params)

        // The action receives the row's root view, which SmsAction and EmailAction ignore.
        itemBinding.layoutRoot.setOnClickListener { action?.invoke(itemBinding.layoutRoot) }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_back -> handleBackNavigation()
            R.id.btn_img_format_barcode -> openBarcodeImageScreen()
            R.id.btn_edit -> editBarcodeName()
            R.id.btn_favorite -> {
                if (barcodeModel != null) {
                    // The new state is the inverse of the model's current flag; lastUpdate is
                    // stamped, and the icon changes only when the update observer reports success.
                    favorite = !barcodeModel!!.isFavorite
                    barcodeModel!!.isFavorite = favorite
                    barcodeModel!!.lastUpdate = System.currentTimeMillis()

                    updateBarcodeVM.updateBarcode(barcodeModel!!)
                }
            }
        }
    }

    private fun openBarcodeImageScreen() {
        // showAdThen gets the model and a block that opens BarcodeImageActivity with the model
        // under the key "barcode".
        showAdThen(barcodeModel) {
            val intent = Intent(this, BarcodeImageActivity::class.java)
            intent.putExtra("barcode", barcodeModel)
            startActivity(intent)
        }
    }

    private fun editBarcodeName() {
        val currentName = parsedBarcode?.name ?: ""
        dialogManager.showEditDialog(R.string.title_edit_barcode, R.string.info_hint_enter_barcode_name, currentName, { newName: String ->
            try {
                // Apostrophes and backticks are removed and the result is trimmed, e.g. "  Bob's
                // `tag` " becomes "Bobs tag"; a blank result shows a toast and nothing is saved.
                val cleanedName = newName.replace("'", "").replace("`", "").trim()
                when {
                    cleanedName.isEmpty() -> showToast(R.string.info_empty)
                    // Input identical to the current name causes no update.
                    newName != currentName -> {
                        // Stored as pending; the update observer commits it to parsedBarcode or
                        // resets it.
                        barcodeName = cleanedName
                        barcodeModel?.let {
                            it.name = barcodeName
                            updateBarcodeVM.updateBarcode(it)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Always finishes and reports the back action as handled.
     */
    override fun handleBackNavigation(): Boolean {
        finish()
        return true
    }

    /**
     * A class implementing the function type, so it can be passed as an addActionRow action; it
     * opens an sms: URI for the phone with the body in the "sms_body" extra, using empty strings
     * for nulls.
     */
    class SmsAction(private val parsedBarcode: ParsedBarcodeModel, private val activity: BarcodeResultActivity) : (View) -> Unit {
        override fun invoke(view: View) {
            val smsUri = Uri.parse("sms:" + (parsedBarcode.phone ?: ""))
            val smsIntent = Intent(Intent.ACTION_SENDTO, smsUri)
            smsIntent.putExtra("sms_body", if (parsedBarcode.smsBody != null) parsedBarcode.smsBody else "")
            IntentHelper.launchIntent(activity, smsIntent)
        }
    }

    class EmailAction(private val parsedBarcode: ParsedBarcodeModel, private val activity: BarcodeResultActivity) : (View) -> Unit {
        override fun invoke(view: View) {
            // The address is set both in the mailto URI and in the EXTRA_EMAIL array; subject and
            // body fall back to empty strings.
            val emailUri = Uri.parse("mailto:" + if (parsedBarcode.email != null) parsedBarcode.email else "")
            val emailIntent = Intent(Intent.ACTION_SEND, emailUri)
            emailIntent.type = "text/plain"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String?>(if (parsedBarcode.email != null) parsedBarcode.email else ""))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, if (parsedBarcode.emailSubject != null) parsedBarcode.emailSubject else "")
            emailIntent.putExtra(Intent.EXTRA_TEXT, if (parsedBarcode.emailBody != null) parsedBarcode.emailBody else "")
            IntentHelper.launchIntent(activity, emailIntent)
        }
    }

    /**
     * Shows the loading dialog, then on the main thread waits for the IO connect call, dismisses
     * the dialog and toasts the outcome.
     */
    private fun startConnectWifi(parsedBarcode: ParsedBarcodeModel) {
        dialogManager.showLoading()
        wifiJob = GlobalScope.launch(Dispatchers.Main) {
            val isConnected = connectWifiWithBarcode(parsedBarcode)
            dialogManager.dismissProgress()
            showToast(if (isConnected) R.string.info_start_connect_wifi else R.string.info_error_connect_wifi)
        }
    }

    private fun sendActionBroadcast(action: String) {
        // Sends an intent that carries only the given action string and no extras.
        sendBroadcast(Intent(action))
    }

    override fun onDestroy() {
        // Cancelling stops a pending connect result from dismissing the dialog or toasting after
        // the screen is gone.
        wifiJob?.cancel()
        super.onDestroy()
    }


    override fun setupViewModel() {
        super.setupViewModel()
        deleteBarcodeVM = ViewModelProvider(this, viewModelFactory).get(DeleteViewModel::class.java)
        // Response events from both view models go to dialogManager.handleResponse.
        deleteBarcodeVM.response.observe(this) { message: AppResponse ->
            dialogManager.handleResponse(message)
        }

        // A count of 1 is treated as success: toast, broadcast the delete action and close the
        // screen; any other value only shows the error toast.
        deleteBarcodeVM.count.observe(this) { barcodeDeleted ->
            showToast(if (barcodeDeleted == 1) R.string.info_delete_successfully else R.string.info_delete_error)
            if (barcodeDeleted == 1) {
                sendActionBroadcast(".action.ACTION_DELETE_BARCODE")
                handleBackNavigation()
            }
        }

        updateBarcodeVM = ViewModelProvider(this, viewModelFactory).get(UpdateViewModel::class.java)
        updateBarcodeVM.response.observe(this) { message: AppResponse ->
            dialogManager.handleResponse(message)
        }
        // A count of 2 is treated as success; any other value counts as failure.
        updateBarcodeVM.count.observe(this) { barcodeUpdated ->
            showToast(if (barcodeUpdated == 2) R.string.info_updated_barcode_successfully else R.string.info_updated_barcode_error)
            if (barcodeUpdated != 2) {
                // Roll the in-memory model back to the last shown values
                barcodeModel?.isFavorite = parsedBarcode?.isFavorite ?: false
                barcodeModel?.name = parsedBarcode?.name
                favorite = parsedBarcode?.isFavorite ?: false
                barcodeName = parsedBarcode?.name
            } else {
                // On success, the pending name and favourite are committed to both models and the
                // title and heart are redrawn. Example: toggling from false sends true; success
                // keeps true and shows the active heart, failure resets both to false.
                barcodeModel?.name = barcodeName
                parsedBarcode?.name = barcodeName
                updateTitle()
                binding.layoutToolbar.btnFavorite.setImageResource(
                    if (favorite) R.drawable.ic_heart_active_36dp else R.drawable.ic_heart_outline_white_36dp
                )
                parsedBarcode?.isFavorite = favorite
                barcodeModel?.isFavorite = favorite
                sendActionBroadcast(".action.ACTION_UPDATE_BARCODE")
            }
        }
    }

    /**
     * Runs from the confirm dialog and reads the view model and model through the activity at tap
     * time; the !! holds because initView finishes the screen when the model is missing.
     */
    private class DeleteConfirmAction(private val activity: BarcodeResultActivity) : () -> Unit {
        override fun invoke() {
            val deleteBarcodeVM = activity.deleteBarcodeVM
            val barcode = activity.barcodeModel!!
            deleteBarcodeVM.deleteById(barcode.id)

        }
    }

    companion object {
        /**
         * Key for the barcode extra in the launching intent and in saved state; launchers must put
         * the model under this key.
         */
        const val PARAM_BARCODE = "result_barcode"
    }

}
