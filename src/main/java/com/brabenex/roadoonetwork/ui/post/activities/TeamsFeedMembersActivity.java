/*
 * Shows a read-only list of one team feed's members and opens a member's public profile when a row
 * is tapped. The members arrive as a JSON array of Customer objects, together with a title. On
 * first start both come from the intent; after recreation they come from the saved state, which
 * onSaveInstanceState writes under the same keys. An empty JSON string leaves the list unset, and
 * JSON that decodes to no members finishes the screen.
 */
package com.brabenex.roadoonetwork.ui.post.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.init.Customer;
import com.brabenex.roadoonetwork.models.post.Comment;
import com.brabenex.roadoonetwork.models.post.GetViewers;
import com.brabenex.roadoonetwork.models.post.Post;
import com.brabenex.roadoonetwork.models.post.PostCategory;
import com.brabenex.roadoonetwork.models.post.PostData;
import com.brabenex.roadoonetwork.models.sondage.Sondage;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;
import com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.ItemClickListener;
import unnamed.MainApplication;
import unnamed.MembersAdapter;
import unnamed.PostViewDefaults;
import unnamed.PostPresenter;
import unnamed.PostView;

/**
 * Of the PostView callbacks, only onPostNotFound and onPostDataReceived do anything here.
 */
public class TeamsFeedMembersActivity extends ToolBarActivity implements PostView, ItemClickListener {

    /**
     * Fields
     */
    public PostPresenter presenter;

    public RecyclerView recyclerView;
    public MembersAdapter adapter;
    /**
     * Decoded from teamsFeedJson; onItemClick indexes it by row position.
     */
    public List<Customer> members;

    /**
     * The raw JSON is kept so it can be saved and decoded again after recreation.
     */
    public String teamsFeedJson;
    public String teamName;


    /**
     * Lifecycles
     */
    @Override
    public void performInjection() {
        presenter = new PostPresenter(MainApplication.component);
        presenter.view = this;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_display_post_targets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));
        recyclerView = (RecyclerView) findViewById(R.id.rvMembers);

        // Saved state takes priority over the intent, so a recreated screen reads back what
        // onSaveInstanceState stored.
        if (savedInstanceState != null) {
            teamsFeedJson = savedInstanceState.getString("teams_feed_string_extra");
            teamName = savedInstanceState.getString("team_name_extra");
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            teamsFeedJson = getIntent().getExtras().getString("teams_feed_string_extra");
            teamName = getIntent().getExtras().getString("team_name_extra");
        }

        if (!TextUtils.isEmpty(teamsFeedJson)) {
            Gson mapper = new Gson();
            // The TypeToken carries the List<Customer> element type to Gson; a raw List type would
            // give untyped maps instead of Customer objects.
            members = mapper.fromJson(teamsFeedJson, new TypeToken<List<Customer>>() {
            }.getType());
            // A null or empty result closes the screen.
            if (members != null && members.size() > 0) {
                recyclerView.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                adapter = new MembersAdapter(members, this, true, this);
                recyclerView.setAdapter(adapter);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
        }
        // The title is set even when no JSON was given.
        setTitle(teamName);

        // INVISIBLE hides the right toolbar button but keeps its space in the layout.
        findViewById(R.id.rlRightButton).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys as the intent extras, so onCreate reads either source the same way.
        outState.putString("teams_feed_string_extra", teamsFeedJson);
        outState.putString("team_name_extra", teamName);
    }

    /**
     * Callbacks
     */
    @Override
    public void onPostCreated() {

    }

    @Override
    public void onCategoriesLoaded(List<PostCategory> categories) {

    }

    @Override
    public void onTypesLoaded(List<PostCategory> categories) {

    }

    @Override
    public void onCommentDeleted() {

    }

    @Override
    public void onPostUpdated() {

    }

    @Override
    public void onSondageLoaded(Sondage sondage) {

    }

    @Override
    public void onPostPinned() {

    }

    @Override
    public void onVoteSent() {

    }

    @Override
    public void onTeamsFeedSearch(boolean isSearchingInTeamsFeed) {

    }

    @Override
    public void onPostDeleted() {

    }

    @Override
    public void onPostLiked() {

    }

    @Override
    public void onPostHidden() {

    }

    @Override
    public void onPostReported() {

    }

    @Override
    public void onCommentsLoaded(List<Comment> list, int feedId) {

    }

    @Override
    public void onViewersLoaded(GetViewers viewers) {

    }

    @Override
    public void onPostDataReceived(boolean isSearchingInTeamsFeedDisplay, PostData postData) {
        PostViewDefaults.onPostDataReceived(this, isSearchingInTeamsFeedDisplay, postData);
    }

    @Override
    public void onMoreCommentsLoaded(List<Comment> comments) {

    }

    @Override
    public BaseActivity getFragmentActivity() {
        return this;
    }

    @Override
    public void onPostLoaded(PostData postData) {

    }

    @Override
    public void onPostRequestDone(Post post, RequestTypeEnum requestType) {

    }

    @Override
    public void onPostNotFound() {
        // A failed post lookup closes this screen.
        finish();
    }

    @Override
    public void onPostFailed() {

    }

    @Override
    public void onItemClick(int position) {
        // Opens the member's public profile with request code 103; members with a null or empty id
        // are ignored.
        String customerId = members.get(position).getIdCustomer();
        if (!TextUtils.isEmpty(customerId)) {
            Intent intent = new Intent(this, PublicProfileActivity.class);
            intent.putExtra("user_id_extra", customerId);
            startActivityForResult(intent, 103);
        }
    }
}
