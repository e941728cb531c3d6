/*
 * Switches the main screen's content when a bottom-bar item is picked. MainActivity's pushFragment
 * swaps in the fragment for that item, and the header's right icon and the create-post button
 * change to match the item. The "more" item only opens the navigation drawer.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom bar: each item shows its area; "more" opens the drawer.
 */
public class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    private final MainActivity activity;

    public BottomNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Returning false keeps the bar's current item highlighted, because the drawer opens over
        // the area already shown and no new area is selected.
        if (id == R.id.navigation_more) {
            activity.drawerLayout.openDrawer(activity.navView);
            return false;
        }
        // The header's right button is the cart on the shop's home, the notifications elsewhere.
        activity.rightIcon.setImageResource(id == R.id.navigation_shop ? R.mipmap.ic_cart : R.mipmap.ic_bell);
        // The feed is the only area that shows the create-post button, so it returns before the
        // button is hidden below.
        if (id == R.id.navigation_feed) {
            activity.pushFragment(new TeamFeedFragment(), false, false, null);
            activity.updateCreatePostButton();
            return true;
        }
        activity.hideCreatePostButton();
        // An id that matches none of these branches only changes the icon and hides the button,
        // and it still returns true.
        if (id == R.id.navigation_shop) {
            activity.pushFragment(new HomeFragment(), false, false, null);
        } else if (id == R.id.navigation_challenges) {
            activity.pushFragment(new ChallengeFragment(), false, false, null);
        } else if (id == R.id.navigation_quiz) {
            activity.pushFragment(QuizFragment.newInstance("0", false), false, false, null);
        } else if (id == R.id.navigation_galleries) {
            activity.pushFragment(new GalleryFragment(), false, false, null);
        } else if (id == R.id.navigation_forms) {
            activity.openFormsFragment();
        }
        return true;
    }
}
