/*
 * Runs the camera barcode scanner and sends each decode down one of two paths. Plain codes go to
 * the parse view model, whose barcode result opens the result screen. iv-ptt links, when enabled
 * in preferences, are decrypted and then submitted as a package; a valid package opens the video
 * screen and finishes the main activity. Any failure on either path shows an error toast and
 * restarts the preview after a short delay. Zoom buttons and the seek bar drive the same scanner
 * zoom, bounded by the current camera's maximum.
 */
package app.barcode.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import app.barcode.IqrQuery
import app.barcode.viewmodel.BarcodeParseViewModel
import app.databinding.FragmentScannerBinding
import app.scan.config.ScanConfig
import com.google.zxing.Result as ScanResult
import app.share.CameraUtils
import app.pager.BaseFragment
import common.AppInfo
import common.Logger2
import com.app.data.model.IQRModel
import com.app.data.model.PackageModel
import com.app.data.repository.database.model.BarcodeModel
import com.app.domain.entity.AppResponse
import com.app.domain.entity.AppResult
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.solvador.pro.app.R
import com.solvador.pro.app.ui.barcode.main.QRMainActivity
import com.solvador.pro.app.ui.barcode.result.BarcodeResultActivity
import com.solvador.pro.app.ui.vid.main.VidMainActivity
import com.safedk.android.utils.Logger
import viewmodel.PackageViewModel

class ScannerFragment : BaseFragment<FragmentScannerBinding>(), View.OnClickListener {
    private var codeScanner: CodeScanner? = null
    lateinit var mainActivity: QRMainActivity
    lateinit var parseBarcodeVM: BarcodeParseViewModel
    lateinit var packageVM: PackageViewModel
    /**
     * The scan behind an iv-ptt decrypt. It is set just before decrypt is called and read by
     * handleIvPttResult when passing it to submitPackage.
     */
    private var pendingResult: ScanResult? = null
    /**
     * Zoom units per button press.
     */
    private val zoomStep = 5
    private var cameraFacing: Int = CodeScanner.CAMERA_BACK
    /**
     * Upper bound for zoomIn. It is set from the current camera's parameters in updateZoomControls
     * and left unchanged when they cannot be read.
     */
    private var maxZoom = 0
    /**
     * Name used for the video screen title. It is stored as null when empty, so openVidActivity
     * falls back to the default title.
     */
    private var ivPttName: String? = null
    /**
     * Main-thread handler used only for delayed restarts, so clearing it cancels any pending
     * restart.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Vibration timings in milliseconds: no delay, then 350 ms on, played once.
     */
    private val pattern = longArrayOf(0, 350)

    companion object {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentScannerBinding {
        return FragmentScannerBinding.inflate(inflater)
    }

    override fun initView() {
        mainActivity = requireActivity() as QRMainActivity
        // View models must be set before the scanner exists, since its decode path calls into
        // them.
        setupViewModels()
        binding.btnZoomIn.setOnClickListener(this)
        binding.btnZoomOut.setOnClickListener(this)
        binding.includeControls.btnFlash.setOnClickListener(this)
        binding.includeControls.btnSwitchCamera.setOnClickListener(this)
        binding.zoomSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags set the zoom. Progress changes made by the zoom buttons pass
                // fromUser false and do not feed back into the scanner.
                if (fromUser) codeScanner?.zoom = progress
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {}

            override fun onStopTrackingTouch(p0: SeekBar?) {}

        })
        setupScanner()
        // Reads zoom limits for the back camera, the starting facing.
        updateZoomControls()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_flash -> toggleFlash()
            R.id.btn_switch_camera -> toggleCamera()
            R.id.btn_zoom_out -> zoomOut()
            R.id.btn_zoom_in -> zoomIn()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a queued restart so it cannot start the preview after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        codeScanner?.stopPreview()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        codeScanner?.startPreview()
    }

    private fun setupScanner() {
        val scannerView = binding.scannerView
        codeScanner = CodeScanner(mainActivity, scannerView).apply {
            decodeCallback = DecodeCallback { result -> onCodeScanned(result) }
            errorCallback = ErrorCallback { error -> handleScanError(error) }
            autoFocusMode = AutoFocusMode.CONTINUOUS
            // Single mode stops after one decoded code, so every path that stays on this screen
            // calls restartScanning to scan again.
            scanMode = ScanMode.SINGLE
            formats = ScanConfig.getBarcodeFormats()
        }
    }

    private fun setupViewModels() {
        parseBarcodeVM = ViewModelProvider(this, mainActivity.viewModelFactory)[BarcodeParseViewModel::class.java]
        parseBarcodeVM.response.observe(viewLifecycleOwner) { resp -> handleParseResponse(resp) }
        parseBarcodeVM.barcode.observe(viewLifecycleOwner) { model -> handleBarcodeResult(model) }
        parseBarcodeVM.iqrResult.observe(viewLifecycleOwner) { result -> handleIvPttResult(result) }
        packageVM = ViewModelProvider(this, mainActivity.viewModelFactory)[PackageViewModel::class.java]
        packageVM.getResponse().observe(viewLifecycleOwner) { resp -> handlePackageResponse(resp) }
        packageVM.getPackageResult().observe(viewLifecycleOwner) { result -> handlePackageResult(result) }
    }

    private fun onCodeScanned(result: ScanResult) {
        // Handling is moved to the UI thread because it shows toasts and calls into view models
        // whose results are observed there.
        mainActivity.runOnUiThread { handleScanResult(result) }
    }

    private fun handleScanResult(result: ScanResult) {
        // A null text becomes empty and takes the plain-code path.
        val resultText = result.text.orEmpty()
        if (resultText.startsWith("iv-ptt://")) {
            val iqrQuery = parseIvPttUri(result)
            if (iqrQuery != null) {
                pendingResult = result
                parseBarcodeVM.decrypt(iqrQuery)
            } else {
                // Link recognised but unusable (feature off or fields missing): an error toast is
                // shown and a fresh scan starts.
                restartScanning()
                mainActivity.showToast(R.string.info_barcode_error)
            }
        } else {
            parseBarcodeVM.parseResult(result)
        }
    }

    private fun parseIvPttUri(result: ScanResult): IqrQuery? {
        // The iv-ptt path runs only when this preference is set; otherwise the link counts as
        // invalid.
        val isIvPtt: Boolean = mainActivity.sharedPrefStorage.get("is_iv_ptt", Boolean::class)
        if (!isIvPtt) return null
        result.text?.apply {
            try {
                val uri = Uri.parse(this)
                val host = if (uri.host != null) uri.host else uri.authority
                val packageId = uri.query?.replace("data=", "")
                if (!host.isNullOrEmpty() && !packageId.isNullOrEmpty()) return IqrQuery(host, packageId)
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
        return null
    }

    private fun handleScanError(error: Throwable) {
        Logger2.log("iQR_PRO", "=====>errorScanner=" + error.localizedMessage)
        mainActivity.showToast(R.string.info_barcode_error)
        restartScanning()
    }

    fun restartScanning() {
        // Dropping earlier posts means several failures in a row schedule a single restart, 200 ms
        // later.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            resumeScanner()
        }, 200)
    }

    private fun resumeScanner() {
        codeScanner?.startPreview()
    }

    private fun handleParseResponse(resp: AppResponse) {
        mainActivity.dialogManager.handleResponse(resp)
    }

    private fun handleBarcodeResult(barcodeModel: BarcodeModel) {
        openBarcodeResult(barcodeModel)
    }

    private fun handleIvPttResult(result: AppResult<IQRModel>?) {
        val iqrModel = result?.firstModel<IQRModel>() ?: IQRModel() // no record: no host
        iqrModel?.run {
            val domainName = ivPttHost ?: ""
            val ivPttName = ivPttName ?: ""
            val ivPttInfo = ivPttInfo ?: ""
            if (domainName.isNotEmpty()) {
                // The local ivPttName shadows the field, hence the qualified assignment.
                this@ScannerFragment.ivPttName = ivPttName.ifEmpty { null }
                // Relies on pendingResult, which handleScanResult set before calling decrypt.
                packageVM.submitPackage(pendingResult!!, domainName, ivPttName, ivPttInfo)
            } else {
                mainActivity.showToast(R.string.info_barcode_error)
                restartScanning()
            }
        }
    }

    private fun handlePackageResponse(resp: AppResponse) {
        mainActivity.dialogManager.handleResponse(resp)
    }

    private fun handlePackageResult(result: AppResult<PackageModel>) {
        val packageModel = result.firstModel<PackageModel>()
        // A missing or invalid package is treated like a failed scan.
        if (packageModel != null && packageModel.isValid) {
            openVidActivity(packageModel)
        } else {
            mainActivity.showToast(R.string.info_barcode_error)
            restartScanning()
        }
    }

    private fun toggleFlash() {
        val isFlashOn = codeScanner?.isFlashEnabled ?: false
        codeScanner?.isFlashEnabled = isFlashOn.not()
        // The icon is picked from the flash state before the toggle.
        val resId = if (isFlashOn) R.drawable.ic_flash_on_24dp else R.drawable.ic_flash_off_24dp
        binding.includeControls.btnFlash.setImageResource(resId)
    }

    private fun toggleCamera() {
        // Alternates between the back and the front camera.
        cameraFacing = if (cameraFacing == CodeScanner.CAMERA_BACK) CodeScanner.CAMERA_FRONT else CodeScanner.CAMERA_BACK
        codeScanner?.apply {
            camera = cameraFacing
            updateZoomControls() // Обновляем информацию о зуме при смене камеры
        }
    }

    private fun updateZoomControls() {
        // Parameters are read for the camera now facing. When they cannot be read, the seek bar
        // keeps its old range and the zoom row is hidden, as it is for a camera with no zoom.
        val camParams = CameraUtils.openCameraParameters(cameraFacing == CodeScanner.CAMERA_BACK)
        if (camParams != null) {
            maxZoom = camParams.maxZoom
            binding.zoomSeekBar.max = camParams.maxZoom
            binding.zoomSeekBar.progress = camParams.zoom
        }
        binding.zoomLayout.visibility = if (camParams != null && camParams.maxZoom > 0) View.VISIBLE else View.GONE
    }

    private fun zoomOut() {
        codeScanner?.apply {
            // Steps down by 5 and clamps at 0: zoom 7 becomes 2 and zoom 3 becomes 0. The seek bar
            // is then moved to match.
            if (zoom > zoomStep) zoom -= zoomStep else zoom = 0
            binding.zoomSeekBar.progress = zoom
        }
    }

    private fun zoomIn() {
        codeScanner?.apply {
            // Steps up by 5 and clamps at maxZoom: with maxZoom 30, zoom 20 becomes 25 and zoom 27
            // becomes 30.
            if (zoom < maxZoom - zoomStep) zoom += zoomStep else zoom = maxZoom
            binding.zoomSeekBar.progress = zoom
        }
    }

    private fun openBarcodeResult(barcodeModel: BarcodeModel) {
        // The main activity refreshes its lists before the result screen opens. Unlike in
        // openVidActivity, the main activity is not finished here.
        mainActivity.refreshBarcodes()
        vibrate()
        mainActivity.setScanning(true)
        mainActivity.drawerController?.close()
        val intent = Intent(mainActivity, BarcodeResultActivity::class.java)
        intent.putExtra("result_barcode", barcodeModel)
        startActivitySafely(mainActivity, intent)
    }

    private fun openVidActivity(packageModel: PackageModel) {
        vibrate()
        // The video repository is reset and the package saved before the video screen starts. The
        // main activity is finished afterwards, so back from the video screen does not return
        // here.
        mainActivity.vidRepository.reset()
        mainActivity.sharedPrefStorage.savePackage(packageModel)
        mainActivity.setScanning(false)
        mainActivity.drawerController?.close()
        val intent = Intent(mainActivity, VidMainActivity::class.java)
        intent.putExtra("title", ivPttName ?: mainActivity.getString(R.string.title_tv_list))
        startActivitySafely(mainActivity, intent)
        mainActivity.finish()
    }

    private fun vibrate() {
        // Vibration is on unless this preference is set to false.
        val isVibrate: Boolean = mainActivity.sharedPrefStorage.get("vibrate", Boolean::class, true)
        if (isVibrate) {
            // A missing vibrator service means no vibration.
            val vibrator = mainActivity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            // Проверяем версию Android
            if (AppInfo.supportsVibrationEffect()) {
                vibrator?.vibrate(VibrationEffect.createWaveform(pattern, -1))
            } else {
                @Suppress("DEPRECATION")
                vibrator?.vibrate(pattern, -1)
            }
        }
    }

    fun startActivitySafely(context: Context, intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        // A null intent starts nothing.
        if (intent == null) return
        context.startActivity(intent)
    }
}
