/*
 * Replaces the ranking load with the presenter's team-members call for the team id argument; the
 * offset and request type go unused.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.RequestTypeEnum;

/**
 * One team's members in a challenge, ranked; the rest is as RankingsFragment.
 */
public class TeamMembersRankingFragment extends RankingsFragment {

    @Override
    public void load(int debut, RequestTypeEnum type) {
        presenter.loadTeamMembers(challengeId, getArguments().getString("team_id_object_extra"));
    }
}
