/*
 * Lets the user choose which teams and customers a post draft will reach, then sends the post.
 * onCreate loads the single PostCreationData draft from Realm and decodes its stored team and
 * customer id lists into the starting selection. It then builds the selectable rows in one of two
 * ways: from one team feed's customers when a positive id_team_feed_extra is passed, or from all
 * teams and members. It finishes at once when there is no draft or nothing to list. Row taps in
 * onItemClick toggle ids and keep selectedCount in step, and updateSelectedCount shows that count;
 * the bottom bar hands the targets to the presenter and sends the post, while back or home return
 * the selection as result extras.
 */
package com.brabenex.roadoonetwork.ui.post.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.init.Customer;
import com.brabenex.roadoonetwork.models.init.GetTeamsAndMembers;
import com.brabenex.roadoonetwork.models.init.Team;
import com.brabenex.roadoonetwork.models.post.Comment;
import com.brabenex.roadoonetwork.models.post.GetTeamsForFeed;
import com.brabenex.roadoonetwork.models.post.GetViewers;
import com.brabenex.roadoonetwork.models.post.Post;
import com.brabenex.roadoonetwork.models.post.PostCategory;
import com.brabenex.roadoonetwork.models.post.PostCreationContent;
import com.brabenex.roadoonetwork.models.post.PostCreationData;
import com.brabenex.roadoonetwork.models.post.PostData;
import com.brabenex.roadoonetwork.models.post.TeamsFeed;
import com.brabenex.roadoonetwork.models.sondage.Sondage;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;
import com.brabenex.roadoonetwork.util.PostEditText;
import com.brabenex.roadoonetwork.util.ROTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;
import unnamed.ItemClickListener;
import unnamed.MainApplication;
import unnamed.MembersAdapter;
import unnamed.PostViewDefaults;
import unnamed.PostPresenter;
import unnamed.PostView;
import unnamed.PriceFormatter;

/**
 * Serves as the presenter's PostView, receiving post callbacks, and as the adapter's
 * ItemClickListener for row taps.
 */
public class PostTargetsActivity extends ToolBarActivity implements PostView, ItemClickListener {

    /**
     * Fields
     */
    public PostPresenter presenter;

    /**
     * Views are looked up in onCreate; each one is null before that.
     */
    public RecyclerView recyclerView;
    public MembersAdapter adapter;
    public PostEditText searchEditText;
    public RelativeLayout bottomBar;
    public ImageView cancelIcon;
    public ImageView rightIcon;
    /**
     * Ids of the chosen teams. onCreate replaces this list with the ids decoded from the draft,
     * onItemClick adds and removes ids, and the back and home handlers return it as teams_extra.
     */
    public ArrayList<String> selectedTeamIds = new ArrayList<>();
    /**
     * Ids of the chosen customers, kept the same way as selectedTeamIds and returned as
     * customers_extra.
     */
    public ArrayList<String> selectedCustomerIds = new ArrayList<>();
    /**
     * Badge showing selectedCount; hidden whenever the count is not above zero.
     */
    public ROTextView notificationCountView;

    /**
     * Full lists built in onCreate, and the filtered lists a search leaves. The filtered lists are
     * the ones passed to buildItemTypes. Each list stays null when its source has no entries; in
     * the team feed branch the team lists are always null.
     */
    public List<Team> teams;
    public List<Team> filteredTeams;
    public List<Customer> customers;
    public List<Customer> filteredCustomers;
    public GetTeamsAndMembers teamsAndMembers;
    public GetTeamsForFeed teamsFeed;
    /**
     * Rows shown by the adapter. onItemClick reads it by position, so it is rebuilt whenever the
     * filtered lists change.
     */
    public List<ItemType> items;
    public PostCreationData creationData;
    public PostCreationContent creationContent;
    /**
     * True while at least one team is chosen; together with hasSelectedCustomers it sets the
     * bottom bar colour after each tap.
     */
    public boolean hasSelectedTeams;
    public boolean hasSelectedCustomers;
    public ProgressDialog progressDialog;
    /**
     * Number of people reached: 1 for each chosen customer plus the user count of each chosen
     * team. For example, two customers and a team of 5 give 7.
     */
    public int selectedCount = 0;
    /**
     * True while the search field is in use; back and home then only leave search mode instead of
     * closing the screen.
     */
    public boolean searchActive;
    public Gson gson;
    /**
     * Team feed id from the intent; 0, the default, selects the all-teams branch in onCreate.
     */
    public int teamsFeedId = 0;

    /**
     * Lifecycles
     */
    @Override
    public void performInjection() {
        // The presenter is built from the application component; setting view routes its callbacks
        // to this activity.
        presenter = new PostPresenter(MainApplication.component);
        presenter.view = this;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_post_targets;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));
        recyclerView = (RecyclerView) findViewById(R.id.rvMembers);
        searchEditText = (PostEditText) findViewById(R.id.etSearchMember);
        bottomBar = (RelativeLayout) findViewById(R.id.rlBottomBar);
        cancelIcon = (ImageView) findViewById(R.id.ivCancel);
        rightIcon = (ImageView) findViewById(R.id.ivRightIcon);
        notificationCountView = (ROTextView) findViewById(R.id.tvNumberOfNotifications);

        // Clearing the text fires the TextWatcher, which restores the full lists and hides this
        // icon.
        cancelIcon.setOnClickListener(v -> searchEditText.setText(""));
        // The dialog is shown before sending; onPostCreated, onPostFailed and onPostUpdated
        // dismiss it. The selected ids go to the presenter before sendPost is called.
        bottomBar.setOnClickListener(v -> {
            progressDialog.show();
            presenter.saveTargets(selectedTeamIds, selectedCustomerIds);
            presenter.sendPost();
        });
        findViewById(R.id.llSearchBar).setOnClickListener(v -> searchEditText.requestFocus());
        // Touching the root leaves search mode only when the field is blank; returning false
        // leaves the touch unconsumed.
        findViewById(R.id.llRoot).setOnTouchListener((v, event) -> {
            if (searchEditText.getText().toString().trim().isEmpty()) {
                searchActive = false;
                cancelIcon.setVisibility(View.GONE);
            }
            return false;
        });

        // The presenter's Gson instance, used below to decode the id lists stored in the draft.
        gson = presenter.gson;

        // Back and outside taps cannot dismiss the dialog; its Cancel button only dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        progressDialog.setOnDismissListener(dialog -> {

        });
        rightIcon.setImageResource(R.mipmap.ic_target);
        // The target icon and badge start hidden until updateSelectedCount finds a positive count.
        rightIcon.setVisibility(View.GONE);
        notificationCountView.setBackground(getResources().getDrawable(R.drawable.notification_circle_red));
        notificationCountView.setVisibility(View.GONE);

        setTitle(getString(R.string.post_target_title));
        if (getIntent() != null && getIntent().getExtras() != null) {
            // A missing extra returns 0, which keeps the all-teams branch.
            teamsFeedId = getIntent().getExtras().getInt("id_team_feed_extra");
        }
        // The pending post draft; without it the screen finishes.
        creationData = presenter.realm.where(PostCreationData.class).findFirst();
        if (creationData != null) {

            // A non-empty action id marks an edit of an existing post, so the dialog gets the edit
            // title instead of the creation title.
            if (creationData.getIdActionPost() != null && !TextUtils.isEmpty(creationData.getIdActionPost())) {
                progressDialog.setTitle(getString(R.string.post_edit_progress_title));
                progressDialog.setMessage(getString(R.string.please_wait));

            } else {

                progressDialog.setTitle(getString(R.string.post_creation_progress_title));
                progressDialog.setMessage(getString(R.string.please_wait));
            }
            // The draft stores the chosen ids as JSON strings; decoding them gives the starting
            // selection.
            selectedTeamIds = PriceFormatter.jsonToStringList(creationData.getListOfTeams(), gson);
            selectedCustomerIds = PriceFormatter.jsonToStringList(creationData.getListOfCustomers(), gson);

            // Any preselected target starts the bottom bar in the primary colour.
            if (!selectedCustomerIds.isEmpty()) {
                hasSelectedCustomers = true;
                bottomBar.setBackgroundResource(R.color.colorPrimary);
            }
            if (!selectedTeamIds.isEmpty()) {
                hasSelectedTeams = true;
                bottomBar.setBackgroundResource(R.color.colorPrimary);
            }
            // Team feed branch: only the customers of this feed are listed. teams stays null, so
            // filteredTeams is null when the rows are built.
            if (teamsFeedId > 0) {
                presenter.teamFeedId = teamsFeedId;
                teamsFeed = presenter.getTeamsForFeed();
                if (teamsFeed != null && teamsFeed.getTeams() != null && !teamsFeed.getTeams().isEmpty()) {
                    // Queries the Realm list for the entry whose id equals teamsFeedId. A missing
                    // entry, or an empty or null feed list, closes the screen.
                    TeamsFeed feed = teamsFeed.getTeams().where().equalTo("id", teamsFeedId).findFirst();
                    if (feed != null) {
                        RealmList<Customer> realmCustomers = feed.getCustomers();

                        if (realmCustomers != null && realmCustomers.size() > 0) {
                            customers = new ArrayList<>();
                            for (Customer customer : realmCustomers) {
                                // fullName is the text the search filter matches against.
                                customer.setFullName(customer.getFirstName() + " " + customer.getLastName());
                                // Each preselected customer adds 1 to selectedCount.
                                if (!selectedCustomerIds.isEmpty() && selectedCustomerIds.contains(customer.getIdCustomer())) {
                                    customer.setSelected(true);
                                    selectedCount += 1;
                                }
                                customers.add(customer);
                            }
                            filteredCustomers = customers;
                        }

                        items = presenter.buildItemTypes(filteredTeams, filteredCustomers);

                        recyclerView.setHasFixedSize(true);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(layoutManager);

                        // The adapter receives the rows, both filtered and full lists, and this
                        // activity for its callbacks.
                        adapter = new MembersAdapter(items, filteredTeams, teams, filteredCustomers, customers, this,
                                this, true);

                        recyclerView.setAdapter(adapter);
                        // Shows the badge for targets that were already chosen in the draft.
                        updateSelectedCount();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } else {
                // All-teams branch: it finishes when the data is missing, or when it has neither
                // teams nor customers.
                teamsAndMembers = presenter.getTeamsAndMembers();
                if (teamsAndMembers == null) {
                    finish();
                } else if ((teamsAndMembers.getTeams() == null || teamsAndMembers.getTeams().isEmpty()) &&
                        (teamsAndMembers.getCustomers() == null || teamsAndMembers.getCustomers().isEmpty())) {
                    finish();
                } else {
                    if (teamsAndMembers != null) {
                        if (teamsAndMembers.getTeams() != null && !teamsAndMembers.getTeams().isEmpty()) {
                            teams = new ArrayList<>();
                            for (Team team : teamsAndMembers.getTeams()) {
                                // The team name is copied into fullName so that teams and
                                // customers are searched the same way.
                                team.setFullName(team.getNom());

                                // A preselected team adds its whole user count. For example, a
                                // team whose getUserCount() is 12 adds 12.
                                if (!selectedTeamIds.isEmpty() && selectedTeamIds.contains(team.getIdActionEquipe())) {
                                    team.setSelected(true);
                                    selectedCount += team.getUserCount();
                                }
                                teams.add(team);
                            }
                            filteredTeams = teams;
                        }

                        if (teamsAndMembers.getCustomers() != null && !teamsAndMembers.getCustomers().isEmpty()) {
                            customers = new ArrayList<>();
                            for (Customer customer : teamsAndMembers.getCustomers()) {
                                customer.setFullName(customer.getFirstName() + " " + customer.getLastName());
                                if (!selectedCustomerIds.isEmpty() && selectedCustomerIds.contains(customer.getIdCustomer())) {
                                    customer.setSelected(true);
                                    selectedCount += 1;
                                }
                                customers.add(customer);
                            }
                            filteredCustomers = customers;
                        }

                        items = presenter.buildItemTypes(filteredTeams, filteredCustomers);

                        recyclerView.setHasFixedSize(true);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(layoutManager);

                        adapter = new MembersAdapter(items, filteredTeams, teams, filteredCustomers, customers, this,
                                this, true);

                        recyclerView.setAdapter(adapter);
                        updateSelectedCount();
                    } else {
                        finish();
                    }
                }
            }

            // On each text change the lists are filtered by a case-insensitive substring match on
            // fullName, and items is rebuilt.
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The adapter's own filter runs first; items is also rebuilt from the
                    // activity's filtered lists because onItemClick reads positions from items.
                    adapter.new MembersFilter().filter(s);
                    String text = s.toString();
                    // Empty text restores the full lists and hides the cancel icon.
                    if (text.isEmpty()) {
                        filteredCustomers = customers;
                        filteredTeams = teams;
                        items = presenter.buildItemTypes(filteredTeams, filteredCustomers);
                        cancelIcon.setVisibility(View.GONE);
                    } else {
                        // These local lists shadow the fields of the same name, so the fields are
                        // reached through PostTargetsActivity.this.
                        List<Customer> customers = new ArrayList<>();
                        // Either list stays null when the screen has no such targets
                        if (PostTargetsActivity.this.customers != null) {
                            for (Customer customer : PostTargetsActivity.this.customers) {
                                // Example: typing "an" keeps a customer whose full name is "Ann
                                // Lee", because "ann lee" contains "an".
                                if (customer.getFullName().toLowerCase().contains(text.toLowerCase())) {
                                    customers.add(customer);
                                }
                            }
                        }
                        PostTargetsActivity.this.filteredCustomers = customers;
                        List<Team> teams = new ArrayList<>();
                        if (PostTargetsActivity.this.teams != null) {
                            for (Team team : PostTargetsActivity.this.teams) {
                                if (team.getFullName().toLowerCase().contains(text.toLowerCase())) {
                                    teams.add(team);
                                }
                            }
                        }
                        PostTargetsActivity.this.filteredTeams = teams;
                        items = presenter.buildItemTypes(filteredTeams, filteredCustomers);
                        cancelIcon.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Losing focus with a blank field ends search mode. In any other case search stays
            // active, and the cancel icon shows only while the field has focus.
            searchEditText.setOnFocusChangeListener((v, hasFocus) -> {
                if (searchEditText.getText().toString().trim().isEmpty() && !hasFocus) {
                    searchActive = false;
                    cancelIcon.setVisibility(View.GONE);
                } else {
                    searchActive = true;
                    cancelIcon.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                }
            });
            // Touching the list drops focus and ends search mode; returning false lets the list
            // still scroll and handle taps.
            recyclerView.setOnTouchListener((v, event) -> {
                searchEditText.clearFocus();
                searchActive = false;
                return false;
            });
        } else {
            // There is no draft to choose targets for, so the screen closes.
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Callbacks
     */
    @Override
    public void onPostCreated() {
        // Only this success callback closes the screen. onPostFailed and onPostUpdated clear the
        // draft but leave the screen open.
        progressDialog.dismiss();
        setResult(RESULT_OK);
        presenter.clearCreationData();
        searchEditText.clearFocus();
        PriceFormatter.hideKeyboard(getFragmentActivity(), bottomBar);
        finish();
    }

    @Override
    public void onPostFailed() {
        // Failure still clears the stored draft through the presenter, and the caller gets
        // RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        searchEditText.clearFocus();
        presenter.clearCreationData();
        PriceFormatter.hideKeyboard(getFragmentActivity(), bottomBar);
        progressDialog.dismiss();
    }

    /**
     * This screen gives the following callbacks empty bodies.
     */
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
        // An update reports RESULT_OK and clears the draft, but unlike onPostCreated it does not
        // finish the activity.
        setResult(RESULT_OK);
        searchEditText.clearFocus();
        presenter.clearCreationData();
        PriceFormatter.hideKeyboard(getFragmentActivity(), bottomBar);
        progressDialog.dismiss();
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
    public void onPostNotFound() {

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

    /**
     * Toggles the tapped row. position indexes items, which holds Customer and Team rows.
     */
    @Override
    public void onItemClick(int position) {
        searchEditText.clearFocus();
        if (items.get(position) instanceof Customer) {
            Customer customer = (Customer) items.get(position);
            // While no customer is chosen, a tap can only select. Once a customer is chosen,
            // tapping a selected row deselects it.
            if (hasSelectedCustomers) {
                if (customer.isSelected()) {
                    customer.setSelected(false);
                    selectedCustomerIds.remove(customer.getIdCustomer());
                    // Removing the last customer id clears the flag, which changes the bottom bar
                    // colour below.
                    if (selectedCustomerIds.isEmpty()) {
                        hasSelectedCustomers = false;
                    }
                    // A customer always counts as one person.
                    selectedCount -= 1;
                } else {
                    customer.setSelected(true);
                    selectedCustomerIds.add(customer.getIdCustomer());
                    selectedCount += 1;
                }
                adapter.notifyDataSetChanged();
            } else {
                customer.setSelected(true);
                selectedCustomerIds.add(customer.getIdCustomer());
                hasSelectedCustomers = true;
                adapter.notifyDataSetChanged();
                selectedCount += 1;
            }
        } else if (items.get(position) instanceof Team) {
            Team team = (Team) items.get(position);
            // Teams follow the same rule but add or remove their user count. For example, with a
            // count of 9, deselecting a team of 4 leaves 5.
            if (hasSelectedTeams) {
                if (team.isSelected()) {
                    team.setSelected(false);
                    selectedTeamIds.remove(team.getIdActionEquipe());
                    if (selectedTeamIds.isEmpty()) {
                        hasSelectedTeams = false;
                    }
                    selectedCount -= team.getUserCount();
                } else {
                    team.setSelected(true);
                    selectedTeamIds.add(team.getIdActionEquipe());
                    selectedCount += team.getUserCount();
                }
                adapter.notifyDataSetChanged();
            } else {
                team.setSelected(true);
                selectedTeamIds.add(team.getIdActionEquipe());
                hasSelectedTeams = true;
                adapter.notifyDataSetChanged();
                selectedCount += team.getUserCount();
            }
        }
        // Refreshes the badge after every tap, including taps on rows that are neither type.
        updateSelectedCount();

        // Runs after any click; deselecting the last target turns the bar back to its layout colour.
        bottomBar.setBackgroundResource(hasSelectedCustomers || hasSelectedTeams ? R.color.colorPrimary : android.R.color.darker_gray);
    }

    @Override
    public void onPostLoaded(PostData postData) {

    }

    @Override
    public void onPostRequestDone(Post post, RequestTypeEnum requestType) {

    }

    @Override
    public void onPostDataReceived(boolean isSearchingInTeamsFeedDisplay, PostData postData) {
        // Hands the data to the shared PostViewDefaults handling.
        PostViewDefaults.onPostDataReceived(this, isSearchingInTeamsFeedDisplay, postData);
    }

    @Override
    public void onMoreCommentsLoaded(List<Comment> list) {

    }

    /**
     * The presenter and the keyboard helper use this activity as their host.
     */
    @Override
    public BaseActivity getFragmentActivity() {
        return this;
    }

    /**
     * Logiques internes
     */
    public void updateSelectedCount() {
        // The icon and badge show only for a positive count; zero or a negative value hides both.
        if (selectedCount > 0) {
            rightIcon.setVisibility(View.VISIBLE);
            notificationCountView.setVisibility(View.VISIBLE);
            notificationCountView.setText(String.valueOf(selectedCount));
        } else {
            rightIcon.setVisibility(View.GONE);
            notificationCountView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // During search, back only ends search mode. Otherwise the ids and count go back to the
        // caller as teams_extra, customers_extra and COUNT_TARGET_EXTRA before the screen closes.
        if (!searchActive) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("teams_extra", selectedTeamIds);
            intent.putStringArrayListExtra("customers_extra", selectedCustomerIds);
            intent.putExtra("COUNT_TARGET_EXTRA", selectedCount);
            setResult(RESULT_OK, intent);
            super.onBackPressed();
        } else {
            searchActive = false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button mirrors back: in search it clears focus, otherwise it returns
        // the same extras and passes the press to the parent class.
        if (id == android.R.id.home) {
            if (searchActive) {
                searchEditText.clearFocus();
                searchActive = false;
            } else {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("teams_extra", selectedTeamIds);
                intent.putStringArrayListExtra("customers_extra", selectedCustomerIds);
                intent.putExtra("COUNT_TARGET_EXTRA", selectedCount);
                setResult(RESULT_OK, intent);
                return super.onOptionsItemSelected(item);
            }
            return true;
        }
        // Other menu items are not handled here.
        return false;
    }
}
