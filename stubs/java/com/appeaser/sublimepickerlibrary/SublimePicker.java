// Stand-in for SublimePicker (com.appeaser.sublimepickerlibrary), a date, time and recurrence picker view that no
// registry here serves. It shows the framework's date picker (two of them when a range may be picked) with Cancel and
// OK, and hands the listener the date, or the range, really picked.
package com.appeaser.sublimepickerlibrary;

import android.content.Context;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

import java.util.Calendar;

public class SublimePicker extends FrameLayout {

    public final DatePicker startPicker;
    public final DatePicker endPicker;
    public final Button cancelButton;
    public final Button okButton;

    public SublimePicker(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        startPicker = new DatePicker(context);
        endPicker = new DatePicker(context);
        endPicker.setVisibility(GONE);
        LinearLayout buttons = new LinearLayout(context);
        cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        okButton = new Button(context);
        okButton.setText(android.R.string.ok);
        buttons.addView(cancelButton);
        buttons.addView(okButton);
        column.addView(startPicker);
        column.addView(endPicker);
        column.addView(buttons);
        addView(column);
    }

    /**
     * Only the dates and the range flag are read; display options and the picker to show are
     * ignored, whereas SublimePicker uses them to choose which pickers appear.
     */
    public void initializePicker(SublimeOptions options, final SublimeListenerAdapter listener) {
        Calendar start = options.getStartDate();
        startPicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (options.canPickDateRange()) {
            Calendar end = options.getEndDate();
            endPicker.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
            endPicker.setVisibility(VISIBLE);
        }
        cancelButton.setOnClickListener(v -> listener.onCancelled());
        okButton.setOnClickListener(v -> {
            Calendar first = picked(startPicker);
            Calendar second = endPicker.getVisibility() == VISIBLE ? picked(endPicker) : first;
            // Hour and minute always arrive as -1, and the recurrence always as does-not-repeat
            // with a null rule, since this stub has no time or recurrence picker, unlike
            // SublimePicker.
            listener.onDateTimeRecurrenceSet(this, new SelectedDate(first, second), -1, -1,
                    SublimeRecurrencePicker.RecurrenceOption.DOES_NOT_REPEAT, null);
        });
    }

    private static Calendar picked(DatePicker picker) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return c;
    }
}
