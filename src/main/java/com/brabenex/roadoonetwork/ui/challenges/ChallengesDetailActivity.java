/*
 * Shows one challenge read from the local Realm database: its name, its description and an icon
 * chosen by a ranking flag. The challenge id comes from the saved state or the intent and is saved
 * again on configuration changes. onCreate queries the presenter's database for the first
 * ChallengesData with that id. It passes the result through presenter.view, which performInjection
 * points at this activity. The store button is visible only when the configured action has at
 * least one reward category.
 */
package com.brabenex.roadoonetwork.ui.challenges;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.challenges.Challenges;
import com.brabenex.roadoonetwork.models.challenges.ChallengesData;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;
import com.brabenex.roadoonetwork.util.ROTextView;

import androidx.core.content.ContextCompat;
import io.realm.RealmQuery;

import unnamed.AppConfig;
import unnamed.ChallengeDetailPresenter;
import unnamed.ChallengesView;
import unnamed.MainApplication;
import unnamed.OpenEstoreClickListener;

public class ChallengesDetailActivity extends ToolBarActivity implements ChallengesView{

    public ChallengeDetailPresenter presenter;

    /**
     * 0 is both the initial value and the default when the extra is missing.
     */
    public int challengeId=0;
    public ImageView giftImage;
    public ROTextView titleText;
    public Button openStoreButton;
    public ROTextView descriptionText;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.colorBars));

        giftImage = (ImageView) findViewById(R.id.ivCoinsGift);
        titleText = (ROTextView) findViewById(R.id.tvTitleChallenge);
        descriptionText = (ROTextView) findViewById(R.id.tvDescription);
        openStoreButton = (Button) findViewById(R.id.btnOpenEstore);

        // Button initialisation
        findViewById(R.id.btnOpenEstore).setOnClickListener(new OpenEstoreClickListener(this));

        if(savedInstanceState != null) {
            challengeId = savedInstanceState.getInt("challenge_detail_extra",0);
        } else {
            // Unlike the saved-state branch, this reads the intent without a null check.
            challengeId = getIntent().getIntExtra("challenge_detail_extra", 0);
        }

        // Every link of the chain is checked for null, and an empty category list also hides the
        // button.
        if(AppConfig.action !=null && AppConfig.action.getRecompenses()!=null && AppConfig.action.getRecompenses().getCategoryList()!=null && AppConfig.action.getRecompenses().getCategoryList().size()>0)
            openStoreButton.setVisibility(View.VISIBLE);
        else
            openStoreButton.setVisibility(View.GONE);

        // Load the challenge from the local database
        RealmQuery<ChallengesData> query = presenter.database.where(ChallengesData.class);
        // findFirst returns null when no row has this id; showChallengeDetails then leaves the
        // screen as laid out.
        query.equalTo("id", challengeId);
        ChallengesData challengesData = query.findFirst();
        // presenter.view is this activity, so this calls showChallengeDetails below directly.
        presenter.view.showChallengeDetails(challengesData);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("challenge_detail_extra",challengeId);
    }

    @Override
    public void performInjection() {
        this.presenter = new ChallengeDetailPresenter(MainApplication.component);
        presenter.view = this;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_challenge_detail;
    }

    @Override
    public void showChallengeDetails(ChallengesData challengesData) {

        if(challengesData!=null) {
            if(toolBarTitle != null) {
                toolBarTitle.setText(getString(R.string.challenges_detail_title));
            }

            // Only the value 1 selects the challenge icon; any other value, such as 0, shows
            // coins.
            if(challengesData.getAllowClassement() == 1) {
                giftImage.setImageResource(R.mipmap.ic_challenge);
            } else {
                giftImage.setImageResource(R.mipmap.ic_coins);
            }

            titleText.setText(challengesData.getNom());

            descriptionText.setText(challengesData.getDescription());
        }
    }

    @Override
    public void showChallenges(Challenges challenges) {

    }

    @Override
    public void showChallengeList(Challenges challenges) {

    }

    @Override
    public void onChallengeRefresh() {

    }

    @Override
    public BaseActivity getFragmentActivity() {
        return null;
    }
}
