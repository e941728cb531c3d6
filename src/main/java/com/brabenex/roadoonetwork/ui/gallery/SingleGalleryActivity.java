/*
 * Shows one gallery: a paged viewer of its media with left and right cards to step between pages,
 * its like count and like toggle, and its comments with reply, edit and delete. onCreate binds the
 * views, reads the gallery and category ids from the intent, and asks the presenter for the
 * gallery. The presenter answers through the GalleryView callbacks, which redraw the counts, the
 * pager and the comment list. Comment actions share state across calls: a long click stores the
 * chosen position and its rights, the context menu reads them, and the chosen action stores
 * selectedComment for the edit or removal that follows. A non-cancelable progress dialog is shown
 * before each send and is put away by the result callbacks.
 */
package com.brabenex.roadoonetwork.ui.gallery;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.gallery.GalleryData;
import com.brabenex.roadoonetwork.models.gallery.GetGalleries;
import com.brabenex.roadoonetwork.models.gallery.Media;
import com.brabenex.roadoonetwork.models.post.Comment;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;
import com.brabenex.roadoonetwork.ui.file.FileViewerActivity;
import com.brabenex.roadoonetwork.ui.imageslider.ImageSlidePagerActivity;
import com.brabenex.roadoonetwork.ui.post.activities.ExoPlayerActivity;
import com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity;
import com.brabenex.roadoonetwork.util.ROTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackClickListener;
import unnamed.CommentAdapter;
import unnamed.CommentInteractionListener;
import unnamed.ContentClickListener;
import unnamed.GalleryMediaFragment;
import unnamed.GalleryPresenter;
import unnamed.GalleryView;
import unnamed.LeftNavClickListener;
import unnamed.MainApplication;
import unnamed.PriceFormatter;
import unnamed.RemoveCommentCallback;
import unnamed.RightNavClickListener;

public class SingleGalleryActivity extends ToolBarActivity implements GalleryView,
        CommentInteractionListener, ViewPager.OnPageChangeListener {

    /**
     * Read from the launch intent. While it is null or empty, loadGallery fetches nothing.
     */
    public String galleryId;
    /**
     * Passed along with galleryId every time the comments are fetched again.
     */
    public String categoryId;
    @SuppressWarnings("FieldCanBeLocal")
    public RecyclerView commentsList;
    public NestedScrollView commentsScrollView;
    public EditText commentInput;
    public FloatingActionButton backButton;
    public ImageView cancelEditIcon;
    public ImageView editCommentIcon;
    public ROTextView createCommentButton;
    public RelativeLayout contentLayout;
    public TextView commentCountText;
    public TextView likeCountText;
    public ImageView likeIcon;
    public TextView commentTitle;

    public String mentionText;
    /**
     * Action id of the comment being answered. Null means the next post is a top-level comment.
     * onReplyClicked sets it and onCommentPosted clears it.
     */
    public String parentActionId;
    public CommentAdapter commentsAdapter;
    public GalleryPresenter presenter;
    /**
     * Backs commentsAdapter. Loads clear and refill this same instance rather than replacing it,
     * so the adapter keeps seeing the current contents.
     */
    public List<Comment> comments = new ArrayList<>();
    public ProgressDialog progressDialog;
    /**
     * Index of the long-clicked comment. It stays -1 until a comment is chosen, and while it is -1
     * onContextItemSelected does nothing.
     */
    public int selectedPosition = -1;
    /**
     * Copies of the long-clicked comment's rights. onCreateContextMenu reads them to hide the
     * entries that may not be used.
     */
    public boolean selectedCanEdit = false;
    public boolean selectedCanDelete = false;
    /**
     * The comment the context menu acted on. The edit icon and the removal confirmation both work
     * on it.
     */
    public Comment selectedComment;
    /**
     * Gate for comment likes. onCommentLikeClicked closes it and onGalleryUpdated opens it again,
     * so taps in between are ignored.
     */
    public boolean likeEnabled = true;
    public GalleryData gallery;
    /**
     * Kept across reloads so the pager reopens on the page last shown.
     */
    public int currentMediaPosition = 0;
    public ViewPager mediaPager;
    public CardView rightNavCard;
    public CardView leftNavCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));
        commentsList = findViewById(R.id.comments);
        commentInput = findViewById(R.id.etComment);
        backButton = findViewById(R.id.btnBack);
        commentCountText = findViewById(R.id.tvCommentNo);
        likeCountText = findViewById(R.id.tvLikeNo);
        likeIcon = findViewById(R.id.ivLike);
        commentTitle = findViewById(R.id.commentTitle);
        RelativeLayout likeLayout = findViewById(R.id.like);
        contentLayout = findViewById(R.id.rlContent);
        createCommentButton = findViewById(R.id.ivCreateComment);
        editCommentIcon = findViewById(R.id.ivEditComment);
        cancelEditIcon = findViewById(R.id.ivCancelEditComment);
        commentsScrollView = findViewById(R.id.nsvComments);
        mediaPager = findViewById(R.id.pager);
        rightNavCard = findViewById(R.id.rightNavView);
        leftNavCard = findViewById(R.id.leftNavView);

        backButton.setOnClickListener(new BackClickListener(this));
        likeIcon.setOnClickListener(new LikeClickListener(this));
        findViewById(R.id.llLikeNo).setOnClickListener(new LikeCountClickListener(this));
        createCommentButton.setOnClickListener(new CreateCommentClickListener(this));
        editCommentIcon.setOnClickListener(new EditCommentClickListener(this));
        cancelEditIcon.setOnClickListener(new CancelEditClickListener(this));
        contentLayout.setOnClickListener(new ContentClickListener(this));
        leftNavCard.setOnClickListener(new LeftNavClickListener(this));
        rightNavCard.setOnClickListener(new RightNavClickListener(this));

        // Without extras both ids stay null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            galleryId = getIntent().getExtras().getString("gallery_id_extra");
            categoryId = getIntent().getExtras().getString("category_id_extra");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Stacking from the end lays the list out from its bottom, so the last comments are in
        // view first.
        linearLayoutManager.setStackFromEnd(true);
        commentsList.setLayoutManager(linearLayoutManager);
        // No post listener: a tap on a comment's author comes back as onCommentProfileClicked.
        commentsAdapter = new CommentAdapter(comments, this, null, this, true);
        commentsList.setAdapter(commentsAdapter);
        commentsList.setHasFixedSize(true);
        // The list scrolls with commentsScrollView instead of on its own.
        commentsList.setNestedScrollingEnabled(false);
        // Needed so that openContextMenu in onCommentLikeClicked's sibling, onCommentLongClicked,
        // can show the comment menu for a child of this list.
        registerForContextMenu(commentsList);

        progressDialog = new ProgressDialog(this);
        // Because it is not cancelable, the dialog stays up until a callback dismisses it.
        progressDialog.setCancelable(false);

        // Runs last because the callbacks it leads to write to the views and ids set above.
        loadGallery();
    }

    /**
     * Asks the presenter for the gallery, and the answer arrives in onGalleryLoaded. It also
     * reloads after a profile returns RESULT_OK and after a like update. The presenter must
     * already exist, which performInjection ensures.
     */
    public final void loadGallery() {
        if (!TextUtils.isEmpty(galleryId)) {
            presenter.fetchGallery(galleryId);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_single_gallery;
    }

    @Override
    public void performInjection() {
        // Builds the presenter and points it back at this activity, so its results reach the
        // GalleryView callbacks here.
        presenter = new GalleryPresenter(MainApplication.component);
        presenter.view = this;
    }

    @Override
    public BaseActivity getFragmentActivity() {
        return this;
    }

    @Override
    public void onGalleriesLoaded(GetGalleries getGalleries) {
        // Not used
    }

    @Override
    public void onGalleriesRefreshed(GetGalleries getGalleries) {
        // Not used
    }

    @Override
    public void onGalleriesFailed(GetGalleries getGalleries) {
        // Not used
    }

    @Override
    public void onGalleryLoaded(GalleryData gallery) {
        if (gallery != null) {
            this.gallery = gallery;

            setTitle(gallery.getNomGallery());

            // The like count is a string. "0" makes it INVISIBLE, which hides it but keeps its
            // space in the layout.
            if (this.gallery.getLikesCount().equals("0")) {
                likeCountText.setVisibility(View.INVISIBLE);
            } else {
                likeCountText.setVisibility(View.VISIBLE);
                likeCountText.setText(String.valueOf(this.gallery.getLikesCount()));
            }

            if (this.gallery.isUserLike()) {
                likeIcon.setImageResource(R.mipmap.ic_like_full);
            } else {
                likeIcon.setImageResource(R.mipmap.ic_like);
            }

            // Zero comments hides the list and shows "0". One comment uses the singular title and
            // more use the plural. Example: "3" shows 3 with post_comments.
            if (Integer.parseInt(this.gallery.getCommentsCount()) == 0) {
                commentsList.setVisibility(View.GONE);
                commentCountText.setVisibility(View.VISIBLE);
                commentCountText.setText("0");
                commentTitle.setText(R.string.post_comment);
            } else if (Integer.parseInt(this.gallery.getCommentsCount()) == 1) {
                commentsList.setVisibility(View.VISIBLE);
                commentCountText.setText(this.gallery.getCommentsCount());
                commentTitle.setText(R.string.post_comment);
            } else {
                commentsList.setVisibility(View.VISIBLE);
                commentCountText.setText(this.gallery.getCommentsCount());
                commentTitle.setText(R.string.post_comments);
            }

            // A fresh adapter on every load rebuilds the pages from the gallery just received.
            MediaPagerAdapter adapter = new MediaPagerAdapter(getSupportFragmentManager());
            mediaPager.setAdapter(adapter);
            mediaPager.addOnPageChangeListener(this);
            mediaPager.setCurrentItem(currentMediaPosition);
            // The cards follow the page reopened: the left one after the first page, the right one
            // before the last. onPageSelected adjusts both afterwards.
            leftNavCard.setVisibility(currentMediaPosition > 0 ? View.VISIBLE : View.GONE);

            // With no media, the right card keeps whatever visibility it already had. Example:
            // with 4 media, reopening on page 3 hides the right card, while page 1 shows it.
            if (!this.gallery.getMedias().isEmpty()) {
                rightNavCard.setVisibility(currentMediaPosition < this.gallery.getMedias().size() - 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onCommentLikeClicked(int position) {
        if (likeEnabled) {
            likeEnabled = false;

            if (comments.size() > 0) {
                if (comments.get(position) != null) {
                    Comment comment = comments.get(position);
                    // Requests the opposite of the current state: a liked comment is unliked and
                    // an unliked one is liked.
                    presenter.likeComment(null, comment, !comment.isUserLikes());
                }
            }
        }
    }

    @Override
    public void onCommentsLoaded(List<Comment> comments) {
        // An empty result empties the shown list too; the list shows only when it holds comments.
        if (comments != null) {
            this.comments.clear();
            this.comments.addAll(comments);
            commentsList.setVisibility(comments.isEmpty() ? View.GONE : View.VISIBLE);
            commentCountText.setText(String.valueOf(comments.size()));
            commentTitle.setText(comments.size() > 1 ? R.string.post_comments : R.string.post_comment);

            // The user id and admin flag come from the stored preferences the presenter holds.
            String userId = presenter.preferences.getPreferences()
                    .getString("user_id_extra", "");
            boolean isAdmin = presenter.preferences.getPreferences()
                    .getBoolean("is_admin_extra", false);

            // Rights are recomputed on every load. The author may edit and delete, an admin may
            // only delete other users' comments, and anyone else may do neither. Example: an admin
            // viewing another user's comment gets canEdit false and canDelete true.
            for (Comment comment : this.comments) {
                if (comment.getIdUserPost().equals(userId)) {
                    comment.setCanEdit(true);
                    comment.setCanDelete(true);
                } else {
                    comment.setCanEdit(false);
                    if (isAdmin) {
                        comment.setCanDelete(true);
                    } else {
                        comment.setCanDelete(false);
                    }
                }
            }

            // The rights are set after the list is refilled, so a single redraw shows both.
            commentsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCommentPosted() {
        // Order: the dialog and keyboard go away, the input and reply target are cleared, and then
        // the comments are fetched again.
        progressDialog.dismiss();
        PriceFormatter.hideKeyboard(this, commentInput);
        commentInput.setText("");
        parentActionId = null;
        presenter.fetchComments(galleryId, categoryId);
        // Posted to the view's queue so the scroll runs after pending layout rather than inside
        // this callback.
        commentsScrollView.post(new Runnable() {
            public void run() {
                commentsScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void onCommentFailed(int position) {
        // A failed send, edit or removal puts the dialog away, so the screen stays usable.
        progressDialog.dismiss();
    }

    @Override
    public void onCommentSaved() {
        // Refetches the comments so the edited text shows, then clears the edit target and returns
        // the input to send mode.
        presenter.fetchComments(galleryId, categoryId);
        progressDialog.dismiss();
        selectedComment = null;
        resetCommentInput();
    }

    @Override
    public void onCommentRemoved() {
        // Refetches the comments and redraws the rows held now. The refreshed list replaces them
        // in onCommentsLoaded.
        presenter.fetchComments(galleryId, categoryId);
        progressDialog.dismiss();
        selectedComment = null;
        commentsAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the input to send mode: it empties the text, shows the send button, and hides the
     * edit and cancel icons and the keyboard. Clearing selectedComment is left to the caller.
     */
    public void resetCommentInput() {
        commentInput.setText("");
        createCommentButton.setVisibility(View.VISIBLE);
        editCommentIcon.setVisibility(View.GONE);
        cancelEditIcon.setVisibility(View.GONE);
        PriceFormatter.hideKeyboard(this, commentInput);
    }

    @Override
    public void onReplyClicked(int position) {
        // The mention is "@", the author's first name and a space. The cursor goes to the end so
        // typing continues after it.
        mentionText = "@" + comments.get(position).getFirstname() + " ";
        commentInput.setText(mentionText);
        commentInput.setSelection(commentInput.getText().length());
        commentInput.requestFocus();
        // Marks the next post as a reply to this comment's action id.
        parentActionId = comments.get(position).getIdActionPost();
        PriceFormatter.showKeyboard(this, commentInput);
    }

    @Override
    public void onCommentProfileClicked(int position, boolean processed) {
        // Opens the author's public profile only when the comment has a user id. Request code 103
        // lets onActivityResult reload the gallery when the profile returns RESULT_OK.
        if (comments.get(position) != null) {
            if (!TextUtils.isEmpty(comments.get(position).getIdUserPost())) {
                Intent intent = new Intent(this, PublicProfileActivity.class);
                intent.putExtra("user_id_extra", comments.get(position).getIdUserPost());
                startActivityForResult(intent, 103);
            }
        }
    }

    @Override
    public void onMediaClicked(int position, int id) {
        // The medium is looked up with id as an index into the gallery's media, not with position.
        Media selectedMedia = gallery.getMedias().get(id);

        if (selectedMedia != null) {
            if (!TextUtils.isEmpty(selectedMedia.getType())) {
                String type = selectedMedia.getType();
                // A type other than these four cases does nothing.
                switch (type) {
                    case "image":
                        Intent intent = new Intent(this, ImageSlidePagerActivity.class);
                        // Example: media [video, image A, image B] and a tap on image B give the
                        // list [A, B] and position 1. indexOf returns the first match, so a
                        // repeated source opens at its first copy.
                        ArrayList<String> imagesUrl = new ArrayList<>();
                        for (Media media : gallery.getMedias()) {
                            // Only images that have a source go into the slider list, kept in
                            // gallery order.
                            if (media.getType().equals("image") && !TextUtils.isEmpty(media.getSrc())) {
                                imagesUrl.add(media.getSrc());
                            }
                        }

                        intent.putStringArrayListExtra("image_list_extra", imagesUrl);
                        // The slider's list holds the images only, so the position is counted among them.
                        intent.putExtra("current_image_position_extra", imagesUrl.indexOf(selectedMedia.getSrc()));
                        startActivity(intent);
                        break;
                    case "file":
                        // A file without an extension is not opened.
                        if (!TextUtils.isEmpty(selectedMedia.getExtension())) {
                            Intent fileIntent = new Intent(this, FileViewerActivity.class);
                            fileIntent.putExtra("file_url_object_extra", selectedMedia.getSrc());
                            fileIntent.putExtra("file_extension_object_extra", selectedMedia.getExtension());
                            startActivity(fileIntent);
                        }
                        break;
                    case "video":
                        Intent videoIntent = new Intent(this, ExoPlayerActivity.class);
                        videoIntent.putExtra("video_url_extra", selectedMedia.getSrc());
                        startActivity(videoIntent);
                        break;
                    case "embed":
                        // The embed's source is handed to the system as a URI to view, so it opens
                        // in whatever app handles it.
                        Intent webIntent = new Intent(Intent.ACTION_VIEW);
                        webIntent.setData(Uri.parse(selectedMedia.getSrc()));
                        startActivity(webIntent);
                        break;
                }
            }
        }
    }

    @Override
    public void onCommentLongClicked(int position) {
        // The rights are stored before the menu opens because onCreateContextMenu reads them. A
        // comment with neither right gets no menu.
        this.selectedPosition = position;
        selectedCanEdit = comments.get(position).isCanEdit();
        selectedCanDelete = comments.get(position).isCanDelete();

        if (selectedCanEdit || selectedCanDelete) {
            openContextMenu(commentsList.getChildAt(position));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 103 is the profile request started in onCommentProfileClicked.
            if (requestCode == 103) {
                loadGallery();
            }
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.context_comment_menu, menu);

        // The first menu item is hidden without edit rights and the second without delete rights,
        // matching the flags set on the long click.
        if (!selectedCanEdit) {
            menu.getItem(0).setVisible(false);
        }

        if (!selectedCanDelete) {
            menu.getItem(1).setVisible(false);
        }
    }

    @Override
    public boolean onContextItemSelected(@NonNull final MenuItem item) {
        // Acts only when a long-click position has been stored.
        if (selectedPosition > -1) {
            selectedComment = comments.get(selectedPosition);

            // Resetting first drops any edit in progress before the new action begins.
            resetCommentInput();

            AlertDialog.Builder builder;
            switch (item.getItemId()) {
                case R.id.edit:
                    // Edit fills the input with the comment as plain text and swaps the send
                    // button for the edit and cancel icons. Saving is left to
                    // EditCommentClickListener.
                    commentInput.setText(MainApplication.toPlainText(selectedComment.getTexte()));
                    commentInput.setSelection(commentInput.getText().length());
                    commentInput.requestFocus();
                    createCommentButton.setVisibility(View.GONE);
                    editCommentIcon.setVisibility(View.VISIBLE);
                    cancelEditIcon.setVisibility(View.VISIBLE);
                    PriceFormatter.showKeyboard(this, commentInput);
                    break;
                case R.id.remove:
                    // Removal waits for confirmation, and selectedComment holds the target until
                    // then.
                    builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
                    builder.setTitle(R.string.comment_delete_title);
                    builder.setMessage(R.string.comment_delete_message);
                    builder.setIcon(R.mipmap.ic_launcher);
                    builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            progressDialog.setTitle(getString(R.string.comment_delete_title));
                            progressDialog.setMessage(getString(R.string.please_wait));
                            progressDialog.show();
                            // The parent and action ids are read at confirmation and passed to the
                            // callback along with the presenter.
                            String idParent = selectedComment.getIdParent();
                            String idActionPost = selectedComment.getIdActionPost();
                            // The stored action id string is parsed into the int that the removal
                            // call takes.
                            int actionId = Integer.parseInt(presenter.preferences.getPreferences()
                                    .getString("id_action_extra", ""));
                            presenter.api.removeCommentGallery(actionId, idActionPost)
                                    .enqueue(new RemoveCommentCallback(presenter, idParent, idActionPost));
                            // Sets RESULT_OK as soon as the removal is sent, so the screen that
                            // started this one receives it.
                            setResult(RESULT_OK);
                        }
                    });
                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Cancelling clears the target, and nothing is sent.
                            selectedComment = null;
                            dialog.cancel();
                        }
                    });
                    builder.show();
                    break;
            }

        }
        // Returns the base class's result whatever was done above.
        return super.onContextItemSelected(item);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Not used
    }

    @Override
    public void onPageSelected(int position) {
        // Stored so that a reload reopens this page.
        currentMediaPosition = position;

        // With 3 media: page 0 shows only the right card, page 1 shows both, page 2 shows only the
        // left card. A single medium shows neither.
        if (position == 0) {
            leftNavCard.setVisibility(View.GONE);
            rightNavCard.setVisibility(gallery.getMedias().size() > 1 ? View.VISIBLE : View.GONE);
        } else if (position == gallery.getMedias().size() - 1) {
            leftNavCard.setVisibility(View.VISIBLE);
            rightNavCard.setVisibility(View.GONE);
        } else {
            leftNavCard.setVisibility(View.VISIBLE);
            rightNavCard.setVisibility(View.VISIBLE);
        }

        // Runs last so that an empty gallery hides both cards, whatever the branches above set.
        if (gallery.getMedias().isEmpty()) {
            leftNavCard.setVisibility(View.GONE);
            rightNavCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Not used
    }

    @Override
    public void onGalleryUpdated() {
        // Starts a fresh fetch. The lines below redraw the like state from the gallery held now,
        // and onGalleryLoaded redraws it again when the fetch answers.
        loadGallery();

        if (gallery != null) {
            if (gallery.getLikesCount().equals("0")) {
                likeCountText.setVisibility(View.INVISIBLE);
            } else {
                likeCountText.setVisibility(View.VISIBLE);
                likeCountText.setText(String.valueOf(gallery.getLikesCount()));
            }

            if (gallery.isUserLike()) {
                likeIcon.setImageResource(R.mipmap.ic_like_full);
            } else {
                likeIcon.setImageResource(R.mipmap.ic_like);
            }

            if (commentsAdapter != null) {
                commentsAdapter.notifyDataSetChanged();
            }

            // Sets RESULT_OK so the screen that started this one learns something changed.
            setResult(RESULT_OK);
        }
        // Reopened even when no gallery is held, so comment likes work again after any update.
        likeEnabled = true;
    }

    /**
     * Provides one page per medium of the current gallery. Each fragment gets its page index in
     * its arguments and a reference to the shared gallery. getCount reads the gallery, and the
     * adapter is only created in onGalleryLoaded after a gallery has been stored.
     */
    public class MediaPagerAdapter extends FragmentStatePagerAdapter {
        public MediaPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            GalleryMediaFragment fragment = new GalleryMediaFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("current_image_position_extra", position);
            fragment.gallery = gallery;
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public int getCount() {
            return gallery.getMedias().size();
        }
    }

    /** Like icon: likes the gallery, or takes the like back. */
    public static class LikeClickListener implements View.OnClickListener {
        private final SingleGalleryActivity activity;

        public LikeClickListener(SingleGalleryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Taps before the gallery has loaded do nothing.
            if (activity.gallery != null) {
                activity.presenter.likeGallery(activity.gallery);
            }
        }
    }

    /** Like count: opens who liked the gallery. */
    public static class LikeCountClickListener implements View.OnClickListener {
        private final SingleGalleryActivity activity;

        public LikeCountClickListener(SingleGalleryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Uses the id from the intent rather than the loaded gallery.
            activity.presenter.showLikes(activity.galleryId);
        }
    }

    /** Send: posts the typed comment, as a reply when one was picked. */
    public static class CreateCommentClickListener implements View.OnClickListener {
        private final SingleGalleryActivity activity;

        public CreateCommentClickListener(SingleGalleryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The callbacks that put this dialog away are onCommentPosted and onCommentFailed. The
            // text is trimmed, and a null parentActionId sends a top-level comment.
            activity.progressDialog.setMessage(activity.getString(R.string.please_wait));
            activity.progressDialog.show();
            activity.presenter.addComment(activity.galleryId, activity.commentInput.getText().toString().trim(), activity.parentActionId);
        }
    }

    /** Edit icon: saves the new text of the comment being edited. */
    public static class EditCommentClickListener implements View.OnClickListener {
        private final SingleGalleryActivity activity;

        public EditCommentClickListener(SingleGalleryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.progressDialog.setMessage(activity.getString(R.string.please_wait));
            activity.progressDialog.show();
            // Sends the comment chosen from the context menu with the trimmed input.
            // onCommentSaved then refetches and resets the input.
            activity.presenter.editComment(activity.galleryId, activity.selectedComment, activity.commentInput.getText().toString().trim());
        }
    }

    /** Cancel icon: drops the edit and empties the input. */
    public static class CancelEditClickListener implements View.OnClickListener {
        private final SingleGalleryActivity activity;

        public CancelEditClickListener(SingleGalleryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Clearing the target before the reset leaves no edit pending.
            activity.selectedComment = null;
            activity.resetCommentInput();
        }
    }
}
