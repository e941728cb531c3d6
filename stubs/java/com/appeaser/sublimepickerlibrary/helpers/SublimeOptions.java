// Stand-in for SublimePicker's options (see com.appeaser.sublimepickerlibrary.SublimePicker): which picker shows,
// whether a range may be picked, and the dates it starts on.
package com.appeaser.sublimepickerlibrary.helpers;

import java.util.Calendar;

public class SublimeOptions {

    public static final int ACTIVATE_DATE_PICKER = 0x01;

    /**
     * Only DATE_PICKER exists here; SublimeOptions also offers time and recurrence pickers.
     */
    public enum Picker {
        DATE_PICKER
    }

    private int displayOptions = ACTIVATE_DATE_PICKER;
    private Picker pickerToShow = Picker.DATE_PICKER;
    private boolean canPickDateRange;
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = startDate;

    public SublimeOptions setDisplayOptions(int displayOptions) {
        this.displayOptions = displayOptions;
        return this;
    }

    public SublimeOptions setPickerToShow(Picker picker) {
        this.pickerToShow = picker;
        return this;
    }

    public SublimeOptions setCanPickDateRange(boolean canPickDateRange) {
        this.canPickDateRange = canPickDateRange;
        return this;
    }

    public SublimeOptions setDateParams(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public boolean canPickDateRange() {
        return canPickDateRange;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }
}
