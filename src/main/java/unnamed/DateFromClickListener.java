/*
 * Marks the activity as picking the start date, then shows a new DatePickerCallbacks dialog wired
 * to the activity's dateRangeListener.
 */
package unnamed;

import android.view.View;

import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.brabenex.roadoonetwork.ui.estore.activities.ProductDetailsActivity;

/**
 * Opens the travel dates picker, set to pick a range, for the departure date (or both dates).
 */
public class DateFromClickListener implements View.OnClickListener {

    private final ProductDetailsActivity activity;

    public DateFromClickListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The only step that differs from DateToClickListener, which sets this flag to true.
        activity.isSelectingEndDate = false;
        DatePickerCallbacks picker = new DatePickerCallbacks();
        picker.callback = activity.dateRangeListener;
        // The options must be set before show, since the dialog reads them when it builds its
        // view; only the date picker appears, and a range may be picked.
        picker.options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER)
                .setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER)
                .setCanPickDateRange(true);
        picker.show(activity.getSupportFragmentManager(), "date_range_picker");
    }
}
