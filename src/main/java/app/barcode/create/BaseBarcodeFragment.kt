package app.barcode.create

import android.content.Intent
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.utils.Logger
import com.app.data.model.barcode.BarcodeFormat
import com.app.data.model.barcode.schema.BaseSchema
import com.app.data.repository.database.model.BarcodeModel
import com.solvador.pro.app.R
import com.solvador.pro.app.ui.barcode.create.CreateBarcodeActivity
import com.solvador.pro.app.ui.barcode.image.BarcodeImageActivity

/**
 * Base for create-barcode screens; S is the schema type each screen builds from its inputs.
 */
abstract class BaseBarcodeFragment<V : ViewDataBinding, S : BaseSchema> : BaseFragment<V>() {

    private lateinit var createActivity: CreateBarcodeActivity

    override fun onViewBound() {
        // The host must be CreateBarcodeActivity or this cast throws. It must run before getTitle
        // or generateBarcode, because createActivity is lateinit.
        setCreateActivity(requireActivity() as CreateBarcodeActivity)
    }

    @StringRes
    open fun getTitleResId(): Int = 0

    /**
     * A resource id of 0 means no title and gives an empty string, so no lookup is made.
     */
    fun getTitle(): String = getTitleResId()
        .takeIf {
            it != 0
        }
        ?.run {
            getCreateActivity().getString(this)
        }
        .orEmpty()

    abstract fun isInputValid(): Boolean

    fun getCreateActivity(): CreateBarcodeActivity = createActivity

    fun setCreateActivity(activity: CreateBarcodeActivity) {
        this.createActivity = activity
    }

    private var savedBarcode: BarcodeModel? = null
    fun openImageScreen() {
        Intent(getCreateActivity(), BarcodeImageActivity::class.java).run {
            putExtra("barcode", savedBarcode)
            startActivity(this)
        }
    }

    fun createModel(barcodeFormat: BarcodeFormat, schema: S): BarcodeModel = BarcodeModel(
        title = getTitle(),
        content = schema.toBarcodeText(),
        detail = schema.toFormattedText(),
        format = barcodeFormat,
        type = schema.getSchema(),
        generatedTime = System.currentTimeMillis()
    )

    open fun generateBarcode() {
        // Invalid input shows the error and stops before the format or the schema is read.
        if (!isInputValid()) {
            getCreateActivity().showMessage(R.string.info_create_barcode_error)
            return
        }
        Logger.log("iQR_PRO", "======>format=${getCreateActivity().getCreateModel()?.format.toString()}")
        // A missing create model or format shows the same error, and nothing is saved.
        val barcodeFormat = getCreateActivity().getCreateModel()?.format ?: run {
            getCreateActivity().showMessage(R.string.info_create_barcode_error)
            return
        }
        savedBarcode = null
        // createSchema runs only after validation, so it reads inputs that have passed
        // isInputValid.
        savedBarcode = createModel(barcodeFormat, createSchema())
        openImageScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the last built model with the fragment.
        savedBarcode = null
    }

    abstract fun createSchema(): S

}
