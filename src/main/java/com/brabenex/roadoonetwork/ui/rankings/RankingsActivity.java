/*
 * Hosts the rankings screen for one challenge: it works out the challenge id and whether it is a
 * category challenge, then hands both to a RankingsFragment through its arguments. When the
 * activity is being recreated, the values come from the saved state; otherwise they come from the
 * launching intent. onSaveInstanceState writes them back under the same keys, so the next onCreate
 * finds them. The ChallengesView callbacks and performInjection have empty bodies, so loaded,
 * started, ended or empty challenge events change nothing in this activity.
 */
package com.brabenex.roadoonetwork.ui.rankings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.challenges.Challenges;
import com.brabenex.roadoonetwork.models.challenges.ChallengesData;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;

import androidx.core.content.ContextCompat;

import unnamed.ChallengesView;
import unnamed.RankingsFragment;

public class RankingsActivity extends ToolBarActivity implements ChallengesView {

    @Override
    public void performInjection() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_rankings;
    }

    @Override
    public BaseActivity getFragmentActivity() {
        return this;
    }

    /**
     * Filled in onCreate and read back by onSaveInstanceState; stays 0 when neither saved state
     * nor intent extras exist.
     */
    public long challengeId;
    public boolean isCategoryChallenge;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));
        setTitle(getString(R.string.challenge));


        // Saved state wins over the intent. Bundle.getLong gives 0 and getBoolean gives false when
        // a key is absent, the same defaults the intent branch passes.
        if (savedInstanceState!= null) {
            challengeId = savedInstanceState.getLong("challenge_id_object_extra");
            isCategoryChallenge = savedInstanceState.getBoolean("is_category_challenge_extra");
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            challengeId = getIntent().getLongExtra("challenge_id_object_extra", 0);
            isCategoryChallenge = getIntent().getBooleanExtra("is_category_challenge_extra", false);
        }

        // A new fragment is built on every onCreate, recreation included, and carries the current
        // values under the same keys the activity itself reads.
        Fragment fragment = new RankingsFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("challenge_id_object_extra", challengeId);
        arguments.putBoolean("is_category_challenge_extra", isCategoryChallenge);
        fragment.setArguments(arguments);
        pushFragment(fragment, false, false, null);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("challenge_id_object_extra", challengeId);
        outState.putBoolean("is_category_challenge_extra", isCategoryChallenge);

    }

    @Override
    public void onChallengeLoaded(ChallengesData challengesData) {

    }

    @Override
    public void onChallengeStarted(Challenges challenges) {

    }

    @Override
    public void onChallengesEmpty() {

    }

    @Override
    public void onChallengeEnded(Challenges challenges) {

    }
}
