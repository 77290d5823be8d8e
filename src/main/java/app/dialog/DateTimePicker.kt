/*
 * Chains two platform dialogs: the date picker's callback stores the day in a Calendar and then
 * opens the time picker on that same Calendar. The time callback fills in the hour and minute,
 * then delivers the result. Instances are made only through Builder, which fixes the context and
 * title, and the listener is attached afterwards.
 */
package app.dialog

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import java.util.Calendar
import java.util.Date

/**
 * Picks a date, then a time of that day, on the platform's pickers; the listener gets the chosen
 * moment (seconds at zero). Cancelling either picker reports nothing.
 */
class DateTimePicker private constructor(private val context: Context, private val title: String?) {

    fun interface OnDateSelectedListener {
        fun onDateSelected(date: Date)
    }

    /**
     * When no listener is set, a completed pick is delivered to no one.
     */
    private var listener: OnDateSelectedListener? = null

    /**
     * Returns this so it can be chained after Builder.build() and before show().
     */
    fun setOnDateSelectedListener(listener: OnDateSelectedListener): DateTimePicker {
        this.listener = listener
        return this
    }

    fun show() {
        // One Calendar holds the current moment and is shared by both dialogs. set(year, month,
        // day) keeps its hour and minute, so the time picker opens at the current time. For
        // example, at 14:37 picking 5 March opens the time picker at 14:37.
        val calendar = Calendar.getInstance()
        val dateDialog = DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                showTimePicker(calendar)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // A null title is passed through as is.
        dateDialog.setTitle(title)
        dateDialog.show()
    }

    private fun showTimePicker(calendar: Calendar) {
        val timeDialog = TimePickerDialog(
            context,
            { _, hourOfDay, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
                // The seconds and milliseconds of the opening moment are cleared, so 14:37 is
                // delivered as exactly 14:37:00.000.
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                listener?.onDateSelected(calendar.time)
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true
        )
        timeDialog.setTitle(title)
        timeDialog.show()
    }

    class Builder(private val context: Context) {
        private var title: String? = null

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        /**
         * Each build creates a new picker with no listener.
         */
        fun build(): DateTimePicker = DateTimePicker(context, title)
    }
}
