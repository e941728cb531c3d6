/*
 * Callback for a tap on a ranking row, given the row's adapter position.
 */
package unnamed;

/**
 * A tap on a player's row in a ranking.
 */
public interface RankingClickListener {

    void onRankingClicked(int position);
}
