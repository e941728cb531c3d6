package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.main.MainActivity;

/**
 * Opens its screen from the main screen's header once that screen's area is in the build.
 */
public class RightButtonClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public RightButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
