/*
 * Shows one post and its comment thread, and lets the user like, comment, reply, edit or delete.
 * onCreate reads the action id and options from saved state or the intent, then loadPost asks
 * PostPresenter for the action and the post. The presenter answers through the PostView callbacks:
 * showPost fills the header and attachments, showComments fills the list, and onCommentPosted,
 * onLikesUpdated and the others refresh after each request. Clicks reach this activity through
 * listener objects and the PostInteractionListener and CommentInteractionListener callbacks. The
 * dataChanged flag is shared by all of these and decides the result handed back on leaving.
 */
package com.brabenex.roadoonetwork.ui.post.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.init.Action;
import com.brabenex.roadoonetwork.models.post.Comment;
import com.brabenex.roadoonetwork.models.post.GetViewers;
import com.brabenex.roadoonetwork.models.post.LikeData;
import com.brabenex.roadoonetwork.models.post.LinkData;
import com.brabenex.roadoonetwork.models.post.Post;
import com.brabenex.roadoonetwork.models.post.PostCategory;
import com.brabenex.roadoonetwork.models.post.PostData;
import com.brabenex.roadoonetwork.models.post.URL;
import com.brabenex.roadoonetwork.models.sondage.Sondage;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;
import com.brabenex.roadoonetwork.ui.file.FileViewerActivity;
import com.brabenex.roadoonetwork.ui.hp.HpFileViewerActivity;
import com.brabenex.roadoonetwork.ui.imageslider.ImageSlidePagerActivity;
import com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity;
import com.brabenex.roadoonetwork.util.ROTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CancelEditClickListener;
import unnamed.CommentAdapter;
import unnamed.CommentDeleteCallback;
import unnamed.CommentInteractionListener;
import unnamed.CreateCommentClickListener;
import unnamed.EditCommentClickListener;
import unnamed.FirstImageClickListener;
import unnamed.LikeClickListener;
import unnamed.LikeCountClickListener;
import unnamed.LinksAdapter;
import unnamed.MainApplication;
import unnamed.MoreImagesClickListener;
import unnamed.PostViewDefaults;
import unnamed.PostInteractionListener;
import unnamed.PostPresenter;
import unnamed.PostView;
import unnamed.PriceFormatter;
import unnamed.ProfileClickListener;
import unnamed.SecondImageClickListener;
import unnamed.ThirdFirstImageClickListener;
import unnamed.ThirdSecondImageClickListener;
import unnamed.VideoClickListener;

public class SinglePostActivity extends ToolBarActivity implements PostView, PostInteractionListener, CommentInteractionListener {

    /**
     * Holds the Realm instance, the loaded action and teamFeedId. Its view field points back here
     * while the activity lives, and onDestroy clears it.
     */
    public PostPresenter presenter;
    public ImageView playIcon;
    public ImageView firstImage;
    public RecyclerView commentsList;
    public CommentAdapter commentAdapter;
    public LinearLayoutManager commentLayoutManager;
    public TextView nameView, timeView;
    public ROTextView contentText;
    public CircleImageView profileImage;
    public ProgressDialog progressDialog;
    /**
     * A 24-hour hours:minutes pattern, used only for the time part of timeView.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public EditText commentInput;
    public LinearLayout moreImagesLayout;
    public TextView likeCountText, commentCountText, commentTitleText, moreImagesText;
    public ImageView likeIcon, pinnedIcon, featuredIcon;
    public TextView pinnedText, featuredText;
    public ImageView secondImage, thirdFirstImage, thirdSecondImage;
    public LinearLayout imagesLayout, likeCountLayout;
    public RelativeLayout rootLayout;
    public FrameLayout loaderLayout;
    /**
     * Key of the shown post. It is saved in instance state and returned in the result intent, and
     * loadPost finishes the screen when it is empty.
     */
    public String actionId;
    /**
     * Set by any change to the post, its likes or its comments, and by a post with a team feed id
     * above 0. Leaving with it true returns RESULT_OK, otherwise RESULT_CANCELED. showComments
     * also scrolls to the bottom when it is set.
     */
    public boolean dataChanged = false;
    /**
     * Index into comments of the last long-clicked row. It starts at -1, and onContextItemSelected
     * does nothing while it is negative.
     */
    public int selectedPosition = -1;
    /**
     * Copied from the long-clicked comment. Together with selectedCanDelete it decides which
     * context menu items stay visible.
     */
    public boolean selectedCanEdit = false;
    public boolean selectedCanDelete = false;
    /**
     * Controls whether the reply area is shown. It comes from the launching intent, then from
     * saved state.
     */
    public boolean allowToComment = false;
    public ROTextView createCommentText;
    public ImageView editCommentIcon, cancelEditIcon;
    /**
     * Set by onReplyClicked. onCommentSent clears replyToCommentId, while resetCommentInput leaves
     * both values alone.
     */
    public String mentionText, replyToCommentId;
    public NestedScrollView commentsScroll;
    public RelativeLayout postContentLayout;
    public ImageView targetsIcon;
    public RelativeLayout linksLayout;
    public RecyclerView linksList;
    public RelativeLayout commentLayout;
    public View commentDivider;
    public ScrollView replyScroll;
    public RelativeLayout videoLayout;
    public ImageView videoThumb;
    public ImageView videoPlayIcon;
    /**
     * Null until loadPost or showPost assigns it. The toolbar menu is only inflated once it is
     * set.
     */
    public PostData post;
    /**
     * The same list object is handed to CommentAdapter, so replies inserted here show up in the
     * list after notifyDataSetChanged.
     */
    public List<Comment> comments;
    public AlertDialog.Builder dialogBuilder;
    /**
     * Filled in showComments and compared against reply authors in onRepliesLoaded.
     */
    public String currentUserId;

    @Override
    public int getLayout() {
        // Layout resource that must contain every id looked up in onCreate.
        return R.layout.activity_single_post;
    }

    @Override
    public void performInjection() {
        // Any failure while building the presenter is recorded in Crashlytics and closes the
        // screen. The presenter may then stay null, which is why loadPost checks it.
        try {
            presenter = new PostPresenter(MainApplication.component);
            presenter.view = this;
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            finish();
        }
    }

    @Override
    public BaseActivity getFragmentActivity() {
        // Used as the Glide context when loading the YouTube thumbnail.
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Colours the status bar from the app's bar colour resource.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));

        commentsList = findViewById(R.id.rvComments);
        profileImage = findViewById(R.id.profilePicture);
        nameView = findViewById(R.id.tvName);
        timeView = findViewById(R.id.tvPostTime);
        contentText = findViewById(R.id.tvContent);
        replyScroll = findViewById(R.id.rlReply);
        commentLayout = findViewById(R.id.comment);
        commentDivider = findViewById(R.id.postCommentDivider);
        commentInput = findViewById(R.id.etComment);
        RelativeLayout contentLayout = findViewById(R.id.rlContent);
        commentCountText = findViewById(R.id.tvCommentNo);
        likeCountText = findViewById(R.id.tvLikeNo);
        likeIcon = findViewById(R.id.ivLike);
        commentTitleText = findViewById(R.id.commentTitle);
        pinnedIcon = findViewById(R.id.ivPinned);
        pinnedText = findViewById(R.id.tvPinned);
        featuredIcon = findViewById(R.id.ivFeatured);
        featuredText = findViewById(R.id.tvFeatured);
        imagesLayout = findViewById(R.id.llImages);
        moreImagesLayout = findViewById(R.id.llMoreImages);
        moreImagesText = findViewById(R.id.tvMoreImages);
        firstImage = findViewById(R.id.firstImage);
        secondImage = findViewById(R.id.secondImage);
        thirdFirstImage = findViewById(R.id.thirdFirstImage);
        thirdSecondImage = findViewById(R.id.thirdSecondImage);
        likeCountLayout = findViewById(R.id.llLikeNo);
        rootLayout = findViewById(R.id.rlRoot);
        loaderLayout = findViewById(R.id.flLoader);
        playIcon = findViewById(R.id.ivPlay);
        videoLayout = findViewById(R.id.llVideo);
        videoThumb = findViewById(R.id.ivVideoThumb);
        videoPlayIcon = findViewById(R.id.ivVideoPlay);
        createCommentText = findViewById(R.id.ivCreateComment);
        editCommentIcon = findViewById(R.id.ivEditComment);
        cancelEditIcon = findViewById(R.id.ivCancelEditComment);
        commentsScroll = findViewById(R.id.nsvComments);
        postContentLayout = findViewById(R.id.rlPostContent);
        TextView positionText = findViewById(R.id.tvPosition);
        TextView positionMaxText = findViewById(R.id.tvPositionMaxNumber);
        targetsIcon = findViewById(R.id.ivTargets);
        linksLayout = findViewById(R.id.rlLinks);
        linksList = findViewById(R.id.rvLinks);

        // Each listener gets this activity so its click can call back into it. NameClickListener
        // is the nested class at the end of this file.
        createCommentText.setOnClickListener(new CreateCommentClickListener(this));
        editCommentIcon.setOnClickListener(new EditCommentClickListener(this));
        cancelEditIcon.setOnClickListener(new CancelEditClickListener(this));
        likeIcon.setOnClickListener(new LikeClickListener(this));
        profileImage.setOnClickListener(new ProfileClickListener(this));
        nameView.setOnClickListener(new NameClickListener(this));
        firstImage.setOnClickListener(new FirstImageClickListener(this));
        secondImage.setOnClickListener(new SecondImageClickListener(this));
        thirdFirstImage.setOnClickListener(new ThirdFirstImageClickListener(this));
        thirdSecondImage.setOnClickListener(new ThirdSecondImageClickListener(this));
        moreImagesText.setOnClickListener(new MoreImagesClickListener(this));
        videoThumb.setOnClickListener(new VideoClickListener(this));
        likeCountLayout.setOnClickListener(new LikeCountClickListener(this));

        // A restored instance gets the action id, teamFeedId and allowToComment back from saved
        // state; the points amount is applied from the intent on first creation only.
        if (savedInstanceState != null) {
            actionId = savedInstanceState.getString("action_id_extra");
            presenter.teamFeedId = savedInstanceState.getInt("id_team_feed_extra");
            allowToComment = savedInstanceState.getBoolean("allow_to_comment_extra");
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            actionId = getIntent().getExtras().getString("action_id_extra");

            // The points amount is applied only when the extra is non-empty. Double.parseDouble
            // throws NumberFormatException on non-numeric text.
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("coins_amout_extra"))) {
                String amount = getIntent().getExtras().getString("coins_amout_extra");
                // The write is skipped when a Realm transaction is already open, so
                // beginTransaction is never nested. If the action is null, an empty transaction is
                // still opened and committed.
                if (!presenter.realm.isInTransaction()) {
                    presenter.realm.beginTransaction();
                    Action action = presenter.action;
                    if (action != null) {
                        action.setUserGlobalPoints(Double.parseDouble(amount));
                    }
                    presenter.realm.commitTransaction();
                }
            }
            // Missing extras fall back to 0 for the team feed id and false for allowToComment.
            presenter.teamFeedId = getIntent().getExtras().getInt("id_team_feed_extra");
            allowToComment = getIntent().getExtras().getBoolean("allow_to_comment_extra");
        }

        loadPost();

        // Turns off the list's own nested scrolling so it scrolls together with the enclosing
        // NestedScrollView.
        commentsList.setNestedScrollingEnabled(false);
        setTitle(getString(R.string.single_post_title));

        // The one dialog is shared by comment creation and comment deletion. Deletion overwrites
        // the title and message set here, and nothing sets them back.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(getString(R.string.comment_creation));
        progressDialog.setMessage(getString(R.string.comment_please_wait));

        // The reply area, comment layout and divider are always shown or hidden together.
        if (!allowToComment) {
            replyScroll.setVisibility(View.GONE);
            commentLayout.setVisibility(View.GONE);
            commentDivider.setVisibility(View.GONE);
        } else {
            replyScroll.setVisibility(View.VISIBLE);
            commentLayout.setVisibility(View.VISIBLE);
            commentDivider.setVisibility(View.VISIBLE);
        }
    }

    public void loadPost() {
        // With no action id or no presenter there is nothing to show, so the activity closes.
        // Otherwise the action is loaded before the post.
        if (TextUtils.isEmpty(actionId) || presenter == null) {
            finish();
        } else {
            presenter.loadAction(actionId);
            post = presenter.loadPost(actionId);
        }
    }

    @Override
    public void onBackPressed() {
        // The back result carries only the action id, while the toolbar home button also adds
        // team_feed_id_extra.
        if (dataChanged) {
            Intent backIntent = new Intent();
            backIntent.putExtra("action_id_extra", actionId);
            setResult(RESULT_OK, backIntent);
        } else {
            setResult(RESULT_CANCELED, null);
        }
        super.onBackPressed();
        // The keyboard is hidden after the super call has started closing the screen.
        PriceFormatter.hideKeyboard(this, commentInput);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same three keys that onCreate reads back on restore.
        outState.putString("action_id_extra", actionId);
        outState.putInt("id_team_feed_extra", presenter.teamFeedId);
        outState.putBoolean("allow_to_comment_extra", allowToComment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Drops the presenter's reference to this activity once it is destroyed.
            presenter.view = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // post is null on the first pass. showPost calls invalidateOptionsMenu, which runs this
        // again once the post is set.
        if (post != null) {
            getMenuInflater().inflate(R.menu.toolbar_post_menu, menu);

            // Owners see every item. An admin who is not the owner loses only the first item of
            // toolbar_post_menu. Anyone else who is not the owner loses every item. getIdUserPost
            // must not be null.
            if (presenter.isAdmin()) {
                if (!post.getIdUserPost().equals(presenter.getIdUser())) {
                    menu.getItem(0).setVisible(false);
                }
            } else {
                if (!post.getIdUserPost().equals(presenter.getIdUser())) {
                    for (int i = 0; i < menu.size(); i++) {
                        menu.getItem(i).setVisible(false);
                    }
                }
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Same result rule as onBackPressed, but this result also carries the post's team feed
            // id, so post must be set here.
            if (dataChanged) {
                Intent backIntent = new Intent();
                backIntent.putExtra("action_id_extra", actionId);
                backIntent.putExtra("team_feed_id_extra", post.getIdTeamFeed());
                setResult(RESULT_OK, backIntent);
            } else {
                setResult(RESULT_CANCELED, null);
            }

            PriceFormatter.hideKeyboard(this, commentInput);
            finish();
        } else if (itemId == R.id.edit) {
            // Opens the editor with request code 105, passed both as an extra and as the request
            // code. The result comes back in onActivityResult.
            Intent editIntent = new Intent(getApplicationContext(), CreatePostActivity.class);
            editIntent.putExtra("user_image_extra", post.getProfilePic());

            editIntent.putExtra("request_code_extra", 105);
            editIntent.putExtra("post_id_extra", post.getIdActionPost());
            editIntent.putExtra("id_team_feed_extra", presenter.teamFeedId);
            startActivityForResult(editIntent, 105);
        } else if (itemId == R.id.remove) {
            // Asks for confirmation, and only the positive button calls presenter.deletePost. When
            // the presenter reports back, onPostDone closes the screen.
            dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
            dialogBuilder.setTitle(R.string.post_delete_title);
            dialogBuilder.setMessage(R.string.post_delete_message);
            dialogBuilder.setIcon(R.mipmap.ic_launcher);
            dialogBuilder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    presenter.deletePost(post);
                }
            });
            dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            dialogBuilder.show();
        }
        // Every branch falls through to the base handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled. Code 103 comes from the profile screens opened in
        // onUserClicked, and code 105 from the post editor.
        if (resultCode == RESULT_OK) {
            if (requestCode == 103) {
                loadPost();
                dataChanged = true;
            } else if (requestCode == 105) {
                // After an edit the id is read again from the launching intent, not from saved
                // state, and only the action is reloaded. getIntent().getExtras() must not be null
                // here.
                actionId = getIntent().getExtras().getString("action_id_extra");
                presenter.loadAction(actionId);
                setResult(RESULT_OK);
                dataChanged = true;
            }
        }
    }

    @Override
    public void showPost(PostData post) {
        // Closes the screen with RESULT_OK when the post is null or when idActionQa, idActionForm,
        // idActionGallery or idActionQuizz holds anything but "0". Each of these getters must
        // return non-null.
        if (post == null || !post.getIdActionQa().equals("0") || !post.getIdActionForm().equals("0") || !post.getIdActionGallery().equals("0") || !post.getIdActionQuizz().equals("0")) {
            setResult(RESULT_OK);
            finish();
            return;
        }

        this.post = post;
        nameView.setText(post.getFirstname() + " " + post.getLastname());

        Glide.with(this)
                .load(post.getProfilePic())
                .placeholder(R.mipmap.ic_profile)
                .error(R.mipmap.ic_profile)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(profileImage);

        String dateAdd = post.getDateAdd();
        // The date part comes from PriceFormatter.formatDate with a long-month pattern in the
        // default locale. The "at" string follows, then HH:mm of the parsed dateAdd.
        timeView.setText(PriceFormatter.formatDate(this, dateAdd, new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())) + " " + getResources().getString(R.string.at) + " " + timeFormat.format(PriceFormatter.parseDate(dateAdd)));

        // Picks the audience icon in a fixed order: a customer list first, then a team list, and
        // the public icon when both are empty.
        if (!TextUtils.isEmpty(this.post.getIdCustomersJson())) {
            targetsIcon.setImageResource(R.mipmap.ic_target_user);
        } else if (!TextUtils.isEmpty(this.post.getIdTeamsJson())) {
            targetsIcon.setImageResource(R.mipmap.ic_target_team);
        } else {
            targetsIcon.setImageResource(R.mipmap.ic_target_public);
        }

        // A like count of "0" is shown as empty text, not as zero.
        if (post.getLikes().equals("0")) {
            likeCountText.setText("");
        } else {
            likeCountText.setText(post.getLikes());
        }

        if (post.isUserLikes()) {
            likeIcon.setImageResource(R.mipmap.ic_like_full);
        } else {
            likeIcon.setImageResource(R.mipmap.ic_like);
        }

        // No comments hides the list and shows "0" with the singular title. One comment uses the
        // singular title and two or more the plural. The count view is made visible only in the
        // zero branch.
        if (post.getNbComments() == 0) {
            commentsList.setVisibility(View.GONE);
            commentCountText.setVisibility(View.VISIBLE);
            commentCountText.setText("0");
            commentTitleText.setText(R.string.post_comment);
        } else if (post.getNbComments() == 1) {
            commentsList.setVisibility(View.VISIBLE);
            commentCountText.setText(String.valueOf(post.getNbComments()));
            commentTitleText.setText(R.string.post_comment);
        } else {
            commentsList.setVisibility(View.VISIBLE);
            commentCountText.setText(String.valueOf(post.getNbComments()));
            commentTitleText.setText(R.string.post_comments);
        }

        // Pinned takes priority over featured. When onTop is "1" the featured views keep whatever
        // visibility they had, and only the last branch hides both badges.
        if (this.post.getOnTop().equals("1")) {
            pinnedText.setVisibility(View.VISIBLE);
            pinnedIcon.setVisibility(View.VISIBLE);
        } else if (this.post.getFeaturedPost() == 1) {
            featuredText.setVisibility(View.VISIBLE);
            featuredIcon.setVisibility(View.VISIBLE);
        } else {
            pinnedText.setVisibility(View.GONE);
            pinnedIcon.setVisibility(View.GONE);
            featuredText.setVisibility(View.GONE);
            featuredIcon.setVisibility(View.GONE);
        }

        // The content block becomes visible only once a valid post has arrived.
        postContentLayout.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(post.getTexte())) {
            contentText.setText(post.getTexte().trim());
            contentText.setVisibility(View.VISIBLE);
        } else {
            contentText.setVisibility(View.GONE);
        }

        // A fresh vertical manager and adapter are built on each call. A click on a link comes
        // back through onLinkClicked.
        if (post.getLinksList() != null && !post.getLinksList().isEmpty()) {
            LinearLayoutManager manager = new LinearLayoutManager(
                    this, LinearLayoutManager.VERTICAL, false);
            linksList.setLayoutManager(manager);
            LinksAdapter adapter = new LinksAdapter(post.getLinksList(), this, this, 0);
            linksList.setAdapter(adapter);
            linksLayout.setVisibility(View.VISIBLE);
        } else {
            linksLayout.setVisibility(View.GONE);
        }

        // The number of images picks the layout: one fills firstImage, two use firstImage and
        // secondImage, and three or more show firstImage beside two stacked slots in
        // moreImagesLayout.
        if (post.getImagesList() != null && post.getImagesList().size() != 0) {
            if (post.getImagesList().size() == 1) {
                Glide.with(this)
                        .load(post.getImagesList().get(0).getImageUrl())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .into(firstImage);
                imagesLayout.setVisibility(View.VISIBLE);
                secondImage.setVisibility(View.GONE);
                moreImagesLayout.setVisibility(View.GONE);
                moreImagesText.setVisibility(View.GONE);
                playIcon.setVisibility(View.GONE);
            } else if (post.getImagesList().size() == 2) {
                Glide.with(this)
                        .load(post.getImagesList().get(0).getImageUrl())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .into(firstImage);
                Glide.with(this)
                        .load(post.getImagesList().get(1).getImageUrl())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .into(secondImage);
                imagesLayout.setVisibility(View.VISIBLE);
                moreImagesLayout.setVisibility(View.GONE);
                moreImagesText.setVisibility(View.GONE);
                secondImage.setVisibility(View.VISIBLE);
                playIcon.setVisibility(View.GONE);
            } else if (post.getImagesList().size() >= 3) {
                Glide.with(this)
                        .load(post.getImagesList().get(0).getImageUrl())
                        .placeholder(R.mipmap.ic_placeholder)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .into(firstImage);
                Glide.with(this)
                        .load(post.getImagesList().get(1).getImageUrl())
                        .placeholder(R.mipmap.ic_placeholder)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .into(thirdFirstImage);
                Glide.with(this)
                        .load(post.getImagesList().get(2).getImageUrl())
                        .placeholder(R.mipmap.ic_placeholder)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .into(thirdSecondImage);

                // Only the three-or-more case forces centre-crop scaling on the view itself, on
                // top of the per-request centerCrop.
                firstImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                imagesLayout.setVisibility(View.VISIBLE);
                secondImage.setVisibility(View.GONE);
                moreImagesLayout.setVisibility(View.VISIBLE);
                playIcon.setVisibility(View.GONE);
                // Exactly three images show no counter, because every image is already visible.
                if (post.getImagesList().size() > 3) {
                    moreImagesText.setVisibility(View.VISIBLE);
                    if (post.getImagesList().size() == 4) {
                        // The counter shows the images not displayed, size - 3. With 4 images the
                        // text is "+ 1" plus the post_photo string; with 6 images it is "+ 3" plus
                        // post_photos.
                        moreImagesText.setText("+ " + (post.getImagesList().size() - 3) + " " + getString(R.string.post_photo));
                    } else {
                        moreImagesText.setText("+ " + (post.getImagesList().size() - 3) + " " + getString(R.string.post_photos));
                    }
                } else {
                    moreImagesText.setVisibility(View.GONE);
                }
            }

        } else {
            // Without images the first entry of getVideosList is tried first, then a GIF in
            // firstImage, and otherwise the video block is hidden.
            imagesLayout.setVisibility(View.GONE);
            moreImagesText.setVisibility(View.GONE);
            secondImage.setVisibility(View.GONE);
            playIcon.setVisibility(View.GONE);

            if (post.getVideosList() != null && post.getVideosList().size() > 0) {
                videoLayout.setVisibility(View.VISIBLE);
                // The provider name is taken from the video URL. Only YouTube gets a remote
                // thumbnail; Vimeo and any other provider get a fixed icon with no play overlay.
                if ("youtube".equals(PriceFormatter.getVideoProvider(post.getVideosList().get(0).getImageUrl()))) {
                    RequestBuilder<Drawable> builder = Glide.with(getFragmentActivity())
                            .load(PriceFormatter.toThumb(post.getVideosList().get(0).getImageUrl()))
                            .placeholder(R.mipmap.youtube_default)
                            .error(R.mipmap.youtube_default);
                    // The play overlay appears only once the thumbnail has loaded. Returning false
                    // from both callbacks lets Glide set the loaded image or the error drawable
                    // itself.
                    RequestListener<Drawable> thumbListener = new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            videoPlayIcon.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    };
                    builder.listener(thumbListener)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(videoThumb);
                } else if ("vimeo".equals(PriceFormatter.getVideoProvider(post.getVideosList().get(0).getImageUrl()))) {
                    videoPlayIcon.setVisibility(View.GONE);
                    videoThumb.setImageResource(R.mipmap.vimeo_default);
                } else {
                    videoPlayIcon.setVisibility(View.GONE);
                    videoThumb.setImageResource(R.mipmap.video_default);
                }
            } else if (!TextUtils.isEmpty(post.getGifUrl())) {
                Glide.with(this)
                        .load(post.getGifUrl())
                        .placeholder(R.mipmap.ic_placeholder)
                        .into(firstImage);
                imagesLayout.setVisibility(View.VISIBLE);
                secondImage.setVisibility(View.GONE);
                moreImagesLayout.setVisibility(View.GONE);
                moreImagesText.setVisibility(View.GONE);
                playIcon.setVisibility(View.GONE);
            } else {
                videoLayout.setVisibility(View.GONE);
            }

        }

        // Runs after the image branch, so a playable video from getVideos replaces whatever
        // firstImage held and shows the play overlay on it.
        if (post.getVideos() != null && post.getVideos().size() > 0 && post.getVideos().get(0).getThumb() != null && post.getVideos().get(0).getUrl() != null) {
            imagesLayout.setVisibility(View.VISIBLE);
            secondImage.setVisibility(View.GONE);
            moreImagesLayout.setVisibility(View.GONE);
            moreImagesText.setVisibility(View.GONE);
            playIcon.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(post.getVideos().get(0).getThumb())
                    .placeholder(R.mipmap.ic_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(firstImage);
        }

        // Files are shown only when the post has no images. The first file's extension picks the
        // icon, which takes over firstImage and hides the video block.
        if (post.getFilesList() != null && post.getFilesList().size() > 0 && (post.getImagesList() == null || post.getImagesList().size() == 0)) {
            LinkData linkData = post.getFilesList().first();

            if (linkData != null && !TextUtils.isEmpty(linkData.getExtension()) && !TextUtils.isEmpty(linkData.getUrl())) {
                imagesLayout.setVisibility(View.VISIBLE);
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(PriceFormatter.getFileIcon(linkData.getExtension()));
                secondImage.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
                moreImagesLayout.setVisibility(View.GONE);
                playIcon.setVisibility(View.GONE);
                moreImagesText.setVisibility(View.GONE);
            }
        }

        if (post.getIdTeamFeed() > 0) {
            // A post that belongs to a team feed always counts as changed, so leaving returns
            // RESULT_OK.
            dataChanged = true;
        }

        loaderLayout.setVisibility(View.GONE);
        rootLayout.setVisibility(View.VISIBLE);
        // The menu depends on the post, which arrives after the menu was first built.
        invalidateOptionsMenu();
    }

    @Override
    public void onAttachmentClicked(int postPosition, int index) {
        if (post != null) {
            // Attachments are tried in a fixed order: a document title when the action id equals
            // "265", then files, getVideos, images, and last an external viewer for getVideosList.
            // Only the first match opens.
            if (presenter.getAction() != null && presenter.getAction().getIdAction().equals("265") && post.getTitre() != null && !post.getTitre().isEmpty()) {
                Intent hpIntent = new Intent(this, HpFileViewerActivity.class);
                hpIntent.putExtra("document_id_extra", post.getTitre());
                startActivity(hpIntent);
            } else if (post.getFilesList() != null && post.getFilesList().size() > 0) {
                Intent fileIntent = new Intent(this, FileViewerActivity.class);
                fileIntent.putExtra("file_url_object_extra", post.getFilesList().get(0).getUrl());
                fileIntent.putExtra("file_extension_object_extra", post.getFilesList().get(0).getExtension());
                startActivity(fileIntent);
            } else if (post.getVideos() != null && post.getVideos().size() > 0) {
                Intent videoIntent = new Intent(this, ExoPlayerActivity.class);
                videoIntent.putExtra("video_url_extra", post.getVideos().get(0).getUrl());
                startActivity(videoIntent);
            } else if (post.getImagesList() != null && post.getImagesList().size() != 0) {
                Intent imageViewIntent = new Intent(this, ImageSlidePagerActivity.class);
                ArrayList<String> imageUrlList = new ArrayList<>();
                // Every image URL is passed in list order, and the slider starts at the tapped
                // index.
                for (URL item : post.getImagesList()) {
                    imageUrlList.add(item.getImageUrl());
                }
                imageViewIntent.putStringArrayListExtra("image_list_extra", imageUrlList);
                imageViewIntent.putExtra("current_image_position_extra", index);
                startActivity(imageViewIntent);
            } else if (post.getVideosList() != null && post.getVideosList().size() > 0) {
                try {
                    // Any failure to open the external viewer, such as no app handling the URL, is
                    // recorded in Crashlytics instead of crashing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(post.getVideosList().first().getImageUrl())));
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Called through openContextMenu in onCommentLongClicked. The flags set there decide which
        // of the first two items of context_comment_menu stay visible.
        getMenuInflater().inflate(R.menu.context_comment_menu, menu);

        if (!selectedCanEdit) {
            menu.getItem(0).setVisible(false);
        }

        if (!selectedCanDelete) {
            menu.getItem(1).setVisible(false);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (selectedPosition > -1) {
            // Clears any reply or edit already in progress before starting the new action.
            resetCommentInput();

            int itemId = item.getItemId();
            if (itemId == R.id.edit) {
                // Loads the comment's text as plain text with the cursor at the end. The send
                // button is then swapped for the edit and cancel icons.
                commentInput.setText(MainApplication.toPlainText(comments.get(selectedPosition).getTexte()));
                commentInput.setSelection(commentInput.getText().length());
                commentInput.requestFocus();
                createCommentText.setVisibility(View.GONE);
                editCommentIcon.setVisibility(View.VISIBLE);
                cancelEditIcon.setVisibility(View.VISIBLE);
                PriceFormatter.showKeyboard(this, commentInput);
            } else if (itemId == R.id.remove) {
                dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
                dialogBuilder.setTitle(R.string.post_delete_title);
                dialogBuilder.setMessage(R.string.post_delete_message);
                dialogBuilder.setIcon(R.mipmap.ic_launcher);
                dialogBuilder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        progressDialog.setTitle(getString(R.string.post_delete_progress_title));
                        progressDialog.setMessage(getString(R.string.please_wait));
                        progressDialog.show();
                        // selectedPosition is read when confirm is pressed, not when the dialog
                        // opened. The request sends the stored "id_action_extra" preference, or ""
                        // when it is missing, together with the comment id.
                        String idActionPost = comments.get(selectedPosition).getIdActionPost();
                        presenter.apiService.removeComment(presenter.preferencesManager.getPreferences().getString("id_action_extra", ""), idActionPost)
                                .enqueue(new CommentDeleteCallback(presenter));
                        // RESULT_OK is set as soon as the request is queued, without waiting for
                        // its outcome.
                        setResult(RESULT_OK);
                    }
                });
                dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialogBuilder.show();
            }
        }

        return super.onContextItemSelected(item);
    }

    @Override
    public void onCommentLongClicked(int position) {
        // Records which comment was pressed and copies its edit and delete rights.
        this.selectedPosition = position;
        selectedCanEdit = comments.get(position).isCanEdit();
        selectedCanDelete = comments.get(position).isCanDelete();

        // The menu opens only when the user may edit or delete, and it is anchored to the row at
        // that child index of the list.
        if (selectedCanEdit || selectedCanDelete) {
            openContextMenu(commentsList.getChildAt(position));
        }
    }

    @Override
    public void loadReplies(int position) {
        // Hides the parent's read-more control before its replies are added.
        comments.get(position).setReadMoreVisibility(false);
        String idActionPost = comments.get(position).getIdActionPost();
        // Replies are read from the local Realm, matching idCommentParent to the parent's
        // idActionPost. findAll returns RealmResults, which is what the cast in onRepliesLoaded
        // needs.
        RealmQuery<Comment> query = presenter.realm.where(Comment.class);
        query.equalTo("idCommentParent", idActionPost);
        RealmResults<Comment> replies = query.findAll();
        presenter.view.onRepliesLoaded(replies, position);
    }

    @Override
    public void onCommentLikeClicked(int position) {
        // Sends the opposite of the comment's current like state, so a second tap undoes the
        // first.
        if (comments.size() > 0 && comments.get(position) != null) {
            Comment comment = comments.get(position);
            presenter.likeComment(null, comment, !comment.isUserLikes());
        }
    }

    @Override
    public void onCommentLikesClicked(int position) {
        Comment comment = comments.get(position);

        if (comment != null && comment.getLikesList() != null) {
            RealmList<LikeData> likes = comment.getLikesList();

            if (likes.size() > 0) {
                // Likers are turned into a JSON array through gson and a TypeToken for
                // ArrayList<LikeData>, then passed as a string extra. Nothing opens when there are
                // no likers.
                String dataString = presenter.gson.toJson(likes, new TypeToken<ArrayList<LikeData>>() {
                }.getType());
                Intent likesIntent = new Intent(this, LikesActivity.class);
                likesIntent.putExtra("get_likes_extra", dataString);
                startActivity(likesIntent);
            }
        }
    }

    @Override
    public void onCommentPosted() {
        // Clears the input, reloads the action to get the new comment, dismisses the progress
        // dialog and puts the send button back.
        PriceFormatter.hideKeyboard(this, commentInput);
        commentInput.setText("");
        presenter.loadAction(actionId);
        commentAdapter.notifyDataSetChanged();
        progressDialog.dismiss();
        resetCommentInput();
        dataChanged = true;
    }

    @Override
    public void onCommentFailed() {
        // A failed post still reloads the action and marks the data as changed.
        progressDialog.dismiss();
        presenter.loadAction(actionId);
        commentAdapter.notifyDataSetChanged();
        progressDialog.dismiss();
        dataChanged = true;
    }

    @Override
    public void onRepliesLoaded(List<Comment> list, int position) {
        // Replies get the same rights as in showComments: full rights for their author, and
        // otherwise delete only for admins.
        boolean canDelete = presenter.isAdmin();
        // The list passed in must really be a RealmResults, or this cast throws ClassCastException.
        RealmResults<Comment> comments = (RealmResults<Comment>) list;

        // the last two replies are skipped; the others go right below the parent comment
        for (int i = comments.size() - 3; i >= 0; i--) {
            // The reply's author id must not be null, and currentUserId must already be set by
            // showComments.
            if (comments.get(i).getIdUserPost().equals(currentUserId)) {
                comments.get(i).setCanEdit(true);
                comments.get(i).setCanDelete(true);
            } else {
                comments.get(i).setCanEdit(false);
                if (canDelete) {
                    comments.get(i).setCanDelete(true);
                } else {
                    comments.get(i).setCanDelete(false);
                }
            }
            this.comments.add(1 + position, comments.get(i));
        }

        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showComments(List<Comment> commentList) {
        // Keeps the presenter's list itself, not a copy, so later inserts and like changes are
        // shared with the adapter.
        comments = commentList;
        commentsList.setHasFixedSize(true);
        currentUserId = presenter.getIdUser();
        boolean canDeleteComment = presenter.isAdmin();

        for (Comment comment : comments) {
            // The author gets edit and delete. Others never get edit, and get delete only as
            // admins; for example, an admin looking at someone else's comment gets canEdit false
            // and canDelete true.
            if (comment.getIdUserPost().equals(currentUserId)) {
                comment.setCanEdit(true);
                comment.setCanDelete(true);
            } else {
                comment.setCanEdit(false);
                if (canDeleteComment) {
                    comment.setCanDelete(true);
                } else {
                    comment.setCanDelete(false);
                }
            }
        }

        commentLayoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        commentsList.setLayoutManager(commentLayoutManager);

        // This activity serves as all three listeners. allowToComment lets the adapter follow the
        // same reply permission as the input area.
        commentAdapter = new CommentAdapter(comments, this, this, this, allowToComment);
        commentsList.setAdapter(commentAdapter);
        // Needed so openContextMenu on a row triggers onCreateContextMenu.
        registerForContextMenu(commentsList);

        if (dataChanged) {
            // post() defers the scroll until after layout, so fullScroll sees the new content
            // height and lands on the newest comment.
            commentsScroll.post(new Runnable() {
                @Override
                public void run() {
                    commentsScroll.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    @Override
    public void onUserClicked(int position, boolean comment) {
        // comment=true opens the comment author's profile. Otherwise the post author's profile
        // opens and position is ignored. Request code 103 makes a successful return reload the
        // post.
        if (comment) {
            if (comments.get(position) != null && !TextUtils.isEmpty(comments.get(position).getIdUserPost())) {
                Intent userIntent = new Intent(this, PublicProfileActivity.class);
                userIntent.putExtra("user_id_extra", comments.get(position).getIdUserPost());
                startActivityForResult(userIntent, 103);
            }
        } else {
            if (post != null && !TextUtils.isEmpty(post.getIdUserPost())) {
                Intent profileIntent = new Intent(this, PublicProfileActivity.class);
                profileIntent.putExtra("user_id_extra", post.getIdUserPost());
                startActivityForResult(profileIntent, 103);
            }
        }
    }

    @Override
    public void onReplyClicked(int position) {
        // A comment by first name X gives "@X " with the cursor after the space. replyToCommentId
        // keeps the target for the send, until onCommentSent clears it.
        mentionText = "@" + comments.get(position).getFirstname() + " ";
        commentInput.setText(mentionText);
        commentInput.setSelection(commentInput.getText().length());
        commentInput.requestFocus();
        replyToCommentId = comments.get(position).getIdActionPost();
        PriceFormatter.showKeyboard(this, commentInput);
    }

    @Override
    public void onCommentSent() {
        progressDialog.dismiss();
        PriceFormatter.hideKeyboard(this, commentInput);
        commentInput.setText("");
        dataChanged = true;
        presenter.loadAction(actionId);
        replyToCommentId = null;

        // Re-enables the send control if it is still disabled.
        if (!createCommentText.isEnabled()) {
            createCommentText.setEnabled(true);
        }
    }

    @Override
    public void onLikesUpdated() {
        // Reads the post object the presenter updated, with the same "0" gives empty text rule as
        // showPost.
        if (post.getLikes().equals("0")) {
            likeCountText.setText("");
        } else {
            likeCountText.setText(String.valueOf(post.getLikes()));
        }

        if (post.isUserLikes()) {
            likeIcon.setImageResource(R.mipmap.ic_like_full);
        } else {
            likeIcon.setImageResource(R.mipmap.ic_like);
        }

        // Re-enables the like icon if it is still disabled.
        if (!likeIcon.isEnabled()) {
            likeIcon.setEnabled(true);
        }

        dataChanged = true;

        // The adapter may not exist yet when likes change before comments arrive.
        if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestDone() {
        // Closes the progress dialog and re-enables the send control after a request.
        progressDialog.dismiss();
        if (!createCommentText.isEnabled()) {
            createCommentText.setEnabled(true);
        }
    }

    @Override
    public void onPostDone() {
        // The post is gone or replaced, so the caller is told to refresh.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onLinkClicked(int position, int index) {
        // position indexes the post's links list. The link opens only when PriceFormatter.parseUrl
        // accepts it.
        String link = post.getLinksList().get(position).getUrl();

        if (!TextUtils.isEmpty(link) && PriceFormatter.parseUrl(link) != null) {

            if (!link.startsWith("http://") && !link.startsWith("https://")) {
                link = "http://" + link;
            }

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    /**
     * Puts the input back into plain create mode and hides the keyboard. Reply state in
     * replyToCommentId is left as it is.
     */
    public void resetCommentInput() {
        commentInput.setText("");
        createCommentText.setVisibility(View.VISIBLE);
        editCommentIcon.setVisibility(View.GONE);
        cancelEditIcon.setVisibility(View.GONE);
        PriceFormatter.hideKeyboard(this, commentInput);
    }

    /**
     * The PostView and listener callbacks with empty bodies from here on ignore their events on
     * this screen.
     */
    @Override
    public void onEmpty() {
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    public void onRequestResult(Post post, RequestTypeEnum requestType) {
    }

    @Override
    public void onItemAction(int position, View view) {
    }

    @Override
    public void onItemRemoved(int position) {
    }

    @Override
    public void onItemChanged(int position) {
    }

    @Override
    public void onNoData() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void showViewers(GetViewers getViewers) {
    }

    @Override
    public void showCategories(List<PostCategory> postCategories) {
    }

    @Override
    public void showTargets(List<PostCategory> postCategories) {
    }

    @Override
    public void onPostHidden(boolean dataChanged) {
    }

    @Override
    public void onPostStatusChanged(boolean status, PostData post) {
        // This screen keeps the default, which does nothing.
        PostViewDefaults.onPostStatusChanged(this, status, post);
    }

    @Override
    public void showSondage(Sondage sondage) {
    }

    /**
     * The author's name: their public profile. (unnamed.NameClickListener is the settings
     * screen's.)
     */
    public static class NameClickListener implements View.OnClickListener {

        /**
         * Activity whose onUserClicked runs on each click.
         */
        private final SinglePostActivity activity;

        public NameClickListener(SinglePostActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // With false the post author is used, so the 0 index has no effect.
            activity.onUserClicked(0, false);
        }
    }
}
