/*
 * Shows every dialog an activity needs through one object bound to that activity. The progress
 * dialog is built on the first showLoading call and then reused. The welcome, edit and dev-mode
 * dialogs are kept in fields, so a new call first dismisses the one still showing, and each button
 * clears the field before running its callback. Message, player-intro and filter dialogs all start
 * from buildDialog, which sets the title and the two buttons, then add their own content and show.
 * handleResponse turns a response state into showLoading or dismissProgress calls.
 */
package app.dialog

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.Window

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.base.BaseActivity
import app.databinding.DialogProgressBarBinding
import app.share.AppUtils
import app.share.IntentHelper
import app.storage.AppSharedPrefStorage
import app.util.TextUtil
import common.Logger2

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.listItems
import com.app.domain.entity.AppResponse
import com.google.android.play.core.review.ReviewManagerFactory
import com.solvador.pro.app.R
import com.solvador.pro.app.libs.imageloader.GlideImageLoader

import javax.inject.Inject

class DialogManager @Inject constructor(var activity: AppCompatActivity) {
    /**
     * progressDialog and progressBinding are created together by initProgressDialog and are never
     * set back to null, so every later showLoading reuses the same dialog and only changes its
     * text.
     */
    private var progressDialog: AppCompatDialog? = null
    private var progressBinding: DialogProgressBarBinding? = null

    /**
     * Each field holds the instance currently on screen, so a repeated show call can dismiss it
     * first; a button click sets it back to null.
     */
    private var welcomeDialog: MaterialDialog? = null
    private var devModeDialog: MaterialDialog? = null
    private var editDialog: MaterialDialog? = null
    /**
     * Read once at construction, this colour is used by buildDialog to tint the positive button
     * text.
     */
    private val dialogAccentColor = ContextCompat.getColor(activity, R.color.dialog_color_accent)

    /**
     * Any state other than 0, 1 or 2 is ignored, so the progress dialog stays as it was.
     */
    fun handleResponse(response: AppResponse) {
        // 0: loading, 1: finished, 2: failed
        when (response.state) {
            0 -> showLoading(R.string.info_process_loading)
            1 -> dismissProgress()
            2 -> {
                dismissProgress()
                // A failed response with a null msg falls back to the title_no_data string, so the
                // toast always has text; the toast only appears when the activity is a
                // BaseActivity.
                val msg = response.msg ?: activity.getString(R.string.title_no_data)
                (activity as? BaseActivity)?.showToast(message = msg)
            }
        }
    }

    fun showWelcomeDialog(
        title: String,
        imgUrl: String,
        btnTitle: String,
        onDismissed: (() -> Unit)?
    ) {
        try {
            // The old welcome dialog is dismissed before a new one replaces the field, so it is
            // not left on screen without a reference.
            if (welcomeDialog != null && welcomeDialog!!.isShowing) {
                welcomeDialog?.dismiss()
            }
            /*build dialog*/
            welcomeDialog = MaterialDialog(activity).apply {
                customView(R.layout.dialog_welcome)
                cancelOnTouchOutside(false)
                cancelable(false)
                // The listener returns true for the back key, which consumes it, so together with
                // cancelable(false) the only way out is the button.
                setOnKeyListener { _, keyCode, _ ->
                    return@setOnKeyListener (keyCode == KeyEvent.KEYCODE_BACK)
                }
                /*init view*/
                findViewById<AppCompatTextView>(R.id.tvTitleWelcome)?.text = title
                // The !! throws if the layout lacks this view; the catch below still calls
                // onDismissed, so the caller's flow goes on without the dialog.
                findViewById<AppCompatImageView>(R.id.img_welcome)!!
                    .also { view ->
                        GlideImageLoader.displayImage(
                            context = activity,
                            imageView = view,
                            url = imgUrl,
                            placeholder = R.drawable.logo_splash
                        )
                    }
                // The field is cleared before onDismissed runs, so a callback that opens a new
                // welcome dialog does not dismiss its own dialog.
                findViewById<AppCompatTextView>(R.id.btn_welcome)!!.also {
                    it.text = btnTitle
                    it.setOnClickListener {
                        welcomeDialog?.dismiss()
                        welcomeDialog = null
                        onDismissed?.invoke()
                    }
                }
            }
            welcomeDialog?.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // onDismissed is called on failure as well, so callers can treat it as "welcome step
            // finished" in both cases.
            onDismissed?.invoke()
        }
    }

    /**
     * @param message - Dialog message
     * @param actionText - Action button text
     */
    fun showMessageDialog(
        @DrawableRes icon: Int? = null,
        @StringRes title: Int,
        @StringRes actionText: Int,
        @StringRes cancelText: Int,
        message: String,
        onAction: (() -> Unit)? = null,
        onCancelClick: (() -> Unit)? = null
    ): MaterialDialog =
        buildDialog(
            title = title,
            actionText = actionText,
            cancelText = cancelText,
            onActionClick = onAction,
            onCancelClick = onCancelClick
        ).also { dialog ->
            icon?.takeIf { it != 0 }?.also { dialog.icon(res = it) }
            // The message goes through TextUtil.fromHtml before display, and the dialog is shown
            // before being returned, so callers get a visible dialog they can dismiss later.
            dialog.message(text = TextUtil.fromHtml(message))
            dialog.show()
        }

    fun showEditDialog(
        @StringRes title: Int,
        @StringRes hint:Int = 0,
        text: String? = null,
        onUpdate: ((text: String) -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        try {
            if (editDialog != null && editDialog!!.isShowing) {
                editDialog?.dismiss()
            }
            editDialog = MaterialDialog(activity)
                .apply {
                    customView(R.layout.dialog_edit_mode)
                    cancelOnTouchOutside(false)
                    cancelable(false)
                    setOnKeyListener { _, keyCode, _ ->
                        return@setOnKeyListener (keyCode == KeyEvent.KEYCODE_BACK)
                    }
                    // Unlike the welcome dialog, views here are looked up with safe calls, so a
                    // missing view is skipped instead of throwing.
                    findViewById<AppCompatTextView>(R.id.tv_title_dialog).also { it?.setText(title) }
                    val editView = findViewById<AppCompatEditText>(R.id.ed_text_dialog)?.apply { setText(text) }
                    if(hint!=0) {
                        editView?.setHint(hint)
                    }

                    findViewById<AppCompatTextView>(R.id.btn_edit)?.setOnClickListener {
                        editDialog?.dismiss()
                        editDialog = null
                        // The text is read when the button is pressed, so it holds the user's
                        // edits, not the initial text argument.
                        onUpdate?.invoke(editView?.text.toString())
                    }
                    findViewById<AppCompatTextView>(R.id.btn_cancel)?.setOnClickListener {
                        editDialog?.dismiss()
                        editDialog = null
                        onCancel?.invoke()
                    }
                }
            editDialog?.run {
                // Focus is requested on the edit field before show so it is ready for typing.
                findViewById<AppCompatEditText>(R.id.ed_text_dialog)?.requestFocus()
                show()
            }
        } catch (e: java.lang.Exception) {
            // Unlike showWelcomeDialog, a failure here calls neither onUpdate nor onCancel.
            e.printStackTrace()
        }
    }

    /**
     * A non-empty msgStr takes priority over msg: showLoading(msgStr = "Saving") shows "Saving",
     * while showLoading() shows the info_loading string. Calling it again while the dialog is
     * visible only updates the text.
     */
    fun showLoading(@StringRes msg: Int = R.string.info_loading, msgStr: String? = null) {
        if (progressBinding == null) {
            initProgressDialog()
        }
        // set value
        progressBinding?.messageText?.text = when {
            msgStr.isNullOrEmpty() -> activity.getString(msg)
            else -> msgStr
        }


        if (progressDialog?.isShowing != true) {
            progressDialog?.show()
        }
    }

    /**
     * The dialog is returned without being shown; a title of 0, or a null or 0 button text, leaves
     * that part out.
     */
    fun buildDialog(
        @StringRes title: Int,
        @StringRes actionText: Int? = null,
        @StringRes cancelText: Int? = null,
        onActionClick: (() -> Unit)? = null,
        onCancelClick: (() -> Unit)? = null
    ): MaterialDialog {
        val dialog = MaterialDialog(activity)
        if (title != 0) {
            dialog.title(res = title)
        }

        if (actionText != null && actionText != 0) {
            // The colour int is ARGB; toHexString of an opaque colour such as 0xFF2196F3 gives
            // "ff2196f3", and substring(2) drops the alpha digits, giving "#2196f3" for the font
            // tag.
            val strColor = "#" + Integer.toHexString(dialogAccentColor).substring(2)
            val actionStr = "<font color=\"$strColor\">${activity.getString(actionText)}</font>"
            dialog.positiveButton(
                text = TextUtil.fromHtml(actionStr)
            ) {
                onActionClick?.invoke()
            }
        }

        // negativeButton returns the same MaterialDialog, so both branches return the dialog built
        // above.
        return when {
            cancelText != null && cancelText != 0 -> dialog.negativeButton(
                res = cancelText
            ) { onCancelClick?.invoke() }
            else -> return dialog
        }
    }


    /**
     * Init progress bar with necessary param
     */
    private fun initProgressDialog() {
        // The layout is inflated with no parent and not attached; its root becomes the dialog
        // content below.
        progressBinding = DataBindingUtil.inflate(
            activity.layoutInflater, R.layout.dialog_progress_bar,
            null,
            false
        )
        progressDialog = AppCompatDialog(activity).apply {
            // The no-title feature has to be requested before setContentView, or the window
            // rejects it.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(progressBinding!!.root)
            setCancelable(false)

            // Back is consumed, so the progress dialog closes only through dismissProgress.
            setOnKeyListener { _, keyCode, _ ->
                return@setOnKeyListener (keyCode == KeyEvent.KEYCODE_BACK)
            }
        }
    }

    fun dismissProgress() {
        // A null dialog counts as not showing, so calling this before any showLoading does
        // nothing.
        val isShowing = progressDialog?.isShowing ?: false
        if (isShowing) {
            progressDialog?.dismiss()
        }
    }


    /**
     * The review flow runs asynchronously; the try only catches exceptions thrown while the
     * request is being set up, and an unsuccessful request task is silently ignored.
     */
    fun requestReview() {
        try {
            // 1. Create an instance of the Play Store in-app review manager.
            val manager = ReviewManagerFactory.create(activity)
            // 2. Create the request to get the ReviewInfo object.
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {

                    // 3. Get the ReviewInfo object.
                    val reviewInfo = task.result
                    Logger2.log("iQR_PRO", "======>showAppRate=$reviewInfo")

                    // 4. Launch the in-app review flow
                    val taskLaunch = manager.launchReviewFlow(activity, reviewInfo)

                    // The launch result is only logged; nothing else depends on it.
                    taskLaunch.addOnCompleteListener {
                        Logger2.log("iQR_PRO","======>taskLaunch=${taskLaunch.isSuccessful}")
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

    }

    fun showDevDialog(onSettingClick: (() -> Unit)?, onCancelClick: (() -> Unit)?) {
        try {
            // A dev-mode dialog still on screen is dismissed so only one stays open.
            if (devModeDialog != null && devModeDialog!!.isShowing) {
                devModeDialog?.dismiss()
            }
            /*build dialog*/
            devModeDialog = MaterialDialog(activity).apply {
                customView(R.layout.dialog_dev_mode)
                cancelOnTouchOutside(false)
                cancelable(false)
                setOnKeyListener { _, keyCode, _ ->
                    return@setOnKeyListener (keyCode == KeyEvent.KEYCODE_BACK)
                }
                findViewById<AppCompatTextView>(R.id.btn_setting).also {
                    it?.setOnClickListener {
                        this@DialogManager.devModeDialog?.dismiss()
                        this@DialogManager.devModeDialog = null
                        onSettingClick?.invoke()
                    }
                }
                // This second lookup sets the same btn_setting listener again, replacing the first
                // one with identical behaviour.
                findViewById<AppCompatTextView>(R.id.btn_setting).also {
                    it?.setOnClickListener {
                        this@DialogManager.devModeDialog?.dismiss()
                        this@DialogManager.devModeDialog = null
                        onSettingClick?.invoke()
                    }
                }
                findViewById<AppCompatTextView>(R.id.btn_cancel).also {
                    it?.setOnClickListener {
                        this@DialogManager.devModeDialog?.dismiss()
                        this@DialogManager.devModeDialog = null
                        onCancelClick?.invoke()
                    }
                }

            }
            devModeDialog?.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun showPlayerIntroDialog(sharePrefs: AppSharedPrefStorage, onInstalled: (() -> Unit)?) {
        // Name and package come from shared preferences; the name fills both format strings and
        // the title.
        val name = sharePrefs.get("player_name", String::class)
        val pkg = sharePrefs.get("player_pkg", String::class)
        val introMsg = activity.getString(R.string.format_intro_player).format(name)
        val installMsg = activity.getString(R.string.format_install_app_player).format(name)
        // Title 0 makes buildDialog skip its title, and the player name is set as the title once
        // the dialog is built.
        buildDialog(
            title = 0,
            actionText = R.string.title_play_now,
            cancelText = R.string.title_back,
            onActionClick = {
                when {
                    // If the player app is enabled, onInstalled runs; otherwise the user sees the
                    // install toast and is sent to the store page for that package.
                    AppUtils.isAppEnabled(activity, pkg) -> onInstalled?.invoke()
                    else -> {
                        (activity as? BaseActivity)?.showToast(message = installMsg)
                        // The package id is put into the details URL, so for example pkg "x.y"
                        // opens ...details?id=x.y.
                        IntentHelper.openUrl(activity, url = "https://play.google.com/store/apps/details?id=%s".format(pkg))
                    }
                }
            }
        ).also { dialog ->
            dialog.title(text = name)
            dialog.message(text = TextUtil.fromHtml(introMsg))
            dialog.show()
        }
    }

    /**
     * CheckResult is suppressed because the dialog returned by listItems is not used.
     */
    @SuppressLint("CheckResult")
    fun showFilterDialog(
        listName: ArrayList<String>,
        listFilter: HashMap<String, String>,
        onFilterSelect: ((String?) -> Unit)?
    ) {
        // The cancel label is passed as the positive button with no action, so pressing it just
        // closes the dialog.
        buildDialog(
            title = R.string.title_filter,
            actionText = R.string.title_cancel
        ).also { dialog ->
            dialog.listItems(
                items = listName,
                waitForPositiveButton = false
            ) { _, which, _ ->
                dialog.dismiss()
                // The tapped index picks the display name, and its filter query is looked up by
                // that name; a name missing from listFilter passes null to onFilterSelect.
                val name = listName[which]
                val filterQuery = listFilter[name]
                onFilterSelect?.invoke(filterQuery)
            }
        }.show()

    }

    /**
     * Equality depends only on the activity, so two managers for the same activity are equal even
     * if their dialog fields differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogManager) return false

        if (activity != other.activity) return false

        return true
    }

    override fun hashCode(): Int {
        return activity.hashCode()
    }

    override fun toString(): String {
        return "DialogManager(activity=$activity)"
    }
}
