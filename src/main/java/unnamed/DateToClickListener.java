/*
 * Marks the activity as picking the end date, then shows the same kind of range picker as
 * DateFromClickListener, wired to the activity's dateRangeListener.
 */
package unnamed;

import android.view.View;

import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.brabenex.roadoonetwork.ui.estore.activities.ProductDetailsActivity;

/**
 * Opens the travel dates picker, set to pick a range, for the return date (or both dates).
 */
public class DateToClickListener implements View.OnClickListener {

    private final ProductDetailsActivity activity;

    public DateToClickListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The only step that differs from DateFromClickListener, which clears this flag.
        activity.isSelectingEndDate = true;
        DatePickerCallbacks picker = new DatePickerCallbacks();
        picker.callback = activity.dateRangeListener;
        // Set before show, because DatePickerCallbacks reads its options only when it builds its
        // view.
        picker.options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER)
                .setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER)
                .setCanPickDateRange(true);
        // Uses the same tag as DateFromClickListener, so both dialogs go by one name in the
        // fragment manager.
        picker.show(activity.getSupportFragmentManager(), "date_range_picker");
    }
}
