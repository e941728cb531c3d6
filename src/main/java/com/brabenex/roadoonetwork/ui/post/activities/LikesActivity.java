/*
 * Lists the users who liked a post. The list comes entirely from a JSON string passed in, from the
 * saved state or the launching intent, and no network call is made. onCreate decodes the string
 * with Gson into LikeData objects and shows them through a LikesAdapter. A tap on an entry opens
 * that user's public profile. Of the PostView callbacks, only onPostLoaded does any work.
 */
package com.brabenex.roadoonetwork.ui.post.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.post.Comment;
import com.brabenex.roadoonetwork.models.post.GetViewers;
import com.brabenex.roadoonetwork.models.post.LikeData;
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

import unnamed.LikesAdapter;
import unnamed.MainApplication;
import unnamed.PostPresenter;
import unnamed.PostView;
import unnamed.PostViewDefaults;
import unnamed.ProductListener;

public class LikesActivity  extends ToolBarActivity implements PostView, ProductListener {

    public RecyclerView likesList;
    public FrameLayout loader;
    public List<LikeData> likes;
    public LikesAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Raw JSON of the likes, saved and restored as is so the list can be decoded again after
     * recreation.
     */
    public String likesJson;

    public PostPresenter presenter;

    @Override
    public void performInjection() {
        presenter = new PostPresenter(MainApplication.component);
        presenter.view = this;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_likes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));

        likesList = findViewById(R.id.rvLikes);
        loader = findViewById(R.id.flLoader);

        if (savedInstanceState != null) {
            // Saved state takes priority; the key matches the one written in onSaveInstanceState.
            likesJson = savedInstanceState.getString("get_likes_extra");
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            likesJson = getIntent().getExtras().getString("get_likes_extra");
        }

        // With a missing or empty string, nothing is decoded, no list is shown and the screen is
        // not closed.
        if (!TextUtils.isEmpty(likesJson)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the List<LikeData> element type, which a
            // plain class literal would lose, so Gson builds LikeData objects.
            likes = gson.fromJson(likesJson, new TypeToken<List<LikeData>>() {
            }.getType());
            // JSON that decodes to null or an empty list closes the screen; otherwise the loader
            // is hidden and the list shown.
            if (likes != null && likes.size() > 0) {
                loader.setVisibility(View.GONE);
                likesList.setHasFixedSize(true);
                layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                likesList.setLayoutManager(layoutManager);

                adapter = new LikesAdapter(likes, this, this);

                likesList.setAdapter(adapter);
                likesList.setVisibility(View.VISIBLE);
            }
            else
                finish();
        }

        // The title is set even on the path that has just called finish.
        setTitle(getString(R.string.post_likes));
    }

    @Override
    public void onResume() {
        super.onResume();

        // adapter is null when no list was built, so the refresh is skipped in that case.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("get_likes_extra", likesJson);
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
    public void onViewersLoaded(GetViewers viewers) {

    }

    @Override
    public void onSondageLoaded(Sondage sondage) {

    }

    @Override
    public void onPostPublished() {

    }

    @Override
    public void onViewersLoadFailed() {

    }

    @Override
    public void onPostEdited() {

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
    public void onCommentsUpdated(List<Comment> comments, int index) {

    }

    @Override
    public void onLikeChanged(boolean isLike) {

    }

    @Override
    public void onCommentsLoaded(List<Comment> comments) {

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
    public void onPostUpdated(PostData post) {

    }

    @Override
    public void onCategoriesLoaded(List<PostCategory> postCategories) {

    }

    @Override
    public void onSondageVoted() {

    }

    @Override
    public void onItemClicked(int index) {
        // index is a position in likes, the list given to the adapter; entries without a customer
        // id do nothing, and others open the profile with request code 103.
        if (!TextUtils.isEmpty(likes.get(index).getIdCustomer())) {
            Intent publicProfil = new Intent(this, PublicProfileActivity.class);
            publicProfil.putExtra("user_id_extra", likes.get(index).getIdCustomer());
            startActivityForResult(publicProfil, 103);
        }
    }
}
