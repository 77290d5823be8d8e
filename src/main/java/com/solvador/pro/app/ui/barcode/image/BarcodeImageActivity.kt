/*
 * Shows one stored barcode as a 720x720 bitmap with its formatted text and date, and offers
 * save-to-gallery, print, share and, optionally, edit actions. initView reads the "barcode"
 * parcelable and an optional "parent_clazz" class from the intent, builds a ParsedBarcodeModel,
 * fills the header, adds the action rows and then renders the bitmap. A missing barcode or a
 * failed render shows a toast and finishes the activity. The bitmap, cache file and saved flag are
 * shared across actions: sharing writes the cache file once and reuses it, and onDestroy recycles
 * the bitmap and deletes the file. On devices without scoped storage, saving may first request
 * permission under code 1001, and the permission result calls the save again.
 */
package com.solvador.pro.app.ui.barcode.image

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.print.PrintHelper
import com.google.zxing.BarcodeFormat
import com.app.data.model.barcode.ParsedBarcodeModel
import com.app.data.model.barcode.schema.BarcodeSchema
import com.app.data.repository.database.model.BarcodeModel
import com.solvador.pro.app.R
import app.base.BaseBindingActivity
import app.barcode.labels.getLabelRes
import app.databinding.DetailQrImageBinding
import app.databinding.ItemBarcodeActionBinding
import app.scan.config.ScanConfig as ScanOptions
import app.share.AppUtils
import app.share.BarcodeImageUtils
import app.share.DateFormatUtils
import app.share.IntentHelper
import model.CreateQrModel
import common.AppInfo
import common.Logger2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BarcodeImageActivity : BaseBindingActivity<DetailQrImageBinding>(), View.OnClickListener {
    var parsedModel: ParsedBarcodeModel? = null
        private set
    var bitmap: Bitmap? = null
        private set
    private var cacheFile: File? = null
    /**
     * Becomes true only after the PNG compress completes without throwing; once set, later save
     * taps only repeat the success toast.
     */
    var saved: Boolean = false
    /**
     * The activity started by the edit button; the edit button is shown only when this is
     * non-null.
     */
    private var parentClass: Class<*>? = null
    var barcodeModel: BarcodeModel? = null
        private set
    override fun initView() {
        super.initView()
        // A missing extra, or one that is not a Class, leaves this null and so hides editing.
        parentClass = intent.getSerializableExtra("parent_clazz") as? Class<*>
        barcodeModel = intent.getParcelableExtra<BarcodeModel>("barcode")
        if (barcodeModel == null) {
            showToast(R.string.info_barcode_error)
            // Finishes the activity, and the return keeps the `!!` dereferences below from running
            // on a null model.
            handleBackNavigation()
            return
        }
        parsedModel = ParsedBarcodeModel(barcodeModel!!)
        viewBinding.itemActionBar.editLayout.visibility = if (parentClass != null) View.VISIBLE else View.GONE
        // Falls back to the label resource of the barcode format when the parsed model has no
        // name.
        viewBinding.itemActionBar.title.text = parsedModel?.name
            ?: getString(parsedModel!!.format.getLabelRes())
        viewBinding.itemActionBar.btnBack.setOnClickListener(this)
        viewBinding.itemActionBar.btnShare.setOnClickListener(this)
        viewBinding.itemActionBar.btnEdit.setOnClickListener(this)
        viewBinding.infoText.text = parsedModel?.formattedText
        viewBinding.titleText.text =
            DateFormatUtils.formatTimestamp(parsedModel!!.date, "MMM dd, yyyy HH:mm")
        bgManager.applyEffect(this, viewBinding.layoutBg, viewBinding.layoutEffect.effectView)
        setupActions()
        showBarcodeImage()
    }

    override fun getRootLayout(): RelativeLayout? = viewBinding.qrImageLayout
    override fun handleBackNavigation(): Boolean {
        finish()
        return true
    }

    /**
     * labelRes wins whenever it is non-zero, otherwise the plain label string is used. Rows are
     * appended in call order, so the order of calls in setupActions sets the on-screen order, and
     * a null onClick makes the row do nothing.
     */
    private fun addActionItem(
        @DrawableRes iconRes: Int,
        label: String? = null,
        @StringRes labelRes: Int = 0,
        onClick: ((View) -> Unit)? = null
    ) {
        val view = DataBindingUtil.inflate<ItemBarcodeActionBinding>(
            layoutInflater, R.layout.item_barcode_action, viewBinding.actionLayout, false
        )
        view.icon.setImageResource(iconRes)
        if (labelRes != 0) {
            view.label.setText(labelRes)
        } else {
            view.label.text = label
        }
        // Each action row spans the full width.
        viewBinding.actionLayout.addView(view.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            topMargin = 0
        })
        view.layoutRoot.setOnClickListener {
            onClick?.invoke(view.layoutRoot)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_back -> {
                handleBackNavigation()
            }

            R.id.btn_edit -> {
                // Runs only when a parent class was passed; inside apply, `this` is that Class,
                // which becomes the Intent target.
                parentClass?.apply {
                    // Always opens a QR vCard create model with id -3, whatever the stored
                    // barcode's own format or schema.
                    val typeItem = CreateQrModel(
                        id = -3,
                        title = getString(R.string.title_my_qr),
                        imageRes = R.drawable.ic_contact_24dp,
                        format = BarcodeFormat.QR_CODE,
                        schema = BarcodeSchema.V_CARD
                    )
                    val intent = Intent(this@BarcodeImageActivity, this)
                    intent.putExtra("create_model", typeItem)
                    startActivity(intent)
                    // Finishing removes this screen from the back stack, so going back from the
                    // editor does not return here.
                    finish()
                }
            }

            R.id.btn_share -> {
                // The callback runs on the main thread when a cached file is reused, but on an IO
                // thread when the file is newly written.
                saveImageToCache {
                    Logger2.log("iQR_PRO", "=====>fileShare=${it.absolutePath}")
                    IntentHelper.shareFile(this@BarcodeImageActivity, it.absolutePath)
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops the effect view before the base teardown runs.
        viewBinding.layoutEffect.effectView.stopFalling()
        super.onDestroy()
        // Detaches the image before recycling so the view never holds a recycled bitmap.
        viewBinding.shareImage.setImageBitmap(null)
        bitmap?.recycle()
        bitmap = null
        // Drops the shared cache file, so the next opening of this screen writes a new one.
        cacheFile?.delete()
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Matches the request code used by requestStoragePermission.
        if (requestCode == 1001) {
            try {
                if (AppUtils.hasPermissions(this, grantResults = grantResults)) {
                    // Saving retries here after the permission is granted, because
                    // saveImageToGallery returned early when it asked for it.
                    saveImageToGallery()
                } else {
                    showToast(R.string.info_permission_denied)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(R.string.info_permission_denied)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same keys that initView reads from the intent extras.
        outState.putParcelable("barcode", barcodeModel)
        outState.putSerializable("parent_clazz", parentClass)
    }

    override fun createViewBinding(): DetailQrImageBinding {
        return DetailQrImageBinding.inflate(layoutInflater)
    }

    private fun saveImageToCache(callback: ((File) -> Unit)?) {
        if (bitmap == null) return
        // If an earlier share already produced the file, it is reused and no loading dialog is
        // shown.
        var canCallback = cacheFile != null &&
                cacheFile!!.exists() && cacheFile!!.isFile
        if (canCallback) {
            callback?.invoke(cacheFile!!)
            return
        }
        dialogManager.showLoading()
        // The file is written off the main thread; the callback fires only if a real file exists
        // afterwards, so a null result just closes the dialog.
        GlobalScope.launch(Dispatchers.IO) {
            cacheFile = BarcodeImageUtils.saveBarcodeToCache(
                applicationContext,
                bitmap!!,
                parsedModel!!
            )
            dialogManager.dismissProgress()
            canCallback = cacheFile != null && cacheFile!!.exists() && cacheFile!!.isFile
            if (callback != null && canCallback) {
                callback.invoke(cacheFile!!)
            }
        }
    }

    private fun saveImageToGallery() {
        if (bitmap == null) return
        // Permission is checked only on devices without scoped storage. After the request, this
        // call stops, and the save continues from onRequestPermissionsResult.
        if (!AppInfo.isScopedStorage() &&
            !AppUtils.hasPermissions(this, ScanOptions.storagePermissions)
        ) {
            requestStoragePermission()
            return
        }
        if (saved) {
            showToast(R.string.info_saved_successfully)
            return
        }
        dialogManager.showLoading()
        GlobalScope.launch(Dispatchers.IO) {
            // saveToGallery passes an output stream to the lambda, which writes the bitmap as PNG;
            // the quality value does not affect PNG, which is lossless.
            BarcodeImageUtils.saveToGallery(
                this@BarcodeImageActivity,
                barcodeModel!!,
                "image/png"
            ) {
                try {
                    bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, it)
                    saved = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            dialogManager.dismissProgress()
            // The coroutine runs on Dispatchers.IO, so the toast is posted back to the UI thread.
            if (saved) {
                runOnUiThread { showToast(R.string.info_saved_successfully) }
            }
        }
    }

    private fun showBarcodeImage() {
        try {
            // Clears the view and recycles any previous bitmap before creating a new one, so only
            // one bitmap is held at a time.
            viewBinding.shareImage.setImageBitmap(null)
            bitmap?.recycle()
            bitmap = null
            bitmap = BarcodeImageUtils.createBarcodeBitmap(barcodeModel!!, 720, 720, 0)
            if (bitmap != null) {
                viewBinding.shareImage.setImageBitmap(bitmap)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached both when the bitmap comes back null and when creation throws.
        showToast(R.string.info_show_image_error)
        handleBackNavigation()
    }

    private fun setupActions() {
        addActionItem(
            iconRes = R.drawable.ic_save_alt_24dp,
            labelRes = R.string.title_save_gallery,
            onClick = {
                saveImageToGallery()
            }
        )

        // Printing is skipped when no bitmap exists. The job name joins the format, schema and
        // creation date with underscores, and SCALE_MODE_FIT scales the image to fit the page.
        addActionItem(
            iconRes = R.drawable.ic_print_24dp,
            labelRes = R.string.title_print,
            onClick = {
                if(bitmap == null) return@addActionItem
                val printer = PrintHelper(this).apply {
                    scaleMode = PrintHelper.SCALE_MODE_FIT
                }
                printer.printBitmap(
                    "${barcodeModel!!.format}_${barcodeModel!!.schema}_${barcodeModel!!.createDate}", bitmap!!
                )
            }
        )
    }

    private fun requestStoragePermission() {
        // On Tiramisu and later the media permissions are requested; on older versions the storage
        // permissions are requested.
        val permissions = if (AppInfo.isTiramisu()) {
            ScanOptions.mediaPermissions
        } else {
            ScanOptions.storagePermissions
        }
        // Returns without asking when no storage permission is needed or when all requested
        // permissions are already held.
        if (!AppInfo.needsStoragePermission() || AppUtils.hasPermissions(this, permissions)) {
            return
        }
        ActivityCompat.requestPermissions(this, permissions, 1001)
    }

    companion object {
    }
}
