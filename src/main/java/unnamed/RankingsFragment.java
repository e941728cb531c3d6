/*
 * Drives a challenge ranking screen through RankingsPresenter. onCreateView wires up the list and
 * makes the first load from offset 0. The presenter answers through setLoading, onChallengeLoaded
 * and showRankings, and scrolling to the last row asks for the next page. The rows list is shared
 * with RankingsAdapter, with teams placed before people. loadedCount counts only people rows while
 * totalSize is the reported total, and together they decide when paging stops. Ticking a filter
 * changes selectedFilters and reloads from the start.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.challenges.ChallengesData;
import com.brabenex.roadoonetwork.models.rankings.History;
import com.brabenex.roadoonetwork.models.rankings.RankingFilter;
import com.brabenex.roadoonetwork.models.rankings.RankingFilterSetting;
import com.brabenex.roadoonetwork.models.rankings.Rankings;
import com.brabenex.roadoonetwork.models.rankings.RankingsData;
import com.brabenex.roadoonetwork.models.rankings.TeamRanking;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity;
import com.brabenex.roadoonetwork.ui.rankings.TeamMembersRankingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A challenge's ranking: the user's own place, progression and history, the filters, then the
 * teams and the people, a page at a time. A team opens its members; a person opens their profile.
 */
public class RankingsFragment extends Fragment implements TeamRankingsView, TeamRankingsListener {

    public RankingsPresenter presenter;
    public TextView challengeName, userRank, progressionText, teamText, noDataText;
    public LinearLayout historyLayout, filtersLayout;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * The adapter reads this same list, so every change here is followed by notifyDataSetChanged.
     */
    public List<Object> rows = new ArrayList<>();
    /**
     * Sent with every page request; ticking or unticking a filter box adds or removes its setting
     * here.
     */
    public List<RankingFilterSetting> selectedFilters = new ArrayList<>();
    public long challengeId;
    public boolean isCategoryChallenge;
    /**
     * loadedCount counts the people rows fetched so far and is the offset of the next page;
     * totalSize comes from getTotalRankingSize of the latest answer.
     */
    public int loadedCount, totalSize;
    /**
     * The presenter sets this through setLoading, true from the request until its answer or
     * failure. It keeps the scroll listener from asking for the same page twice.
     */
    public boolean loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_rankings, container, false);
        challengeName = root.findViewById(R.id.tvChallengeName);
        userRank = root.findViewById(R.id.tvUserRank);
        progressionText = root.findViewById(R.id.tvProgression);
        teamText = root.findViewById(R.id.tvTeam);
        historyLayout = root.findViewById(R.id.llHistory);
        filtersLayout = root.findViewById(R.id.llFilters);
        noDataText = root.findViewById(R.id.tvNoData);
        recyclerView = root.findViewById(R.id.rvRankings);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RankingsAdapter(rows, this));
        // The next page comes when the last row shows and the ranking has more.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Example: with 10 people and 2 teams loaded, rows holds 12, so the last visible
                // position must reach 11; with totalSize 25 the next call asks from offset 10.
                if (!loading && loadedCount < totalSize && layoutManager.findLastVisibleItemPosition() >= rows.size() - 1) {
                    load(loadedCount, RequestTypeEnum.LOAD_MORE);
                }
            }
        });
        // Without arguments the id stays 0 and the challenge is treated as not a category one.
        if (getArguments() != null) {
            challengeId = getArguments().getLong("challenge_id_object_extra", 0);
            isCategoryChallenge = getArguments().getBoolean("is_category_challenge_extra", false);
        }
        presenter = new RankingsPresenter(MainApplication.component);
        // The view must be set before load, because loadRankings calls view.setLoading straight
        // away.
        presenter.view = this;
        load(0, RequestTypeEnum.LOAD);
        return root;
    }

    public void load(int debut, RequestTypeEnum type) {
        presenter.loadRankings(challengeId, isCategoryChallenge, debut, selectedFilters, type);
    }

    @Override
    public void setLoading(boolean isLoading) {
        loading = isLoading;
    }

    @Override
    public void onChallengeLoaded(ChallengesData challenge) {
        // isAdded drops answers that arrive after the fragment has left its activity, when
        // getString and getContext cannot be used.
        if (challenge == null || !isAdded()) return;
        challengeName.setText(challenge.getNom());
        userRank.setText(getString(R.string.ranking_user_rank, challenge.getUserRank(), challenge.getTotalUserRank()));
        if (challenge.getObjectif() != null) {
            progressionText.setText(getString(R.string.ranking_progression,
                    PriceFormatter.getFormatter().format(challenge.getObjectif().getObjectifProgression()),
                    PriceFormatter.getFormatter().format(challenge.getObjectif().getObjectifTypeAmount()),
                    challenge.getKpiLabel(getContext()),
                    PriceFormatter.getFormatter().format(challenge.getObjectif().getObjectifProgressionPercent())));
        }
        // The team line is hidden when there is no team name, but its text is still set.
        teamText.setVisibility(challenge.getNomEquipe() == null ? View.GONE : View.VISIBLE);
        teamText.setText(getString(R.string.ranking_team, challenge.getNomEquipe(), challenge.getEquipeRank()));
        // Cleared first because every answer, including later pages and filter reloads, calls this
        // method again.
        historyLayout.removeAllViews();
        if (challenge.getHistory() != null) {
            for (History history : challenge.getHistory()) {
                TextView line = new TextView(getContext());
                line.setText(getString(R.string.ranking_history, history.getDateAdd(), history.getIntitule(), history.getAddedAmount()));
                historyLayout.addView(line);
            }
        }
    }

    @Override
    public void showRankings(Rankings rankings, RequestTypeEnum requestType) {
        if (!isAdded()) return;
        // A first load or a filter reload starts the list over with the teams and builds the
        // filters; a LOAD_MORE page only appends people.
        if (requestType != RequestTypeEnum.LOAD_MORE) {
            rows.clear();
            loadedCount = 0;
            if (rankings.getChallenge() != null && rankings.getChallenge().getTeamRankings() != null) {
                rows.addAll(rankings.getChallenge().getTeamRankings());
            }
            showFilters(rankings.getRankingFilters());
        }
        if (rankings.getRankings() != null) {
            rows.addAll(rankings.getRankings());
            // Only people rows are counted, so loadedCount stays the correct offset even when
            // teams lead the list.
            loadedCount += rankings.getRankings().size();
        }
        totalSize = rankings.getTotalRankingSize();
        // The empty text shows only when no person came back and the challenge is not a category
        // one; a category challenge asks only for the user's own place.
        noDataText.setVisibility(loadedCount == 0 && !isCategoryChallenge ? View.VISIBLE : View.GONE);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /** One box per filter value, built once; each tick reloads the ranking from its start. */
    private void showFilters(List<RankingFilter> filters) {
        // Returns when the boxes already exist, so a reload after a tick adds no second set; the
        // filters from the first answer stay for the screen's life.
        if (filters == null || filtersLayout.getChildCount() > 0) return;
        for (RankingFilter filter : filters) {
            for (String value : filter.getValues()) {
                CheckBox box = new CheckBox(getContext());
                box.setText(getString(R.string.ranking_filter, filter.getName(), value));
                // One setting object per box, so the same object is added and removed as that box
                // is ticked and unticked.
                RankingFilterSetting setting = new RankingFilterSetting(filter.getIdField(), value);
                box.setOnCheckedChangeListener((button, checked) -> {
                    if (checked) {
                        selectedFilters.add(setting);
                    } else {
                        selectedFilters.remove(setting);
                    }
                    // Ticking adds one to the filter's count and unticking takes one away.
                    filter.setFilterCount(filter.getFilterCount() + (checked ? 1 : -1));
                    // Offset 0 with LOAD makes showRankings clear the rows and reset loadedCount.
                    load(0, RequestTypeEnum.LOAD);
                });
                filtersLayout.addView(box);
            }
        }
    }

    @Override
    public void onRankingPosition(int position) {
        // The adapter calls this only for RankingsData rows, so the cast matches the row type.
        RankingsData person = (RankingsData) rows.get(position);
        Intent intent = new Intent(getContext(), PublicProfileActivity.class);
        intent.putExtra("user_id_extra", String.valueOf(person.getIdCustomer()));
        startActivityForResult(intent, 103);
    }

    @Override
    public void onTeamPosition(int position) {
        TeamRanking team = (TeamRanking) rows.get(position);
        Intent intent = new Intent(getContext(), TeamMembersRankingActivity.class);
        intent.putExtra("challenge_id_object_extra", challengeId);
        // A team opens its members for this same challenge id, with the team id sent as a string.
        intent.putExtra("team_id_object_extra", String.valueOf(team.getIdActionEquipe()));
        startActivity(intent);
    }

    @Override
    public BaseActivity getFragmentActivity() {
        // The presenter uses this for its error toast, and skips the toast when it returns null,
        // as getActivity does once the fragment is detached.
        return (BaseActivity) getActivity();
    }
}
