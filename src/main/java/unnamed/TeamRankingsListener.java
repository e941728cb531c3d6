/*
 * Row tap callbacks taking a position, one method per row kind.
 */
package unnamed;

/**
 * Taps on a ranking's rows: a person or a team.
 */
public interface TeamRankingsListener {

    void onRankingPosition(int position);

    void onTeamPosition(int position);
}
