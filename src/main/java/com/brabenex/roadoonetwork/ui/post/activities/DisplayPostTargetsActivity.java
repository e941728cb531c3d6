/*
 * Shows the teams and customers a post was aimed at, with the number of people reached next to the
 * toolbar title. The chosen team and customer ids arrive as JSON strings, from the saved state or
 * else the launching intent. onCreate filters the presenter's cached teams-and-members data down
 * to those ids, adds up the targets and hands the filtered lists to a MembersAdapter in a vertical
 * list. Only the JSON strings are saved, so the whole filter runs again when the screen is
 * recreated. Of the PostView callbacks, only onPostLoaded does any work.
 */
package com.brabenex.roadoonetwork.ui.post.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.brabenex.roadoonetwork.models.post.GetViewers;
import com.brabenex.roadoonetwork.models.post.Post;
import com.brabenex.roadoonetwork.models.post.PostCategory;
import com.brabenex.roadoonetwork.models.post.PostData;
import com.brabenex.roadoonetwork.models.sondage.Sondage;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;
import com.brabenex.roadoonetwork.util.ROTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import unnamed.MainApplication;
import unnamed.MemberClickListener;
import unnamed.MembersAdapter;
import unnamed.PostPresenter;
import unnamed.PostView;
import unnamed.PostViewDefaults;
import unnamed.PriceFormatter;

public class DisplayPostTargetsActivity extends ToolBarActivity implements PostView, MemberClickListener {

    public MembersAdapter adapter;
    public List<ItemType> itemTypes;
    public GetTeamsAndMembers teamsAndMembers;
    public List<Team> teams;
    public List<Customer> customers;
    /**
     * Starts empty, so the contains checks below simply match nothing when no team ids were
     * passed.
     */
    public ArrayList<String> selectedTeamIds = new ArrayList<>();
    public ArrayList<String> selectedCustomerIds = new ArrayList<>();

    /**
     * Raw JSON id lists as received, kept so onSaveInstanceState can write them back unchanged.
     */
    public String teamsExtra;
    public String customersExtra;

    public PostPresenter presenter;
    public Gson gson;

    public RecyclerView membersList;
    public ImageView rightIcon; // icon présent à coté du titre de la toolbar
    public ROTextView notificationCount; // icon des notifications à droite de la toolbar
    /**
     * Sum of getUserCount over the selected teams, plus one for each selected customer.
     */
    public int targetCount = 0;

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

        membersList = findViewById(R.id.rvMembers);
        rightIcon = findViewById(R.id.ivRightIcon);
        notificationCount = findViewById(R.id.tvNumberOfNotifications);
        // The presenter built in performInjection must already exist here, since its Gson and
        // cached data are read below.
        gson = presenter.gson;
        //region Cliche de la viser
        rightIcon.setImageResource(R.mipmap.ic_target);
        rightIcon.setVisibility(View.GONE);
        //endregion
        //region Notification tempon
        notificationCount.setBackground(getResources().getDrawable(R.drawable.notification_circle_red));
        notificationCount.setVisibility(View.GONE);
        //endregion

        setTitle(getString(R.string.display_post_targets_title));

        // Saved state wins over the intent so a recreated screen keeps the same selection; the
        // keys match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            teamsExtra = savedInstanceState.getString("teams_extra");
            customersExtra = savedInstanceState.getString("customers_extra");
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            teamsExtra = getIntent().getExtras().getString("teams_extra");
            customersExtra = getIntent().getExtras().getString("customers_extra");
        }

        if (teamsExtra != null) {
            // Turns the JSON text into the list of team ids that the loop below tests with
            // contains.
            selectedTeamIds = PriceFormatter.jsonToStringList(teamsExtra, gson);
        }
        if (customersExtra != null) {
            selectedCustomerIds = PriceFormatter.jsonToStringList(customersExtra, gson);
        }

        // The candidate teams and customers come from the presenter, not from the intent; the
        // intent only says which ids to keep.
        teamsAndMembers = presenter.getTeamsAndMembers();

        // Closes the screen when there is nothing to show: no data, or both teams and customers
        // null or empty. The return stops the rest of setup.
        if (teamsAndMembers == null || ((teamsAndMembers.getTeams() == null || teamsAndMembers.getTeams().isEmpty()) && (teamsAndMembers.getCustomers() == null || teamsAndMembers.getCustomers().isEmpty()))) {
            finish();
            return;
        }

        if (teamsAndMembers != null) {

            if (teamsAndMembers.getTeams() != null && teamsAndMembers.getTeams().size() > 0) {
                // Only created when the source has teams; otherwise teams stays null and is passed
                // on as null.
                teams = new ArrayList<>();
                for (Team team : teamsAndMembers.getTeams()) {
                    // Sets the display name on every team, selected or not, on the objects the
                    // presenter returned.
                    team.setFullName(team.getNom());
                    // Example: selected ids "a" and "b", team a with 5 users and team b with 3,
                    // plus one selected customer, gives targetCount 5 + 3 + 1 = 9.
                    if (selectedTeamIds.size() > 0 && selectedTeamIds.contains(team.getIdActionEquipe())) {
                        // On incrémente le nombre de cibles
                        targetCount += team.getUserCount();
                        teams.add(team);
                    }
                }
            }

            if (teamsAndMembers.getCustomers() != null && teamsAndMembers.getCustomers().size() > 0) {
                customers = new ArrayList<>();
                for (Customer customer : teamsAndMembers.getCustomers()) {
                    // Display name is first name, a space, then last name; a null part shows as
                    // the text "null" under Java string concatenation.
                    customer.setFullName(customer.getFirstName() + " " + customer.getLastName());
                    if (selectedCustomerIds.size() > 0 && selectedCustomerIds.contains(customer.getIdCustomer())) {
                        // On incrémente le nombre de cibles
                        targetCount++;
                        customers.add(customer);
                    }
                }
            }

            // Item types are built from the filtered lists only, so unselected entries never reach
            // the adapter.
            itemTypes = presenter.buildItemTypes(teams, customers);

            membersList.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            membersList.setLayoutManager(layoutManager);

            // set adapter
            adapter = new MembersAdapter(itemTypes, teams, teams, customers, customers, this, this, false);
            membersList.setAdapter(adapter);
            // Si le nombre de cibles est > à 0 on affiche la cible et le nombre de cibles
            if (targetCount > 0) {
                rightIcon.setVisibility(View.VISIBLE);
                notificationCount.setVisibility(View.VISIBLE);
                notificationCount.setText(String.valueOf(targetCount));
            } else {
                rightIcon.setVisibility(View.GONE);
                notificationCount.setVisibility(View.GONE);
            }
        } else {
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
        // Saves the original JSON strings rather than the filtered lists; onCreate rebuilds
        // everything from them.
        outState.putString("teams_extra", teamsExtra);
        outState.putString("customers_extra", customersExtra);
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
        // Handling is delegated to the shared PostViewDefaults helper.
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

    }

    @Override
    public void onSondageLoaded(Sondage sondage) {

    }

    @Override
    public void onViewersLoaded(GetViewers viewers) {

    }

    @Override
    public void onPostEdited() {

    }
}
