/*
 * Lists the customers who viewed a post, loaded from the server. The post id comes from the saved
 * state or the launching intent, and onCreate enqueues a getViewers call with a GetViewersObserver
 * built on the presenter. onViewersLoaded fills the list from the response and onViewersLoadFailed
 * closes the screen. A tap on a viewer opens that person's public profile. Like the targets
 * screen, it uses the activity_display_post_targets layout.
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

import java.util.List;

import unnamed.GetViewersObserver;
import unnamed.MainApplication;
import unnamed.MemberClickListener;
import unnamed.MembersAdapter;
import unnamed.PostPresenter;
import unnamed.PostView;
import unnamed.PostViewDefaults;

public class DisplayPostViewersActivity extends ToolBarActivity implements PostView, MemberClickListener {

    public RecyclerView viewersList;
    public List<Customer> viewers;
    public MembersAdapter adapter;
    public String postId;

    public PostPresenter presenter;

    @Override
    public void performInjection() {
        presenter = new PostPresenter(MainApplication.component);
        presenter.view = this;
    }

    @Override
    public int getLayout() {
        // Same layout as the targets screen; it supplies the rvMembers list and the rlRightButton
        // hidden in onCreate.
        return R.layout.activity_display_post_targets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));

        viewersList = findViewById(R.id.rvMembers);

        setTitle(getString(R.string.display_post_viewers_title));

        // Saved state takes priority; the key matches the one written in onSaveInstanceState.
        if (savedInstanceState != null) {
            postId = savedInstanceState.getString("post_id_extra");
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            postId = getIntent().getExtras().getString("post_id_extra");
        }
        if (!TextUtils.isEmpty(postId)) {
            // Sends the stored "id_action_extra" preference, or an empty string if none is stored,
            // together with the post id; the presenter and its context go to the observer.
            presenter.apiService.getViewers(presenter.preferencesManager.getPreferences().getString("id_action_extra", ""), postId).enqueue(new GetViewersObserver(presenter, presenter.context));
        } else {
            // Without a post id there is nothing to load. The right button below is still hidden
            // because no return follows.
            finish();
        }
        // On masque le bouton en haut à droite
        findViewById(R.id.rlRightButton).setVisibility(View.INVISIBLE);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("post_id_extra", postId);
    }

    @Override
    public void showLoader() {

    }

    @Override
    public BaseActivity getFragmentActivity() {
        return this;
    }

    @Override
    public void hideLoader() {

    }

    @Override
    public void onPostRefreshed(Post post, RequestTypeEnum refreshType) {

    }

    @Override
    public void onPostLoaded(boolean isExternal, PostData post) {
        PostViewDefaults.onPostLoaded(this, isExternal, post);
    }

    @Override
    public void onSondageVoted() {

    }

    @Override
    public void onCommentPosted() {

    }

    @Override
    public void onPostDeleted() {

    }

    @Override
    public void onCommentDeleted() {

    }

    @Override
    public void onPostPublished() {

    }

    @Override
    public void onCommentsUpdated(List<Comment> comments, int index) {

    }

    @Override
    public void onLikeChanged(boolean isLike) {

    }

    @Override
    public void onCommentsLoaded(List<Comment> comments) {

    }

    @Override
    public void onMemberClicked(int index) {
        // index is a position in viewers, the list given to the adapter; viewers is only set once
        // onViewersLoaded has run.
        String idCustomer = viewers.get(index).getIdCustomer();
        if (!TextUtils.isEmpty(idCustomer)) {
            Intent publicProfil = new Intent(this, PublicProfileActivity.class);
            publicProfil.putExtra("user_id_extra", idCustomer);
            // Profile opens with request code 103 and the viewer's customer id; viewers without an
            // id are ignored.
            startActivityForResult(publicProfil, 103);
        }
    }

    @Override
    public void onPostReported() {

    }

    @Override
    public void onFilterCategoriesLoaded(List<PostCategory> postCategories) {

    }

    @Override
    public void onPostHidden() {

    }

    @Override
    public void onCategoriesLoaded(List<PostCategory> postCategories) {

    }

    @Override
    public void onPostUpdated(PostData post) {

    }

    @Override
    public void onViewersLoadFailed() {
        // A failed viewers request closes the screen instead of showing an empty list.
        finish();
    }

    @Override
    public void onSondageLoaded(Sondage sondage) {

    }

    @Override
    public void onViewersLoaded(GetViewers viewers) {
        // Kept in a field because onMemberClicked looks up the tapped viewer by index in this
        // list.
        this.viewers = viewers.getViewers();

        viewersList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        viewersList.setLayoutManager(layoutManager);

        // set adapter
        adapter = new MembersAdapter(this.viewers, this, this);
        viewersList.setAdapter(adapter);

    }

    @Override
    public void onPostEdited() {

    }
}
