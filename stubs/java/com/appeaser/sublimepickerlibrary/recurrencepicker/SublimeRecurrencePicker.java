// Stand-in for SublimePicker's recurrence picker (see com.appeaser.sublimepickerlibrary.SublimePicker): only its
// option type; the stand-in picks dates that do not repeat.
package com.appeaser.sublimepickerlibrary.recurrencepicker;

public class SublimeRecurrencePicker {

    public enum RecurrenceOption {
        DOES_NOT_REPEAT
    }
}
