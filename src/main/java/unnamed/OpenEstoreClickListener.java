/*
 * From a challenge's detail screen, starts MainActivity with fragment_name_extra naming
 * HomeFragment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brabenex.roadoonetwork.ui.challenges.ChallengesDetailActivity;
import com.brabenex.roadoonetwork.ui.main.MainActivity;

/**
 * Opens the shop home on the main screen.
 */
public class OpenEstoreClickListener implements View.OnClickListener {

    private final ChallengesDetailActivity activity;

    public OpenEstoreClickListener(ChallengesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity.class);
        // getSimpleName makes the value follow the class name, so the receiving side must compare
        // against the same simple name.
        intent.putExtra("fragment_name_extra", HomeFragment.class.getSimpleName());
        activity.startActivity(intent);
    }
}
