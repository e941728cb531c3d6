/*
 * A DialogFragment whose view is a SublimePicker, built in onCreateView from the options field. A
 * picked date or a cancel is forwarded to the callback, after which the dialog dismisses itself.
 * Callers must set callback and configure options before show, because both are read only once the
 * view is created.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

/**
 * Dialog holding a SublimePicker; the picked date (or range) goes to the callback.
 */
public class DatePickerCallbacks extends DialogFragment {

    /**
     * Receives exactly what the picker reports; onCancelled is optional for implementers.
     */
    public interface DateSetListener {
        void onDateSet(SelectedDate selectedDate, int hourOfDay, int minute, SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule);

        default void onCancelled() {
        }
    }

    /**
     * Must be non-null by the time the user picks or cancels, since both paths call it directly.
     */
    public DateSetListener callback;
    /**
     * Changes made after onCreateView do not reach the picker already shown.
     */
    public SublimeOptions options = new SublimeOptions();
    public SublimePicker picker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        picker = new SublimePicker(requireContext());
        picker.initializePicker(options, new SublimeListenerAdapter() {
            @Override
            public void onDateTimeRecurrenceSet(SublimePicker sublimeMaterialPicker, SelectedDate selectedDate, int hourOfDay, int minute,
                                                SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule) {
                callback.onDateSet(selectedDate, hourOfDay, minute, recurrenceOption, recurrenceRule);
                // Dismissal follows the callback, so the callback runs while the dialog is still
                // attached.
                dismiss();
            }

            @Override
            public void onCancelled() {
                callback.onCancelled();
                dismiss();
            }
        });
        return picker;
    }
}
