/*
 * Shows the create tab as one vertical list built in initData: a heading row, one row per QR
 * content schema, a second heading, then one row per barcode format. Each data row carries the
 * format to draw and the schema that picks the form. A tap on a data row starts
 * CreateBarcodeActivity with that row's model; heading rows share the list but lead nowhere.
 */
package app.barcode.ui

import com.solvador.pro.app.ui.barcode.create.CreateBarcodeActivity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CreateQrAdapter
import app.barcode.labels.getIconRes
import app.barcode.labels.getLabelRes
import app.databinding.FragmentQrCreateBinding
import app.pager.BaseFragment
import com.app.data.model.barcode.schema.BarcodeSchema
import com.google.zxing.BarcodeFormat
import com.solvador.pro.app.R
import model.CreateQrModel

/**
 * The create tab: the code types under two titles, QR code contents first, then the barcode
 * formats. A tap opens the create screen for that type with the extra "create_model".
 */
class CreateFragment : BaseFragment<FragmentQrCreateBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQrCreateBinding {
        // Inflated without the container, so the root comes back with no parent.
        return FragmentQrCreateBinding.inflate(inflater)
    }

    override fun initView() {
        viewBinding.actionBar.tvTitle.setText(R.string.title_tab_create)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun initData() {
        // initData builds a new list and adapter each time it runs; the listener gets the tapped
        // row's model.
        val adapter = CreateQrAdapter(requireContext(), createItems())
        adapter.setOnItemClickListener { model -> openCreate(model) }
        viewBinding.recyclerView.adapter = adapter
    }

    private fun createItems(): ArrayList<CreateQrModel> {
        val items = ArrayList<CreateQrModel>()
        // Ids equal row positions because each row takes items.size before it is added: heading 0,
        // the nine schemas 1 to 9, heading 10, the twelve formats 11 to 22.
        items.add(CreateQrModel(id = 0, title = getString(R.string.barcode_format_qr_code), isTitle = true))
        // Every QR content type is drawn as a QR code; its schema picks the form.
        for (schema in QR_SCHEMAS) {
            items.add(
                CreateQrModel(
                    id = items.size, title = getString(schema.getLabelRes()), imageRes = schema.getIconRes(),
                    format = BarcodeFormat.QR_CODE, schema = schema
                )
            )
        }
        items.add(CreateQrModel(id = items.size, title = getString(R.string.title_barcodes), isTitle = true))
        // The other formats carry plain text; the format picks the form.
        for (format in BARCODE_FORMATS) {
            items.add(
                CreateQrModel(
                    id = items.size, title = getString(format.getLabelRes()), imageRes = format.getIconRes(),
                    format = format, schema = BarcodeSchema.TEXT
                )
            )
        }
        return items
    }

    private fun openCreate(model: CreateQrModel) {
        // Heading rows are in the same list, so a tap on one has to open nothing.
        if (model.isTitle) return
        val intent = Intent(requireContext(), CreateBarcodeActivity::class.java)
        // putExtra takes the model whole, so CreateQrModel has to stay Parcelable or Serializable.
        intent.putExtra("create_model", model)
        startActivity(intent)
    }

    companion object {
        /**
         * Array order is row order under the QR heading; adding a schema here shifts the id of
         * every later row by one.
         */
        private val QR_SCHEMAS = arrayOf(
            BarcodeSchema.TEXT, BarcodeSchema.URL, BarcodeSchema.WIFI, BarcodeSchema.SMS, BarcodeSchema.PHONE,
            BarcodeSchema.EMAIL, BarcodeSchema.V_CARD, BarcodeSchema.V_EVENT, BarcodeSchema.GEO
        )

        /**
         * Row order under the barcode heading; every one of these rows gets the TEXT schema.
         */
        private val BARCODE_FORMATS = arrayOf(
            BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.CODABAR,
            BarcodeFormat.ITF, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC, BarcodeFormat.DATA_MATRIX
        )
    }
}
