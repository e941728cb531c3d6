// Stand-in for SublimePicker's SelectedDate (see com.appeaser.sublimepickerlibrary.SublimePicker): one date, or a
// range from the earlier to the later of two dates.
package com.appeaser.sublimepickerlibrary.datepicker;

import java.util.Calendar;

public class SelectedDate {

    private final Calendar firstDate;
    private final Calendar secondDate;

    public SelectedDate(Calendar firstDate, Calendar secondDate) {
        this.firstDate = firstDate;
        this.secondDate = secondDate;
    }

    public Calendar getFirstDate() {
        return firstDate;
    }

    public Calendar getSecondDate() {
        return secondDate;
    }

    public Calendar getStartDate() {
        return firstDate.before(secondDate) ? firstDate : secondDate;
    }

    public Calendar getEndDate() {
        return firstDate.before(secondDate) ? secondDate : firstDate;
    }
}
