/*
 * Screen for composing a new post or editing a stored one. The text, attached media, categories
 * and target audience are gathered into a PostCreationContent object, which the presenter turns
 * into the items list shown by the adapter. The photo, video and document pickers open once a
 * permission is granted. These pickers and the target picker report back through onActivityResult,
 * and each result replaces the matching part of the content before the presenter refreshes the
 * previews. The presenter calls back here when categories arrive, when a stored post is shown, and
 * when publishing or updating ends; those callbacks dismiss the progress dialog and most of them
 * finish the screen. Edit mode is chosen in onCreate from the intent extras, and it fills the
 * content from the stored post.
 */
package com.brabenex.roadoonetwork.ui.post.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.init.Customer;
import com.brabenex.roadoonetwork.models.init.GetTeamsAndMembers;
import com.brabenex.roadoonetwork.models.init.Team;
import com.brabenex.roadoonetwork.models.post.Comment;
import com.brabenex.roadoonetwork.models.post.FilePreview;
import com.brabenex.roadoonetwork.models.post.FilterSettings;
import com.brabenex.roadoonetwork.models.post.GetViewers;
import com.brabenex.roadoonetwork.models.post.GifPreview;
import com.brabenex.roadoonetwork.models.post.ImagePreview;
import com.brabenex.roadoonetwork.models.post.Post;
import com.brabenex.roadoonetwork.models.post.PostCategory;
import com.brabenex.roadoonetwork.models.post.PostCreationContent;
import com.brabenex.roadoonetwork.models.post.PostData;
import com.brabenex.roadoonetwork.models.post.URL;
import com.brabenex.roadoonetwork.models.post.VideoPreview;
import com.brabenex.roadoonetwork.models.post.Videos;
import com.brabenex.roadoonetwork.models.sondage.Sondage;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;
import com.brabenex.roadoonetwork.util.PostEditText;
import com.brabenex.roadoonetwork.util.ROTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmQuery;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.CameraClickListener;
import unnamed.CancelClickListener;
import unnamed.CategoryClickListener;
import unnamed.CategorySelectionHelper;
import unnamed.CategoryView;
import unnamed.FileClickListener;
import unnamed.FocusChangeListener;
import unnamed.GifClickListener;
import unnamed.LinkClickListener;
import unnamed.MainApplication;
import unnamed.MediaView;
import unnamed.PostItemsAdapter;
import unnamed.PostPresenter;
import unnamed.PostView;
import unnamed.PriceFormatter;
import unnamed.PublishClickListener;
import unnamed.TargetClickListener;

/**
 * Implements the post, category and media view interfaces and the Giphy selection listener, so the
 * presenter and the GIF dialog deliver their results to this activity.
 */
public class CreatePostActivity extends ToolBarActivity implements PostView, CategoryView,
        MediaView, GiphyDialogFragment.GifSelectionListener {

    /**
     * Created in performInjection with its view pointed back at this activity. onCreate reads its
     * realm, gson, preferences manager and teamFeedId, and the progress dialog's Cancel button
     * reads its request, so it must be set before onCreate runs.
     */
    public PostPresenter presenter;
    public PostEditText contentEditText;
    public CircleImageView profileImage;
    public RecyclerView itemsRecyclerView;
    public ImageView cameraButton;
    public ImageView videoButton;
    public ImageView gifButton;
    public ImageView fileButton;
    public ImageView linkButton;
    public ImageView categoryButton;
    public ImageView targetButton;
    public TextView publishButton;
    public RelativeLayout targetLayout;
    public RelativeLayout categoryLayout;
    public ROTextView targetCountView;
    public ROTextView categoryCountView;
    public LinearLayout bottomBar;
    public ProgressDialog progressDialog;
    /**
     * Built in onCreate over the items list itself. Changes to that list are displayed once
     * notifyDataSetChanged is called.
     */
    public PostItemsAdapter adapter;
    public String userImageUrl;
    /**
     * Preview rows handed to the presenter together with the content on every update. removeItem
     * indexes into this list, and its emptiness decides whether the preview list is hidden.
     */
    public List<ItemType> items = new ArrayList<>();
    /**
     * Set when a stored post is loaded for editing, in onCreate and in showPostData. While it is
     * null, onCreate treats the screen as creating a new post.
     */
    public PostData post;
    public FilterSettings filterSettings;
    public CategorySelectionHelper selectionHelper;
    public LinearLayoutManager layoutManager;
    /**
     * Holds what the user has attached or marked for deletion. onCreate replaces it with a fresh
     * instance before any listener or presenter callback can reach it.
     */
    public PostCreationContent creationContent = null;
    /**
     * When true, the next back press is swallowed and the flag is cleared instead of the screen
     * closing.
     */
    public boolean skipBackPress = false;
    /**
     * Ids of the selected teams and customers, filled from the target picker result or, when
     * editing, from the post's JSON. When both lists are empty, onPostPublished can show the
     * moderation notice.
     */
    public ArrayList<String> teamIds = new ArrayList<>();
    public ArrayList<String> customerIds = new ArrayList<>();

    /**
     * This method changes the state of the category layout, depending on the categories present in
     * this.filterSettings
     *
     * @param categories the list of the updated categories
     */
    @Override
    public void onCategoriesLoaded(List<PostCategory> categories) {
        // The previous categories are dropped and the new ones are copied into the list owned by
        // the filter settings, before reset and marking run.
        filterSettings.getCategoryList().clear();
        filterSettings.getCategoryList().addAll(categories);
        filterSettings.reset();

        // This first pass marks the ids already held in the selected list. The post's own
        // categories are added below and marked in a second pass.
        markSelectedCategories();
        //Initialize category layout
        if (filterSettings != null) {
            // A new selection helper is made every time categories arrive, so it always works with
            // the current list.
            selectionHelper = CategorySelectionHelper.newInstance(this);
            if (filterSettings.getCategoryList() != null && filterSettings.getCategoryList().size() > 0) {
                categoryLayout.setVisibility(View.VISIBLE);
            } else {
                categoryLayout.setVisibility(View.GONE);
            }
            // In edit mode, each of the post's categories is appended to the selected ids as the
            // string form of its numeric id and then marked. Nothing is appended when no
            // categories were loaded.
            if (post != null && post.getCategories() != null
                    && post.getCategories().size() > 0) {
                if (filterSettings != null && filterSettings.getCategoryList() != null &&
                        filterSettings.getCategoryList().size() > 0) {
                    for (PostCategory category : post.getCategories()) {
                        filterSettings.getListOfSelectedCategories().add(String.valueOf(category.getIdActionPostCategory()));
                    }
                }
                markSelectedCategories();
            }
        }
    }

    @Override
    public void onPublishFailed() {
        progressDialog.dismiss();
        resetPublishButton();
    }

    @Override
    public void onGifSelected(Media media, String query) {
        // A non-empty search query means the user searched in the GIF dialog, and only then is the
        // soft keyboard's shown state toggled.
        if (query != null && !query.isEmpty()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
        // Only one GIF is held, so setting the media replaces any earlier one. The visibility
        // update that follows hides the camera, video, file and GIF buttons, because GIF media is
        // now present.
        creationContent.setGifMedia(media);
        updateMediaButtonsVisibility();
        presenter.updateContent(creationContent, this.items);
        adapter.notifyDataSetChanged();
        itemsRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPostPublished() {
        // The moderation notice appears only for a user with post moderation who is not an admin
        // and who chose no team or customer target.
        if (presenter.getCurrentUser() != null && presenter.getCurrentUser().getPostModeration()
                && !presenter.getCurrentUser().isAdmin() && customerIds.isEmpty() && teamIds.isEmpty()) {
            Toast.makeText(CreatePostActivity.this, R.string.post_creation_moderation,
                    Toast.LENGTH_LONG).show();
        }
        progressDialog.dismiss();
        // RESULT_OK tells the caller a post was published. The keyboard is hidden through both the
        // edit text and the bottom bar, and publishing is re-enabled, before the screen closes.
        setResult(RESULT_OK);
        hideKeyboard(contentEditText);
        PriceFormatter.hideKeyboard(getFragmentActivity(), bottomBar);
        resetPublishButton();
        finish();
    }

    @Override
    public void onPostPublishError() {
        // Closes the screen with RESULT_OK, the same code the success paths use. It does not reset
        // the publish button or hide the keyboard.
        progressDialog.dismiss();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onPostUpdated() {
        // Runs the same closing sequence as onPostPublished, without the moderation notice.
        progressDialog.dismiss();
        setResult(RESULT_OK);
        hideKeyboard(contentEditText);
        PriceFormatter.hideKeyboard(getFragmentActivity(), bottomBar);
        resetPublishButton();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results change the content. A cancelled target picker (request 104)
        // re-enables the publish button, and any other cancellation is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Photo gallery result: a non-empty path list replaces all locally picked images.
                // An empty list clears them and hides the previews if nothing else remains.
                case 101:
                    List<String> photosPath = data.getStringArrayListExtra("list_of_data");
                    if (photosPath != null && photosPath.size() > 0) {
                        creationContent.getListOfImages().clear();
                        creationContent.getListOfImages().addAll(photosPath);

                        presenter.updateContent(creationContent, this.items);
                        adapter.notifyDataSetChanged();
                        itemsRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        creationContent.getListOfImages().clear();
                        presenter.updateContent(creationContent, this.items);
                        adapter.notifyDataSetChanged();
                        if (items == null || items.size() == 0) {
                            itemsRecyclerView.setVisibility(View.GONE);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
                // Video gallery result: it follows the same replace-or-clear rule as the photos,
                // using the local video list.
                case 102:
                    List<String> videosPath = data.getStringArrayListExtra("list_of_data");
                    if (videosPath != null && videosPath.size() > 0) {
                        creationContent.getListOfVideos().clear();
                        creationContent.getListOfVideos().addAll(videosPath);

                        presenter.updateContent(creationContent, this.items);
                        adapter.notifyDataSetChanged();
                        itemsRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        creationContent.getListOfVideos().clear();
                        presenter.updateContent(creationContent, this.items);
                        adapter.notifyDataSetChanged();
                        if (items == null || items.size() == 0) {
                            itemsRecyclerView.setVisibility(View.GONE);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
                // Document picker result: the URI is turned into a path, and only an existing file
                // with a resolvable MIME type is kept. The new file replaces any earlier one, so
                // at most one local file is held. Each failed check shows the same error toast.
                case 103:
                    if (data != null && data.getData() != null) {
                        String filePath = MainApplication.getPath(CreatePostActivity.this, data.getData());
                        if (!TextUtils.isEmpty(filePath)) {
                            File file = new File(filePath);
                            if (file.exists()) {
                                String mimeType = MainApplication.getMimeType(file);
                                if (!TextUtils.isEmpty(mimeType)) {
                                    if (!TextUtils.isEmpty(filePath) && file.exists()) {
                                        creationContent.getListOfFiles().clear();
                                        creationContent.getListOfFiles().add(filePath);

                                        presenter.updateContent(creationContent, this.items);
                                        adapter.notifyDataSetChanged();
                                        itemsRecyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        creationContent.getListOfFiles().clear();
                                        presenter.updateContent(creationContent, this.items);
                                        adapter.notifyDataSetChanged();
                                        if (items == null || items.size() == 0) {
                                            itemsRecyclerView.setVisibility(View.GONE);
                                        }
                                    }


                                } else {
                                    Toast.makeText(CreatePostActivity.this,
                                            R.string.file_choose_error, Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(CreatePostActivity.this,
                                        R.string.file_choose_error, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(CreatePostActivity.this,
                                    R.string.file_choose_error, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(CreatePostActivity.this, R.string.file_choose_error,
                                Toast.LENGTH_LONG).show();
                    }
                    break;
                // Target picker result: the returned ids replace the previous selection. The badge
                // shows the reported count and is hidden when the count is zero or the extra is
                // missing, because getIntExtra falls back to 0.
                case 104:
                    if (data != null) {
                        customerIds = data.getStringArrayListExtra("customers_extra");
                        teamIds = data.getStringArrayListExtra("teams_extra");
                        int count = data.getIntExtra("COUNT_TARGET_EXTRA", 0);
                        if (count > 0) {
                            targetCountView.setVisibility(View.VISIBLE);
                            targetCountView.setText(String.valueOf(count));
                        } else {
                            targetCountView.setVisibility(View.GONE);
                        }
                    } else {
                        // With no data, the target step is handled as a finished publish, so
                        // onPostPublished runs its moderation check, hides the keyboard and
                        // finishes the screen.
                        onPostPublished();
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (requestCode == 104) {
                resetPublishButton();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A normal back press clears the presenter's creation data before the default back
        // handling closes the screen.
        if (!skipBackPress) {
            presenter.clearCreationData();
            super.onBackPressed();
        } else {
            skipBackPress = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are looked up before any listener is attached, and each click listener is given
        // this activity.
        super.onCreate(savedInstanceState);
        //Make the status bar colored
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));
        //Find views
        contentEditText = findViewById(R.id.etContent);
        profileImage = findViewById(R.id.profilePicture);
        itemsRecyclerView = findViewById(R.id.rvItems);
        cameraButton = findViewById(R.id.ivCamera);
        gifButton = findViewById(R.id.ivGif);
        videoButton = findViewById(R.id.ivVideo);
        fileButton = findViewById(R.id.ivFile);
        linkButton = findViewById(R.id.ivLink);
        categoryButton = findViewById(R.id.ivCategory);
        targetButton = findViewById(R.id.ivTarget);
        targetLayout = findViewById(R.id.rlTarget);
        categoryLayout = findViewById(R.id.rlCategory);
        targetCountView = findViewById(R.id.tvNbTargets);
        categoryCountView = findViewById(R.id.tvNbCategories);
        publishButton = findViewById(R.id.tvPublish);
        bottomBar = findViewById(R.id.llBottomBar);
        //Set Listeners
        cameraButton.setOnClickListener(new CameraClickListener(this));
        gifButton.setOnClickListener(new GifClickListener(this));
        videoButton.setOnClickListener(new VideoClickListener(this));
        fileButton.setOnClickListener(new FileClickListener(this));
        linkButton.setOnClickListener(new LinkClickListener(this));
        categoryButton.setOnClickListener(new CategoryClickListener(this));
        targetButton.setOnClickListener(new TargetClickListener(this));
        findViewById(R.id.tvCancel).setOnClickListener(new CancelClickListener(this));
        publishButton.setOnClickListener(new PublishClickListener(this));
        // The content starts empty here, and edit mode later fills it through showPostData.
        creationContent = new PostCreationContent();
        // The stored main colour is compared ignoring case. Only "grey" switches the bottom bar to
        // the grey colour; the default "blue", and any other value, keep the bar colour.
        if (roSharedPreferences.getPreferences().getString("main_color_extra", "blue").equalsIgnoreCase("grey")) {
            bottomBar.setBackgroundResource(R.color.colorGrey);
        } else {
            bottomBar.setBackgroundResource(R.color.colorBars);
        }
        //Set adapter and layout manager
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        itemsRecyclerView.setLayoutManager(layoutManager);
        itemsRecyclerView.setNestedScrollingEnabled(false);
        adapter = new PostItemsAdapter(this, items, this);
        itemsRecyclerView.setAdapter(adapter);

        // The dialog cannot be dismissed with back or an outside tap. Its Cancel button cancels
        // the presenter's pending request, when there is one, and then closes the dialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                if (presenter.request != null) {
                    presenter.request.cancel();
                }
                dialog.dismiss();
            }
        });


        // A saved state takes priority over the intent, so the picture URL written in
        // onSaveInstanceState survives recreation.
        if (savedInstanceState != null) {
            userImageUrl = savedInstanceState.getString("user_image_extra");
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            userImageUrl = getIntent().getExtras().getString("user_image_extra");
        }

        // Glide shows the default profile icon while loading and if loading fails, and crops the
        // picture to a circle.
        if (!TextUtils.isEmpty(userImageUrl)) {
            Glide.with(this)
                    .load(userImageUrl)
                    .placeholder(R.mipmap.ic_profile)
                    .error(R.mipmap.ic_profile)
                    .circleCrop()
                    .into(profileImage);
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing extra leaves teamFeedId
            // at 0.
            presenter.teamFeedId = getIntent().getExtras().getInt("id_team_feed_extra");
        }// extras not null

        if (getIntent() != null && getIntent().getExtras() != null) {
            // A request code extra of 105 puts the screen into edit mode for the post whose id
            // arrives in the extras.
            if (getIntent().getExtras().getInt("request_code_extra") == 105) {
                String postID = getIntent().getExtras().getString("post_id_extra");
                // Load the stored post and show a detached copy of it
                RealmQuery<PostData> query = presenter.realm.where(PostData.class);
                query.equalTo("idActionPost", postID);
                PostData storedPost = query.findFirst();
                // showPostData also assigns post, so afterwards post holds the result of loadPost
                // on the next line.
                presenter.view.showPostData(presenter.realm.copyFromRealm(storedPost));
                post = presenter.loadPost(postID);
            }
        }
        // Both category callbacks read this object without checking it first, so it must exist
        // before either of them arrives.
        filterSettings = new FilterSettings();
        presenter.init();
        if (post != null) {
            setTitle(getString(R.string.post_edit_title));
            progressDialog.setTitle(getString(R.string.post_edit_progress_title));
            progressDialog.setMessage(getString(R.string.please_wait));
            // The stored JSON arrays are parsed with the presenter's Gson. Without them, the lists
            // stay as they were.
            if (post.getIdCustomersJson() != null && !TextUtils.isEmpty(post.getIdCustomersJson())) {
                customerIds = PriceFormatter.jsonToStringList(post.getIdCustomersJson(), presenter.gson);
            }
            if (post.getIdTeamsJson() != null && !TextUtils.isEmpty(post.getIdTeamsJson())) {
                teamIds = PriceFormatter.jsonToStringList(post.getIdTeamsJson(), presenter.gson);
            }
            // Count the users reached by the selected teams and customers
            List<String> selectedTeams = teamIds;
            List<String> selectedCustomers = customerIds;
            RealmQuery<GetTeamsAndMembers> membersQuery = presenter.realm.where(GetTeamsAndMembers.class);
            GetTeamsAndMembers members = membersQuery.equalTo("idAction",
                    presenter.preferencesManager.getPreferences().getString("id_action_extra", "")).findFirst();
            // Each selected team adds its user count and each selected customer adds one. For
            // example, one selected team of 12 users plus 2 selected customers gives a badge of
            // 14.
            int countTargets = 0;
            if (members != null && (members.getTeams() != null && !members.getTeams().isEmpty()
                    || members.getCustomers() != null && !members.getCustomers().isEmpty())) {
                if (members.getTeams() != null && members.getTeams().size() > 0) {
                    for (Team team : members.getTeams()) {
                        if (selectedTeams.size() > 0 && selectedTeams.contains(team.getIdActionEquipe())) {
                            countTargets += team.getUserCount();
                        }
                    }
                }
                if (members.getCustomers() != null && members.getCustomers().size() > 0) {
                    for (Customer customer : members.getCustomers()) {
                        if (selectedCustomers.size() > 0 && selectedCustomers.contains(customer.getIdCustomer())) {
                            countTargets++;
                        }
                    }
                }
            }
            if (countTargets > 0) {
                targetCountView.setVisibility(View.VISIBLE);
                targetCountView.setText(String.valueOf(countTargets));
            } else {
                targetCountView.setVisibility(View.GONE);
            }
            // The category badge shows how many categories the stored post already has, and it is
            // hidden when there are none.
            if (post.getCategories().size() > 0) {
                categoryCountView.setVisibility(View.VISIBLE);
                categoryCountView.setText(String.valueOf(post.getCategories().size()));
            } else {
                categoryCountView.setVisibility(View.GONE);
            }
            // The content carries the id of the post being edited.
            creationContent.setIdPost(post.getIdActionPost());
        } else {
            setTitle(getString(R.string.post_creation_title));
            progressDialog.setTitle(getString(R.string.post_creation_progress_title));
            progressDialog.setMessage(getString(R.string.please_wait));
        }
        // The target selection is only available when teams and members are stored
        RealmQuery<GetTeamsAndMembers> targetsQuery = presenter.realm.where(GetTeamsAndMembers.class);
        if (targetsQuery.equalTo("idAction", presenter.preferencesManager.getPreferences().getString("id_action_extra", "")).findFirst() != null) {
            targetLayout.setVisibility(View.VISIBLE);
        } else {
            targetLayout.setVisibility(View.GONE);
        }
        // All four media buttons start visible. onResume then calls updateMediaButtonsVisibility,
        // which hides them according to what the content already holds.
        contentEditText.setOnFocusChangeListener(new FocusChangeListener(this));
        cameraButton.setVisibility(View.VISIBLE);
        videoButton.setVisibility(View.VISIBLE);
        fileButton.setVisibility(View.VISIBLE);
        gifButton.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button hides the keyboard and clears the creation data. The superclass
        // then handles the navigation.
        if (item.getItemId() == android.R.id.home) {
            hideKeyboard(contentEditText);
            PriceFormatter.hideKeyboard(getFragmentActivity(), bottomBar);
            presenter.clearCreationData();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        // Only the first grant result is checked, and a denial does nothing. The permission
        // request code chooses the picker, which is launched under a different result code: 102
        // opens the photo gallery as 101, 103 the video gallery as 102, and 104 the document
        // picker as 103.
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent;
            switch (requestCode) {
                case 102:
                    intent = new Intent(CreatePostActivity.this, PhotoGalleryActivity.class);
                    startActivityForResult(intent, 101);
                    break;
                case 103:
                    intent = new Intent(CreatePostActivity.this, VideoGalleryActivity.class);
                    // The video gallery receives the current user's maximum upload size, or 50
                    // when there is no current user.
                    double maxUploadFileSize = 50;
                    if (presenter.getCurrentUser() != null) {
                        maxUploadFileSize = presenter.getCurrentUser().getMaxUploadFilesize();
                    }
                    intent.putExtra("max_upload_size", maxUploadFileSize);
                    startActivityForResult(intent, 102);
                    break;
                case 104:
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    // The document picker is limited to openable documents with an application
                    // MIME type.
                    intent.setType("application/*");
                    startActivityForResult(intent, 103);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The buttons are re-evaluated every time the screen resumes, after returning from a
        // picker as well as after onCreate.
        updateMediaButtonsVisibility();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreate ahead of the intent extra.
        outState.putString("user_image_extra", userImageUrl);
    }

    @Override
    public void performInjection() {
        // Points the presenter's view back at this activity so its callbacks land here.
        presenter = new PostPresenter(MainApplication.component);
        presenter.view = this;
    }

    @Override
    public void onCategoriesReceived(List<PostCategory> categories) {
        // Same handling as onCategoriesLoaded, except that a null list is ignored and the current
        // categories stay unchanged.
        if (categories != null) {
            filterSettings.getCategoryList().clear();
            filterSettings.getCategoryList().addAll(categories);
            filterSettings.reset();

            markSelectedCategories();
            //Initialize category layout
            if (filterSettings != null) {
                selectionHelper = CategorySelectionHelper.newInstance(this);
                if (filterSettings.getCategoryList() != null && filterSettings.getCategoryList().size() > 0) {
                    categoryLayout.setVisibility(View.VISIBLE);
                } else {
                    categoryLayout.setVisibility(View.GONE);
                }
                if (post != null && post.getCategories() != null
                        && post.getCategories().size() > 0) {
                    if (filterSettings != null && filterSettings.getCategoryList() != null &&
                            filterSettings.getCategoryList().size() > 0) {
                        for (PostCategory category : post.getCategories()) {
                            filterSettings.getListOfSelectedCategories().add(String.valueOf(category.getIdActionPostCategory()));
                        }
                    }
                    markSelectedCategories();
                }
            }
        }
    }

    /**
     * This method is used to reset the state of the publish button.
     */
    public void resetPublishButton() {
        // Calling this while the button is already enabled changes nothing.
        if (!publishButton.isEnabled()) {
            publishButton.setEnabled(true);
        }
    }

    /**
     * This method is used to hide the keyboard.
     *
     * @param view The view related to the keyboard
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            // Does nothing when the input method service is unavailable. The view's window token
            // chooses which window loses the keyboard.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * This method is called to remove a result from the preview list
     *
     * @param position The position of the item to be removed
     */
    public void removeItem(int position) {
        // The type of the removed row, and whether it is local, decide what changes. Local media
        // is dropped from the picked lists. Media already stored on the post has its URL added to
        // the files-to-delete list and its reference cleared.
        switch (this.items.get(position).getItemType()) {
            case VIDEO:
                if (((VideoPreview) this.items.get(position)).isLocal()) {
                    // Only one local video is held, so the whole list is cleared.
                    creationContent.getListOfVideos().clear();
                } else {
                    creationContent.getListOfFilesToDelete().add(((VideoPreview) this.items.get(position)).getVideoLink());
                    creationContent.setExistingVideo(null);
                }
                break;
            case IMAGE:
                if (((ImagePreview) this.items.get(position)).isLocal()) {
                    // Links and then the stored images occupy the first positions of the preview
                    // list, so a local image's index in the image list is its position minus both
                    // counts. With 2 links and no stored image, the preview at position 3 is image 1.
                    creationContent.getListOfImages().remove(position - creationContent.getListOfLinks().size() - creationContent.getListOfExistingImages().size());
                } else {
                    creationContent.getListOfFilesToDelete().add(((ImagePreview) this.items.get(position)).getImageLink());
                    // Stored images follow the links in the preview list, so their index is the
                    // position minus the link count. With 2 links, the row at position 3 removes
                    // stored image 1.
                    creationContent.getListOfExistingImages().remove(position - creationContent.getListOfLinks().size());
                }
                break;
            case FILE:
                if (((FilePreview) this.items.get(position)).isLocal()) {
                    // At most one local file is held, so the whole list is cleared.
                    creationContent.getListOfFiles().clear();
                } else {
                    creationContent.getListOfFilesToDelete().add(((FilePreview) this.items.get(position)).getFileUrl());
                    creationContent.setExistingFile(null);
                }
                break;

            case GIF:
                if (((GifPreview) this.items.get(position)).isLocal()) {
                    creationContent.setExistingGif(null);
                } else {
                    creationContent.setGifMedia(null);
                }
                break;

            case LINK:
                // Links take the first positions in the preview list, so the row's position is
                // also its index in the link list.
                creationContent.getListOfLinks().remove(position);
                break;
        }
        // After removal, the previews are rebuilt and hidden when empty, and the buttons are
        // re-evaluated. Removing the only video, for example, brings back all four media buttons.
        presenter.updateContent(creationContent, this.items);
        adapter.notifyDataSetChanged();
        if (items == null || items.size() == 0) {
            itemsRecyclerView.setVisibility(View.GONE);
        }
        updateMediaButtonsVisibility();
    }

    @Override
    public void showPostData(PostData item) {
        // Fills the content from a stored post so it can be edited. Stored media is recorded as
        // existing entries rather than as local picks.
        this.post = item;
        ArrayList<String> linksTemp = new ArrayList<>();
        if (!TextUtils.isEmpty(this.post.getTexte())) {
            // The text is trimmed before it is shown, and empty text leaves the field as it is.
            contentEditText.setText(item.getTexte().trim());
        }
        if (!TextUtils.isEmpty(this.post.getGifUrl())) {
            creationContent.setExistingGif(this.post.getGifUrl());
        }
        if (this.post.getImagesList() != null && this.post.getImagesList().size() > 0) {
            for (URL image : item.getImagesList()) {
                creationContent.getListOfExistingImages().add(image.getImageUrl());
            }
        }
        if (this.post.getVideos() != null && this.post.getVideos().size() > 0) {
            // Each stored video overwrites the existing video, so only the last video in the list
            // remains in the content.
            for (Videos video : item.getVideos()) {
                creationContent.setExistingVideo(new VideoPreview());
                creationContent.getExistingVideo().setLocal(false);
                creationContent.getExistingVideo().setVideoLink(video.getUrl());
                creationContent.getExistingVideo().setThumbLink(video.getThumb());
            }
        }
        if (this.post.getLinksListJoined() != null && !this.post.getLinksListJoined().equals("")) {
            // Links are stored joined by newlines, and empty lines are skipped. For example,
            // "a\n\nb" yields the two links "a" and "b".
            for (String link : this.post.getLinksListJoined().split("\n")) {
                if (!link.equals("")) {
                    linksTemp.add(link);
                }
            }
            creationContent.getListOfLinks().addAll(linksTemp);
        }
        if (this.post.getFilesList() != null && this.post.getFilesList().size() > 0) {
            creationContent.setExistingFile(new FilePreview());
            creationContent.getExistingFile().setLocal(false);
            // Only the first stored file becomes the existing file.
            creationContent.getExistingFile().setFileUrl(this.post.getFilesList().first().getUrl());
        }

        // The previews are built and shown only when the post has at least one existing image,
        // link, video, file or GIF. Otherwise the list is hidden.
        if (creationContent.getListOfExistingImages().size() > 0 ||
                creationContent.getListOfLinks().size() > 0
                || creationContent.getExistingVideo() != null ||
                creationContent.getExistingFile() != null
                || !TextUtils.isEmpty(creationContent.getExistingGif())) {
            presenter.updateContent(creationContent, this.items);
            adapter.notifyDataSetChanged();
            itemsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            adapter.notifyDataSetChanged();
            itemsRecyclerView.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
        updateMediaButtonsVisibility();
    }

    /**
     * Marks the categories that are selected in the list with the categories returned by the api
     */
    public final void markSelectedCategories() {
        // Each selected id is compared with every plain category in the top-level list and with
        // the subcategories of every section. A match sets the flag at the same index in the
        // matching selection array.
        for (String categoryId : filterSettings.getListOfSelectedCategories()) {
            for (int i = 0; i < filterSettings.getCategoryList().size(); i++) {
                if (filterSettings.getCategoryList().get(i) instanceof PostCategory) {
                    PostCategory category = (PostCategory) filterSettings.getCategoryList().get(i);
                    if (!category.isSection()) {
                        if (categoryId.equals(category.getIdCategory())) {
                            filterSettings.getCategorySelection()[i] = true;
                            // Once a plain category matches, the scan for this id stops.
                            break;
                        }
                    } else {
                        if (category.getSubCategories() != null && category.getSubCategories().size() > 0) {
                            for (int j = 0; j < category.getSubCategories().size(); j++) {
                                PostCategory subcategory = category.getSubCategories().get(j);
                                if (subcategory != null && categoryId.equals(subcategory.getIdCategory())) {
                                    // A subcategory match also expands its section. This break
                                    // leaves only the subcategory loop, so later top-level
                                    // categories are still scanned for the same id.
                                    category.getSubcategorySelection()[j] = true;
                                    category.setSubcategoriesVisible(true);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * If a video, a file or a GIF is added, this method hides all the buttons used for adding
     * results. If only images are added, only the camera button stays visible. This method
     * shows all these buttons otherwise.
     */
    public void updateMediaButtonsVisibility() {
        // The first branch takes priority. For example, one stored image plus a newly picked video
        // hides all four buttons, because the video check comes before the image check.
        if (creationContent.getExistingVideo() != null || creationContent.getExistingFile() != null
                || creationContent.getGifMedia() != null || (creationContent.getListOfVideos() != null
                && creationContent.getListOfVideos().size() > 0) || (creationContent.getListOfFiles() != null
                && creationContent.getListOfFiles().size() > 0)) {
            cameraButton.setVisibility(View.GONE);
            videoButton.setVisibility(View.GONE);
            fileButton.setVisibility(View.GONE);
            gifButton.setVisibility(View.GONE);
        } else if ((creationContent.getListOfExistingImages() != null
                && creationContent.getListOfExistingImages().size() > 0) || (creationContent.getListOfImages() != null && creationContent.getListOfImages().size() > 0)) {
            cameraButton.setVisibility(View.VISIBLE);
            videoButton.setVisibility(View.GONE);
            fileButton.setVisibility(View.GONE);
            gifButton.setVisibility(View.GONE);
        } else {
            cameraButton.setVisibility(View.VISIBLE);
            videoButton.setVisibility(View.VISIBLE);
            fileButton.setVisibility(View.VISIBLE);
            gifButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This override and the other empty ones below satisfy the implemented view interfaces; this
     * screen takes no action on them.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onShowEmpty() {

    }

    @Override
    public void onHideEmpty() {

    }

    @Override
    public void onItemClick(int position, View view) {

    }

    @Override
    public void onLikeCount(int position) {

    }

    @Override
    public void onCommentsLoaded(List<Comment> comments, int position) {

    }

    @Override
    public void onPostRequestDone(Post post, RequestTypeEnum requestTypeEnum) {

    }

    @Override
    public void onLoginRequired() {

    }

    @Override
    public void onViewersLoaded(GetViewers getViewers) {

    }

    @Override
    public void onPositionChanged(int scrollPosition) {

    }

    @Override
    public void onCommentsUpdated(List<Comment> comments) {

    }

    @Override
    public void onError(int position) {

    }

    @Override
    public void onDelete(int position) {

    }

    @Override
    public void onPollLoaded(Sondage sondage) {

    }

    @Override
    public void onToggle(int position, boolean isVisible) {

    }

    @Override
    public BaseActivity getFragmentActivity() {
        // Supplies this activity to PriceFormatter.hideKeyboard in the publish and update paths.
        return CreatePostActivity.this;
    }

    @Override
    public int getLayout() {
        // The view ids looked up in onCreate come from this layout.
        return R.layout.activity_create_post;
    }

    @Override
    public void onRangeChanged(int positionStart, int itemCount) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onSessionExpired() {

    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {

    }

    @Override
    public void onStatus(int position) {

    }

    @Override
    public void onCount(int changedCount) {

    }

    @Override
    public void onClose() {

    }

    /**
     * The video button: with the storage permission, opens the video picker.
     */
    public static class VideoClickListener implements View.OnClickListener {

        /**
         * The screen whose permission callback receives the request.
         */
        private final CreatePostActivity activity;

        public VideoClickListener(CreatePostActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Permission code 103: when it is granted, onRequestPermissionsResult opens the video
            // gallery, and its result returns under request code 102 to replace the local videos.
            MainApplication.requestStoragePermission(activity, 103);
        }
    }
}
