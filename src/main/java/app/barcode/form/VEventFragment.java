/*
 * Builds a calendar-event QR schema from a title, two more text fields and a start and end time.
 * Times are picked through DateTimePicker dialogs: the chosen date is written into the tapped
 * view, stored in startDate or endDate, and submit is re-evaluated. A watcher on the title does
 * the same re-evaluation. Submit is enabled only while the title and both date labels hold text
 * and the start is strictly earlier than the end.
 */
package app.barcode.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.CreateVEventQrBinding;
import app.dialog.DateTimePicker;
import app.helpers.DateFormatter;

import com.app.data.model.barcode.schema.VEventSchema;
import com.solvador.pro.app.R;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VEventFragment extends BarcodeInputFragment<CreateVEventQrBinding, VEventSchema> {

    /**
     * Epoch milliseconds of the picked start, and 0 until a start is picked.
     */
    public long startDate;
    /**
     * Epoch milliseconds of the picked end, and 0 until an end is picked.
     */
    public long endDate;

    @Override
    public int getTitleRes() {
        return R.string.barcode_schema_v_event;
    }

    /**
     * Equal start and end times fail the strict comparison, and so does an end earlier than the
     * start.
     */
    @Override
    public boolean isInputValid() {
        String title = String.valueOf(this.getViewBinding().editTitle.getText());

        return title.length() > 0 && this.getViewBinding().btnStartDate.getText().toString().length() > 0
                && this.getViewBinding().btnEndDate.getText().toString().length() > 0
                && startDate < endDate;
    }

    /**
     * Passes the title, the text of mEditStart, the two stored times boxed as Long, and the text
     * of mEditEnd.
     */
    @Override
    public VEventSchema buildSchema() {
        // the trailing mask and marker let the remaining fields take their default values
        return new VEventSchema(String.valueOf(this.getViewBinding().editTitle.getText()),
                null,
                String.valueOf(this.getViewBinding().mEditStart.getText()),
                null,
                null,
                Long.valueOf(startDate),
                Long.valueOf(endDate),
                String.valueOf(this.getViewBinding().mEditEnd.getText()),
                26, null);
    }

    @Override
    public CreateVEventQrBinding inflateBinding(LayoutInflater inflater,
                                                ViewGroup container) {
        CreateVEventQrBinding sBinding = CreateVEventQrBinding.inflate(inflater);
        return sBinding;
    }

    @Override
    public void onActivityReady() {
        super.onActivityReady();
        this.getViewBinding().editTitle.requestFocus();
        this.getViewBinding().editTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                getBarcodeActivity().setSubmitEnabled(isInputValid());
            }
        });

        this.getViewBinding().btnStartDate.setOnClickListener(this::onStartDateClick);
        this.getViewBinding().btnEndDate.setOnClickListener(this::onEndDateClick);
    }

    private void onStartDateClick(View view) {
        // Action when button Start Date is clicked
        AppCompatTextView btnStartDate = this.getViewBinding().btnStartDate;

        // Stores the picked time and then re-checks validity. By then showDate has already filled
        // the label, so the label's text test can pass.
        pickDate(btnStartDate, R.string.title_start_date, date -> {
            setStartTime(date.getTime());
            getBarcodeActivity().setSubmitEnabled(isInputValid());
            return Unit.INSTANCE;
        });
    }

    private void onEndDateClick(View view) {
        // Action when button End Date is clicked
        AppCompatTextView btnEndDate = this.getViewBinding().btnEndDate;

        pickDate(btnEndDate, R.string.title_end_date, date -> {
            setEndTime(date.getTime());
            getBarcodeActivity().setSubmitEnabled(isInputValid());
            return Unit.INSTANCE;
        });
    }

    public final void setStartTime(long datetime) {
        startDate = datetime;
    }

    public final void setEndTime(long datetime) {
        endDate = datetime;
    }

    /**
     * Opens a picker titled from titleResId. On selection, showDate fills tvDate and forwards the
     * date to onDateSelected.
     */
    public final void pickDate(AppCompatTextView tvDate, int titleResId, Function1<? super Date, Unit> onDateSelected) {
        new DateTimePicker.Builder(getBarcodeActivity())
                .setTitle(getBarcodeActivity().getString(titleResId))
                .build()
                .setOnDateSelectedListener((Date date) -> {
                    showDate(tvDate, onDateSelected, date);
                })
                .show();
    }

    /**
     * Sets the label before invoking the callback, so the validity check inside the callback sees
     * the new text. The label shows a short month name, two-digit day, year and 24-hour time.
     */
    private static void showDate(AppCompatTextView tvDate, Function1<? super Date, Unit> onDateSelected, Date date) {
        tvDate.setText(DateFormatter.INSTANCE.formatMillis(date.getTime(), "MMM dd, yyyy HH:mm"));
        if (onDateSelected != null) {
            onDateSelected.invoke(date);
        }
    }
}
