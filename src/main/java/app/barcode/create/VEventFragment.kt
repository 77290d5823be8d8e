/*
 * Calendar-event entry screen with a title field, optional location and description fields, and
 * two buttons that open a date-time picker. A chosen date is written to the button as formatted
 * text, and its epoch milliseconds are stored in startDate or endDate. After each title edit or
 * date pick, isInputValid is re-run and the result is passed to the activity's button.
 * createSchema sends the stored milliseconds, not the button text, to VEventSchema.
 */
package app.barcode.create

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.FragmentCreateVEventBinding
import app.dialog.DateTimePicker
import app.share.DateFormatUtils
import com.app.data.model.barcode.schema.VEventSchema
import com.solvador.pro.app.R
import java.util.Date

class VEventFragment : BaseBarcodeFragment<FragmentCreateVEventBinding, VEventSchema>() {

    /**
     * Both values are 0 until a date is picked, so startDate < endDate only holds after an end
     * date later than the start is chosen.
     */
    private var startDate: Long = 0L
    private var endDate: Long = 0L

    override fun onViewBound() {
        super.onViewBound()
        viewBinding.editTitle.requestFocus()
        viewBinding.editTitle.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // Nothing to do
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // Nothing to do
                }

                override fun afterTextChanged(p0: Editable?) {
                    getCreateActivity().setButtonEnabled(isInputValid())
                }
            }
        )
        // Each button opens the picker with its own title and stores the picked time in the
        // matching field before re-checking validity.
        viewBinding.btnStartDate.setOnClickListener {
            showDatePicker(viewBinding.btnStartDate, R.string.title_start_date) {
                setStartDate(it.time)
                getCreateActivity().setButtonEnabled(isInputValid())
            }
        }
        viewBinding.btnEndDate.setOnClickListener {
            showDatePicker(viewBinding.btnEndDate, R.string.title_end_date) {
                setEndDate(it.time)
                getCreateActivity().setButtonEnabled(isInputValid())
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreateVEventBinding = FragmentCreateVEventBinding.inflate(inflater)

    /**
     * A non-empty button text means a date was picked, since updateDateText is the only code that
     * writes it. The start must be strictly earlier than the end: equal times, for example 1000
     * and 1000, are rejected.
     */
    override fun isInputValid(): Boolean =
        (viewBinding.editTitle.text.toString().isNotEmpty()) &&
                (viewBinding.btnStartDate.text.toString().isNotEmpty()) &&
                (viewBinding.btnEndDate.text.toString().isNotEmpty()) &&
                (startDate < endDate)

    override fun getTitleResId(): Int = R.string.barcode_schema_v_event

    /**
     * Location and description may be empty; the times are the stored epoch milliseconds.
     */
    override fun createSchema(): VEventSchema {
        val title = viewBinding.editTitle.text.toString()
        val location = viewBinding.editLocation.text.toString()
        val description = viewBinding.editDescription.text.toString()
        return VEventSchema(title, startTime = startDate, endTime = endDate, location = location, description = description)
    }

    fun setEndDate(time: Long) {
        endDate = time
    }

    fun setStartDate(time: Long) {
        startDate = time
    }

    /**
     * The picker is built on the activity, and its result goes through updateDateText.
     */
    private fun showDatePicker(
        textView: AppCompatTextView,
        @StringRes title: Int,
        onDateSelected: ((Date) -> Unit)?
    ) {
        DateTimePicker.Builder(getCreateActivity())
            .setTitle(getCreateActivity().getString(title))
            .build()
            .setOnDateSelectedListener {
                updateDateText(textView, onDateSelected, it)
            }
            .show()
    }

    private fun updateDateText(textView: AppCompatTextView, onDateSelected: ((Date) -> Unit)?, date: Date) {
        // The button text is set before the callback runs, so the validity check inside the
        // callback already sees a non-empty date text; the format is for display only.
        textView.text = DateFormatUtils.formatTimestamp(date.time, "MMM dd, yyyy HH:mm")
        onDateSelected?.invoke(date)
    }
}
