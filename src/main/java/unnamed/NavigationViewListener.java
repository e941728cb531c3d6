/*
 * Drawer selection handler that closes the drawer and then hands the item to a new
 * BottomNavigationListener, so both menus share one set of item handling.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.brabenex.roadoonetwork.ui.main.MainActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * Drawer: its items show their area like the bottom bar's, then the drawer closes.
 */
public class NavigationViewListener implements NavigationView.OnNavigationItemSelectedListener {

    private final MainActivity activity;

    public NavigationViewListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        activity.drawerLayout.closeDrawer(activity.navView);
        // The delegate's return value tells the NavigationView whether to show the item as
        // selected.
        return new BottomNavigationListener(activity).onNavigationItemSelected(item);
    }
}
