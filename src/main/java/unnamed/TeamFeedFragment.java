/*
 * onCreateView finds the views, creates a FeedPresenter with this fragment as its view, and starts
 * the team list load and the first post load. The presenter answers through onTeamsLoaded,
 * onPostRequestDone and onPostsFailed, which rewrite the items list and notify the FeedAdapter
 * built over it. presenter.teamFeedId is the shared selection: the spinner sets it before
 * reloading, onTeamsLoaded selects its row, and post clicks read it. A LoadMoreItem row stays at
 * the end of items only while a next-page request runs.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;
import com.brabenex.roadoonetwork.models.LoadMoreItem;
import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.post.GetTeamsForFeed;
import com.brabenex.roadoonetwork.models.post.Post;
import com.brabenex.roadoonetwork.models.post.PostData;
import com.brabenex.roadoonetwork.models.post.TeamsFeed;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.post.activities.SinglePostActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The team feed, the main screen's default: a selector of the community's feed and its team feeds
 * (position 0 is the community's own, then the teams in order), and the selected feed's posts,
 * newest first, with pull to refresh and the next page loaded at the end of the list.
 */
public class TeamFeedFragment extends Fragment implements ProductListener {

    public FeedPresenter presenter;
    /**
     * Null until onTeamsLoaded runs; onPostClicked checks for that, and the spinner only offers
     * team rows once it is set.
     */
    public GetTeamsForFeed teamsResponse;
    public Spinner teamSpinner;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView postsList;
    public TextView noPostsText;
    /**
     * Final and changed only in place, so it stays the list handed to the adapter; every change
     * here is followed by a notify call.
     */
    public final List<ItemType> items = new ArrayList<>();
    public FeedAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_team_feed, container, false);
        teamSpinner = root.findViewById(R.id.spTeamFeeds);
        swipeRefreshLayout = root.findViewById(R.id.srlPosts);
        postsList = root.findViewById(R.id.rvPosts);
        noPostsText = root.findViewById(R.id.tvNoPosts);
        presenter = new FeedPresenter(MainApplication.component);
        // Set before the loads at the end of this method, so their answers have a view to reach.
        presenter.view = this;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        postsList.setLayoutManager(layoutManager);
        adapter = new FeedAdapter(items, getContext(), this);
        postsList.setAdapter(adapter);
        postsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // At the last row, the next page is asked for once, while the server has more.
                if (presenter.request == null && presenter.hasMorePosts()
                        && layoutManager.findLastVisibleItemPosition() >= items.size() - 1) {
                    // Example: with 20 posts, showing row 19 appends this placeholder as item 20
                    // before the page request starts.
                    items.add(new LoadMoreItem());
                    // Posted to run after the scroll callback, since RecyclerView rejects adapter
                    // change notifications made during one.
                    recyclerView.post(() -> adapter.notifyItemInserted(items.size() - 1));
                    presenter.loadPosts(RequestTypeEnum.LOAD_MORE);
                }
            }
        });
        // A swipe reloads from the start like refreshFeed; the layout shows its own spinner, so
        // setRefreshing is not called here.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.loadPosts(RequestTypeEnum.SWIPE));
        teamSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the community feed, with id 0; row p is team p - 1, so row 2 gives the
                // second team's id.
                int teamFeedId = position == 0 ? 0 : teamsResponse.getTeams().get(position - 1).getId();
                // The spinner also reports the selections made by setAdapter and setSelection in
                // onTeamsLoaded; comparing with the current id keeps those from reloading the feed
                // already shown.
                if (teamFeedId != presenter.teamFeedId) {
                    presenter.teamFeedId = teamFeedId;
                    refreshFeed();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        presenter.loadTeams();
        refreshFeed();
        return root;
    }

    public void refreshFeed() {
        // The spinner is switched on by hand because only a user swipe turns it on by itself; both
        // result handlers switch it off.
        swipeRefreshLayout.setRefreshing(true);
        presenter.loadPosts(RequestTypeEnum.LOAD);
    }

    /** Fills the selector; it shows only when the user has team feeds. */
    public void onTeamsLoaded(GetTeamsForFeed teams) {
        if (!isAdded()) {
            return;   // another screen took the main screen's place before the answer came
        }
        teamsResponse = teams;
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.feed_general));
        // Stays 0 when no team matches, so an unknown teamFeedId shows the community row; with
        // teams 4 and 9 and teamFeedId 9 it becomes 2.
        int selected = 0;
        for (TeamsFeed team : teams.getTeams()) {
            names.add(team.getNom());
            if (team.getId() == presenter.teamFeedId) {
                selected = names.size() - 1;
            }
        }
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, names);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        teamSpinner.setAdapter(spinnerAdapter);
        teamSpinner.setSelection(selected);
        teamSpinner.setVisibility(teams.getTeams().isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void onPostRequestDone(Post post, RequestTypeEnum type) {
        swipeRefreshLayout.setRefreshing(false);
        // A next page keeps the rows and swaps the trailing placeholder for the new posts; LOAD
        // and SWIPE replace the whole list.
        if (type == RequestTypeEnum.LOAD_MORE) {
            if (!items.isEmpty() && items.get(items.size() - 1).getItemType() == ItemTypeEnum.LOAD_MORE) {
                items.remove(items.size() - 1);
            }
        } else {
            items.clear();
        }
        items.addAll(post.getPosts());
        adapter.notifyDataSetChanged();
        noPostsText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onPostsFailed(RequestTypeEnum type) {
        swipeRefreshLayout.setRefreshing(false);
        if (type == RequestTypeEnum.LOAD_MORE && !items.isEmpty() && items.get(items.size() - 1).getItemType() == ItemTypeEnum.LOAD_MORE) {
            items.remove(items.size() - 1);
            // After the removal, items.size() equals the index the placeholder had: with 21 rows
            // it sat at 20, and the size is now 20. Failures of other kinds keep the shown rows.
            adapter.notifyItemRemoved(items.size());
        }
    }

    /** Opens the post for result 102, which MainActivity handles. */
    @Override
    public void onPostClicked(int position) {
        // Skips the -1 RecyclerView gives a row without a position, and rows that are not posts,
        // such as the placeholder.
        if (position < 0 || !(items.get(position) instanceof PostData)) {
            return;
        }
        PostData post = (PostData) items.get(position);
        // The community setting is the default; on a team feed the matching team's comment flag
        // replaces it, so team 7 with comments off gives false even when the community allows
        // comments.
        boolean allowToComment = AppConfig.action != null && AppConfig.action.getAllowToComment() == 1;
        if (presenter.teamFeedId > 0 && teamsResponse != null) {
            for (TeamsFeed team : teamsResponse.getTeams()) {
                if (team.getId() == presenter.teamFeedId) {
                    allowToComment = team.isTeamFeedComment();
                }
            }
        }
        Intent intent = new Intent(requireContext(), SinglePostActivity.class);
        intent.putExtra("action_id_extra", post.getIdActionPost());
        intent.putExtra("allow_to_comment_extra", allowToComment);
        intent.putExtra("id_team_feed_extra", presenter.teamFeedId);
        // Started on the activity rather than the fragment, so the result is delivered to the
        // activity's onActivityResult.
        requireActivity().startActivityForResult(intent, 102);
    }

    @Override
    public BaseActivity getFragmentActivity() {
        // Throws ClassCastException if the host is not a BaseActivity, and returns null once the
        // fragment is detached.
        return (BaseActivity) getActivity();
    }
}
