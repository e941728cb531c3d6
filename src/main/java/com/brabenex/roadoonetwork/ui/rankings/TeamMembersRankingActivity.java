/*
 * Hosts the ranking of members within one team of a challenge: it resolves a challenge id and a
 * team id, then passes both to a TeamMembersRankingFragment as arguments. On recreation both come
 * from the saved state, otherwise from the intent extras, and onSaveInstanceState stores them
 * under the same keys. It reuses the rankings layout and the challenge title. Its ranking,
 * loading, position and challenge callbacks have empty bodies, so those events leave the activity
 * unchanged.
 */
package com.brabenex.roadoonetwork.ui.rankings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.challenges.ChallengesData;
import com.brabenex.roadoonetwork.models.rankings.Rankings;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;

import androidx.core.content.ContextCompat;

import unnamed.ProductListener;
import unnamed.TeamMembersRankingFragment;
import unnamed.TeamRankingsListener;
import unnamed.TeamRankingsView;

public class TeamMembersRankingActivity extends ToolBarActivity implements TeamRankingsView, ProductListener, TeamRankingsListener {

    public long challengeId;
    /**
     * May be null: getString and getStringExtra give null when the key is missing, and the null is
     * passed on to the fragment as is.
     */
    public String teamId;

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));
        setTitle(getString(R.string.challenge));

        // Saved state wins over the intent; in both sources the challenge id falls back to 0 when
        // its key is missing.
        if (savedInstanceState != null) {
            challengeId = savedInstanceState.getLong("challenge_id_object_extra");
            teamId = savedInstanceState.getString("team_id_object_extra");
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            challengeId = getIntent().getLongExtra("challenge_id_object_extra", 0);
            teamId = getIntent().getStringExtra("team_id_object_extra");
        }

        // A fresh fragment is built on each onCreate, including after recreation, with the values
        // just resolved.
        Fragment fragment = new TeamMembersRankingFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("challenge_id_object_extra", challengeId);
        arguments.putString("team_id_object_extra", teamId);
        fragment.setArguments(arguments);
        pushFragment(fragment, false, false, null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("challenge_id_object_extra", challengeId);
        outState.putString("team_id_object_extra", teamId);
    }

    @Override
    public void showRankings(Rankings rankings, RequestTypeEnum requestType) {

    }


    @Override
    public void onRankingPosition(int position) {

    }

    @Override
    public void onChallengeLoaded(ChallengesData challengesData) {

    }

    @Override
    public void setLoading(boolean isLoading) {

    }


    @Override
    public void onTeamPosition(int position) {

    }
}
