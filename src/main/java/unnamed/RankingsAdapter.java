/*
 * Binds one mixed list of rows to a RecyclerView: the list holds TeamRanking and RankingsData
 * objects side by side. Each bind checks the row's type to choose the text format, the score
 * source and which listener method a tap calls. The list is the caller's own, held by reference,
 * so the caller changes it and then notifies the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.rankings.RankingsData;
import com.brabenex.roadoonetwork.models.rankings.TeamRanking;

import java.util.List;

/**
 * Ranking rows: teams (TeamRanking) and people (RankingsData), each with rank, name and score.
 */
public class RankingsAdapter extends RecyclerView.Adapter<RankingsAdapter.Holder> {

    /**
     * This is the same list RankingsFragment clears and appends to before it calls
     * notifyDataSetChanged.
     */
    private final List<Object> rows;
    private final TeamRankingsListener listener;

    public RankingsAdapter(List<Object> rows, TeamRankingsListener listener) {
        this.rows = rows;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Context context = holder.itemView.getContext();
        Object row = rows.get(position);
        // Any row that is not a TeamRanking is cast to RankingsData, so only these two types may
        // be in the list.
        if (row instanceof TeamRanking) {
            TeamRanking team = (TeamRanking) row;
            holder.name.setText(context.getString(R.string.ranking_team_row, team.getRank(), team.getNom()));
            // Teams show their objective progression and people their own progression; both go
            // through the shared PriceFormatter.
            holder.score.setText(PriceFormatter.getFormatter().format(team.getChallengeProgression().getObjectifProgression()));
            // The position is read when the row is tapped rather than captured at bind time, so it
            // follows the row if rows shift.
            holder.itemView.setOnClickListener(v -> listener.onTeamPosition(holder.getAdapterPosition()));
        } else {
            RankingsData person = (RankingsData) row;
            holder.name.setText(context.getString(R.string.ranking_person_row, person.getRank(), person.getFirstname(), person.getLastname()));
            holder.score.setText(PriceFormatter.getFormatter().format(person.getChallengeProgression().getProgression()));
            holder.itemView.setOnClickListener(v -> listener.onRankingPosition(holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name, score;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tvName);
            score = view.findViewById(R.id.tvScore);
        }
    }
}
