/*
 * Shared base for every barcode-entry screen. When the view is bound it stores the host
 * CreateBarcodeActivity, which later calls all need. On submit, generateBarcode checks the
 * subclass's isInputValid, reads the barcode format from the activity's createModel, and turns the
 * subclass's schema into a BarcodeModel with createModel. It then passes that model to the image
 * screen. Subclasses supply the binding, the title resource, the validity rule and the schema.
 */
package app.barcode.create

import android.content.Intent
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.pager.BaseFragment
import com.google.zxing.BarcodeFormat
import common.Logger2
import com.app.data.model.barcode.schema.BaseSchema
import com.app.data.repository.database.model.BarcodeModel
import com.solvador.pro.app.R
import com.solvador.pro.app.ui.barcode.create.CreateBarcodeActivity

abstract class BaseBarcodeFragment<V : ViewDataBinding, S : BaseSchema> : BaseFragment<V>() {

    /**
     * Set only in onViewBound; getCreateActivity throws for this lateinit field if anything calls
     * it before that.
     */
    private lateinit var createActivity: CreateBarcodeActivity

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): V

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): V = inflateBinding(inflater, container)

    /**
     * Runs the subclass hook, so each subclass override of onViewBound must call super first,
     * before it touches getCreateActivity.
     */
    override fun initView() {
        onViewBound()
    }

    open fun onViewBound() {
        // The host must be a CreateBarcodeActivity, otherwise this cast throws.
        setCreateActivity(requireActivity() as CreateBarcodeActivity)
    }

    @StringRes
    open fun getTitleResId(): Int = 0

    /**
     * A resource id of 0 (the default) means no title and gives an empty string; any other id is
     * resolved through the stored activity.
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
    /**
     * Sends whatever savedBarcode holds, including null, under the "barcode" extra.
     */
    fun openImageScreen() {
        Intent().setClassName(getCreateActivity(), IMAGE_ACTIVITY).run {
            putExtra("barcode", savedBarcode)
            startActivity(this)
        }
    }

    /**
     * The name comes from the screen title and the creation time from the wall clock in
     * milliseconds; text, formatted text and schema all come from the given schema.
     */
    fun createModel(barcodeFormat: BarcodeFormat, schema: S): BarcodeModel = BarcodeModel(
        name = getTitle(),
        text = schema.toBarcodeText(),
        formattedText = schema.toFormattedText(),
        format = barcodeFormat,
        schema = schema.getSchema(),
        createDate = System.currentTimeMillis()
    )

    /**
     * Both checks show the same toast and return early, leaving savedBarcode unchanged, so the
     * image screen opens only when the input is valid and the activity has a format.
     */
    open fun generateBarcode() {
        if (!isInputValid()) {
            getCreateActivity().showToast(R.string.info_create_barcode_error)
            return
        }
        Logger2.log("iQR_PRO", "======>format=${getCreateActivity().createModel?.format.toString()}")
        val barcodeFormat = getCreateActivity().createModel?.format ?: run {
            getCreateActivity().showToast(R.string.info_create_barcode_error)
            return
        }
        savedBarcode = null
        // The model is stored before the screen opens because openImageScreen reads savedBarcode
        // rather than taking a parameter.
        savedBarcode = createModel(barcodeFormat, createSchema())
        openImageScreen()
    }

    /**
     * Drops the last built model along with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        savedBarcode = null
    }

    abstract fun createSchema(): S

    companion object {
        // The image screen (BarcodeImageActivity), named so this screen builds without it
        private const val IMAGE_ACTIVITY = "com.solvador.pro.app.ui.barcode.image.BarcodeImageActivity"
    }

}
