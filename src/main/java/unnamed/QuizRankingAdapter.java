/*
 * Adapts a mixed list of section items and quiz ranking entries for a RecyclerView, choosing
 * layouts by the item type's ordinal and binding by the item's class. A tap on a player row
 * reports its position to the RankingClickListener. Each row shows good answers over the question
 * count passed in, such as 7 / 10.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;
import com.brabenex.roadoonetwork.models.Section;
import com.brabenex.roadoonetwork.models.quiz.QuizRanking;

import java.util.List;

/**
 * A quiz's ranking: a section header, then one row per player with rank, name and good answers;
 * the user's own row is in bold. Only player rows are clickable.
 */
public class QuizRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ItemType> items;
    private final Context context;
    private final String idUser;
    private final RankingClickListener rankingClickListener;
    private final ProductListener productListener;
    private final int questionNumber;

    public QuizRankingAdapter(List<ItemType> items, Context context, String idUser, RankingClickListener rankingClickListener,
                              ProductListener productListener, int questionNumber) {
        this.items = items;
        this.context = context;
        this.idUser = idUser;
        this.rankingClickListener = rankingClickListener;
        this.productListener = productListener;
        this.questionNumber = questionNumber;
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal is the view type, and onCreateViewHolder compares it with the ordinal
        // of SECTION.
        return items.get(position).getItemType().ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == ItemTypeEnum.SECTION.ordinal() ? R.layout.row_quiz_section : R.layout.row_quiz_ranking;
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        // Binding tests the item's class rather than its view type, and the section layout's root
        // is itself the TextView set here.
        if (items.get(position) instanceof Section) {
            Section section = (Section) items.get(position);
            ((TextView) view).setText(section.getTitle());
            view.setBackgroundColor(section.getColor());
            return;
        }
        QuizRanking ranking = (QuizRanking) items.get(position);
        ((TextView) view.findViewById(R.id.tvRank)).setText(String.valueOf(ranking.getRank()));
        TextView name = view.findViewById(R.id.tvName);
        name.setText(ranking.getFirstName() + " " + ranking.getLastName());
        // The row is bold only when its customer id equals the given user id, and the else branch
        // resets the typeface of a recycled row.
        name.setTypeface(null, idUser.equals(ranking.getIdCustomer()) ? Typeface.BOLD : Typeface.NORMAL);
        ((TextView) view.findViewById(R.id.tvAnswersValue)).setText(ranking.getBonnesReponse() + " / " + questionNumber);
        // getAdapterPosition reads the position at tap time, so it stays correct after rows move;
        // section rows never get this listener because their view type gives them their own
        // holders.
        view.setOnClickListener(v -> rankingClickListener.onRankingClicked(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
