/*
 * Lets the user pick an image, reads a barcode from it and sends the result down one of two paths.
 * A tap on the scan button calls startScanUri, which decodes the image through scanUri. Text
 * starting with the iv-ptt scheme goes through parseIvPttUri and parseBarcodeVM.decrypt; its
 * iqrResult observer calls packageVM.submitPackage, and a valid package result opens the package
 * list and finishes the host. Any other text goes to parseResult, whose barcode observer opens the
 * result screen. The scanResult and pttTitle fields carry state between these asynchronous steps,
 * so each must be set before the observer that reads it fires.
 */
package app.barcode.ui

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.barcode.IqrQuery
import app.barcode.viewmodel.BarcodeParseViewModel
import app.pager.BaseFragment
import app.databinding.FragmentQrScanImageBinding
import com.google.zxing.Result as ScanResult
import app.share.BarcodeImageUtils
import com.app.data.model.IQRModel
import com.app.data.model.PackageModel
import com.app.data.repository.database.model.BarcodeModel
import com.app.domain.entity.AppResponse
import com.app.domain.entity.AppResult
import com.bumptech.glide.Glide
import com.solvador.pro.app.R
import com.solvador.pro.app.libs.imageloader.GlideImageLoader
import com.solvador.pro.app.ui.barcode.main.QRMainActivity
import com.solvador.pro.app.ui.barcode.result.BarcodeResultActivity
import com.solvador.pro.app.ui.vid.main.VidMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewmodel.PackageViewModel

class FragmentQRScanImage : BaseFragment<FragmentQrScanImageBinding>(),
	View.OnClickListener {

	lateinit var parseBarcodeVM: BarcodeParseViewModel
	lateinit var packageVM: PackageViewModel

	/**
	 * Set in initView and used for the view model factory, dialogs, preferences and navigation, so
	 * initView has to run before any other method here.
	 */
	lateinit var context: QRMainActivity
	private var imageUri: Uri? = null

	/**
	 * Stored only on the iv-ptt path, just before decrypt, and read with !! by the iqrResult
	 * observer when it submits the package.
	 */
	private var scanResult: ScanResult? = null

	/**
	 * A null value makes openPackageList fall back to the default list title.
	 */
	private var pttTitle: String? = null

	override fun createBinding(
		inflater: LayoutInflater,
		container: ViewGroup?
	): FragmentQrScanImageBinding {
		return FragmentQrScanImageBinding.inflate(inflater)
	}

	override fun initView() {
		// The cast throws if the fragment is hosted by any other activity.
		context = requireActivity() as QRMainActivity
		initViewModels()
		viewBinding.ihToolbar.tvTitle.setText(R.string.title_tab_scan_image)
		viewBinding.btnSelectImage.setOnClickListener(this)
		viewBinding.btnScanQr.setOnClickListener(this)
	}

	/**
	 * Both view models are scoped to this fragment, and every observer is bound to
	 * viewLifecycleOwner, so no callback runs once the view is destroyed.
	 */
	private fun initViewModels() {
		// Barcode parsing
		parseBarcodeVM =
			ViewModelProvider(this, context.viewModelFactory).get(BarcodeParseViewModel::class.java)
		parseBarcodeVM.response.observe(
			viewLifecycleOwner
		) { response: AppResponse ->
			context.dialogManager.handleResponse(response)
		}
		parseBarcodeVM.barcode.observe(viewLifecycleOwner) { barcodeModel: BarcodeModel ->
			openBarcodeResult(barcodeModel)
		}

		packageVM = ViewModelProvider(this, context.viewModelFactory).get(PackageViewModel::class.java)
		packageVM.getResponse().observe(viewLifecycleOwner) { response: AppResponse ->
			context.dialogManager.handleResponse(response)
		}
		parseBarcodeVM.iqrResult.observe(
			viewLifecycleOwner
		) { result: AppResult<IQRModel>? ->
			if (result != null) {
				val model: IQRModel? = result.firstModel() ?: IQRModel() // no record: no host
				if (model != null) {
					// Missing fields become empty strings. Only an empty host counts as an error;
					// an empty name or info is still submitted.
					val host = model.ivPttHost ?: ""
					val name = model.ivPttName ?: ""
					val info = model.ivPttInfo ?: ""
					if (host.isNotEmpty()) {
						// Kept as the title for the package list screen; an empty name keeps the
						// default title.
						pttTitle = name.ifEmpty { null }
						// Relies on startScanUri having stored scanResult before it called
						// decrypt.
						packageVM.submitPackage(scanResult!!, host, name, info)
					} else {
						context.showError(messageRes = R.string.info_barcode_error)
					}
				}
			}
		}
		// Only a non-null model with isValid true opens the list; anything else shows the same
		// error as an empty host.
		packageVM.getPackageResult().observe(viewLifecycleOwner) { result: AppResult<PackageModel> ->
			val packageModel = result.firstModel<PackageModel>()
			if (packageModel != null && packageModel.isValid) {
				openPackageList(packageModel)
			} else {
				context.showError(messageRes = R.string.info_barcode_error)
			}
		}
	}

	private fun startScanUri(uri: Uri) {
		// The progress dialog is dismissed here only on the two failure branches.
		context.dialogManager.showLoading()
		GlobalScope.launch(Dispatchers.Main) {
			val scanResult = scanUri(uri)
			if (scanResult != null) {
				val text: String = scanResult.text ?: ""
				if (text.startsWith("iv-ptt://")) {
					// Null means either the feature flag is off or the host or data is empty, and
					// all of these show the barcode error.
					val query = parseIvPttUri(scanResult)
					if (query != null) {
						this@FragmentQRScanImage.scanResult = scanResult
						parseBarcodeVM.decrypt(query)
					} else {
						// Show error
						context.dialogManager.dismissProgress()
						context.showError(messageRes = R.string.info_barcode_error)
					}
				} else {
					parseBarcodeVM.parseResult(scanResult)
				}
			} else {
				context.dialogManager.dismissProgress()
				context.showError(messageRes = R.string.info_read_qr_error)
			}
		}
	}

	/**
	 * Any failure to load or decode is swallowed, so a null return covers both an unreadable image
	 * and an image with no barcode.
	 */
	private suspend fun scanUri(uri: Uri): ScanResult? {
		var scanResult: ScanResult? = null
		withContext(Dispatchers.IO) {
			try {
				val futureTarget = Glide.with(context.applicationContext)
					.asBitmap()
					.load(uri)
					.submit(512, 512)
				val bitmap = futureTarget.get()
				scanResult = BarcodeImageUtils.decodeBarcode(bitmap)
				// Hands the bitmap back to Glide once the decoder is done with it.
				Glide.with(context.applicationContext).clear(futureTarget)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
		return scanResult
	}

	private fun parseIvPttUri(scanResult: ScanResult): IqrQuery? {
		val isIvPtt = context.sharedPrefStorage["is_iv_ptt", Boolean::class]
		// While this preference is false, even well-formed iv-ptt text is rejected.
		if (!isIvPtt) {
			return null
		}
		val text = scanResult.text
		if (text != null) {
			try {
				val uri = Uri.parse(text)
				var host = uri.host
				if (host == null) {
					// Falls back to the authority when the URI gives no host.
					host = uri.authority
				}
				host = host ?: ""
				var data = uri.query
				if (data != null) {
					// Removes only the first "data=" in the query: "data=abc" becomes "abc", and
					// "k=1&data=abc" becomes "k=1&abc".
					data = data.replaceFirst("data=", "")
				} else {
					data = ""
				}
				// Both parts are required; either one empty returns null.
				if (host.isNotEmpty() && data.isNotEmpty()) {
					return IqrQuery(host, data)
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
		return null
	}

	internal fun showSelectedImage(uri: Uri?) {
		// A null uri is ignored and leaves the previously selected image and its scan button in
		// place.
		if (uri != null) {
			imageUri = uri
			// Show selected image
			viewBinding.imgSelect.visibility = View.VISIBLE
			// Hide overlay
			viewBinding.llyOverlay.stopLoading()
			viewBinding.llyOverlay.visibility = View.GONE
			// Show scan button
			viewBinding.btnScanQr.visibility = View.VISIBLE
			GlideImageLoader.displayImage(
				context,
				viewBinding.imgSelect,
				uri,
				placeholder = R.drawable.bg_transparent
			)
		}
	}

	/**
	 * Puts the screen back into its overlay state before navigation; the scan button stays hidden
	 * until showSelectedImage shows it again.
	 */
	private fun showLoading() {
		viewBinding.imgSelect.visibility = View.INVISIBLE
		viewBinding.llyOverlay.visibility = View.VISIBLE
		viewBinding.llyOverlay.startLoading()
		// Scan button
		viewBinding.btnScanQr.visibility = View.GONE
	}

	/**
	 * Disables advertising and closes the drawer before opening the result screen with the parsed
	 * barcode as an extra.
	 */
	private fun openBarcodeResult(barcodeModel: BarcodeModel) {
		context.refreshBarcodes()
		showLoading()
		context.setAdvertise(advertise = false)
		context.drawerController?.close()
		val intent = Intent(context, BarcodeResultActivity::class.java)
		intent.putExtra("result_barcode", barcodeModel)
		context.startActivity(intent)
	}

	private fun openPackageList(packageModel: PackageModel) {
		showLoading()
		// Clears vidRepository and stores the new package before VidMainActivity starts; finish()
		// then closes this activity so Back does not return to the scanner.
		context.vidRepository.clear()
		context.sharedPrefStorage.savePackage(packageModel)
		context.setAdvertise(advertise = false)
		context.drawerController?.close()
		val intent = Intent(context, VidMainActivity::class.java)
		var title = pttTitle
		if (title == null) {
			title = context.getString(R.string.title_tv_list)
		}
		intent.putExtra("title", title)
		context.startActivity(intent)
		context.finish()
	}

	override fun onClick(view: View?) {
		when (view?.id) {
			R.id.btn_select_image -> {
				context.openImagePicker()
			}

			R.id.btn_scan_qr -> {
				// Without a selected image the scan button does nothing.
				if (imageUri != null) {
					startScanUri(imageUri!!)
				}
			}
		}
	}

	companion object
}
