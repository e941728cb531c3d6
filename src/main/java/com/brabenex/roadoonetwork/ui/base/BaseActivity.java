package com.brabenex.roadoonetwork.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brabenex.mylinknewrest.R;

import unnamed.MainApplication;
import unnamed.PreferencesManager;

/**
 * Base of every screen: gives the preferences, runs the injection before the subclass code and
 * swaps fragments in the fragment container.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public PreferencesManager roSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roSharedPreferences = MainApplication.component.preferences;
        performInjection();
    }

    public void performInjection() {
    }

    /**
     * Shows the fragment in the container. The bundle, when given, becomes its arguments; with
     * addToBackStack the previous fragment comes back on goBackToPreviousFragment().
     */
    public void pushFragment(Fragment fragment, boolean addToBackStack, boolean animate, Bundle bundle) {
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animate) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        transaction.replace(R.id.fragmentContainer, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /** Shows the number on the header's cart badge; 0 hides it. */
    public void setNumberOfItems(int numberOfItems) {
        TextView badge = findViewById(R.id.tvNumberOfItems);
        if (badge != null) {
            badge.setText(String.valueOf(numberOfItems));
            badge.setVisibility(numberOfItems > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the previous fragment; with none left, the screen closes. */
    public void goBackToPreviousFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }
}
