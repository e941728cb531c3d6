/*
 * Hosts a ChallengeFragment for one challenge category and titles the screen with the category
 * name. The id and name come from the saved state or the intent and are saved again on
 * configuration changes. The id is passed to the fragment as an argument under the same key. Its
 * ChallengesView and ProductListener callbacks and performInjection have empty bodies, so no
 * presenter is created here.
 */
package com.brabenex.roadoonetwork.ui.challenges;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.challenges.Challenges;
import com.brabenex.roadoonetwork.models.challenges.ChallengesData;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;

import androidx.core.content.ContextCompat;

import unnamed.ChallengeFragment;
import unnamed.ChallengesView;
import unnamed.ProductListener;

public class CategoryChallengesActivity extends ToolBarActivity implements ChallengesView, ProductListener {

    // ------------------------------------
    // MEMBERS
    // ------------------------------------

    public String categoryId;
    public String categoryName;

    // ------------------------------------
    // LIFECYCLE METHODS
    // ------------------------------------


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.colorBars));

        // Get extras from intent
        if (savedInstanceState != null) {
            // Saved state wins over the intent; either value stays null if its key is missing.
            categoryId = savedInstanceState.getString("category_id_object_extra");
            categoryName = savedInstanceState.getString("category_name_object_extra");
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            categoryId = getIntent().getStringExtra("category_id_object_extra");
            categoryName = getIntent().getStringExtra("category_name_object_extra");
        }

        // Set title
        if(!TextUtils.isEmpty(categoryName)){
            setTitle(categoryName);
        }else{
            setTitle(getString(R.string.challenge));
        }

        // Start challenges fragment
        Fragment fragment = new ChallengeFragment();
        Bundle arguments = new Bundle();
        // The id is passed on even when it is null.
        arguments.putString("category_id_object_extra", categoryId);
        fragment.setArguments(arguments);
        pushFragment(fragment, false, false, null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are written back, null included, so a recreated activity gets the same title
        // and fragment arguments.
        outState.putString("category_id_object_extra",categoryId);
        outState.putString("category_name_object_extra",categoryName);
    }

    // ------------------------------------
    // PRESENTER METHODS
    // ------------------------------------

    @Override
    public void showChallenges(Challenges challenges) {

    }

    @Override
    public void showChallengeList(Challenges challenges) {

    }

    @Override
    public void showChallengeDetails(ChallengesData challengesData) {

    }

    // ------------------------------------
    // LISTENERS
    // ------------------------------------

    @Override
    public void onChallengeRefresh() {

    }

    @Override
    public void onChallengeSelected(int challengeId) {

    }

    // ------------------------------------
    // UTILS
    // ------------------------------------

    @Override
    public void performInjection() {

    }

    @Override
    public int getLayout() {
        // Uses the activity_rankings layout rather than a layout of its own.
        return R.layout.activity_rankings;
    }

    @Override
    public BaseActivity getFragmentActivity() {
        return this;
    }
}
