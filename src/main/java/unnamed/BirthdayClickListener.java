package unnamed;

import android.view.View;

import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity;

/**
 * The birthday field in edit mode: opens the date picker, whose date comes back to the screen.
 */
public class BirthdayClickListener implements View.OnClickListener {

    private final PublicProfileActivity activity;

    public BirthdayClickListener(PublicProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DatePickerCallbacks picker = new DatePickerCallbacks();
        picker.callback = activity;
        picker.options = new SublimeOptions().setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER)
                .setPickerToShow(SublimeOptions.Picker.DATE_PICKER).setCanPickDateRange(false);
        picker.show(activity.getSupportFragmentManager(), "SUBLIME_PICKER");
    }
}
