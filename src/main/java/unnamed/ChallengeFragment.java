/*
 * Loads challenges through a ChallengesPresenter and shows them as one flat list of mixed items.
 * The presenter calls back showChallenges for the community list, showChallengeList for a single
 * category, or onChallengesEmpty; each call rebuilds items and sets a fresh ChallengesAdapter. Row
 * taps come back through onChallengeSelected, which starts the category, detail or rankings
 * screen. A challenge_id_object_extra above zero is opened once, after the first list arrives.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.challenges.ChallengeCategory;
import com.brabenex.roadoonetwork.models.challenges.Challenges;
import com.brabenex.roadoonetwork.models.challenges.ChallengesData;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.challenges.CategoryChallengesActivity;
import com.brabenex.roadoonetwork.ui.challenges.ChallengesDetailActivity;
import com.brabenex.roadoonetwork.ui.rankings.RankingsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The challenges: the community's (its categories, then the current, incoming and finished
 * challenges) or, with category_id_object_extra, one category's. A tap opens a category, an
 * incoming challenge's detail or a challenge's ranking; challenge_id_object_extra opens that
 * challenge once the list is in.
 */
public class ChallengeFragment extends Fragment implements ChallengesView, ProductListener {

    public ChallengesPresenter presenter;
    public RecyclerView recyclerView;
    public TextView noDataText;
    public List<ItemType> items = new ArrayList<>();
    public String categoryId;
    public long challengeId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_challenges, container, false);
        recyclerView = root.findViewById(R.id.rvChallenges);
        noDataText = root.findViewById(R.id.tvNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Without arguments, categoryId stays null (the community list) and challengeId stays 0,
        // so nothing opens by itself.
        if (getArguments() != null) {
            categoryId = getArguments().getString("category_id_object_extra");
            challengeId = getArguments().getLong("challenge_id_object_extra", 0);
        }
        presenter = new ChallengesPresenter(MainApplication.component);
        presenter.view = this;
        presenter.loadChallenges(categoryId);
        return root;
    }

    @Override
    public void showChallenges(Challenges challenges) {
        // The rows are ordered as categories, then current challenges, then incoming ones, then
        // finished ones; null groups are skipped.
        items.clear();
        add(challenges.getCategories());
        add(challenges.getChallenges());
        add(challenges.getIncoming());
        add(challenges.getFinished());
        show();
    }

    @Override
    public void showChallengeList(Challenges challenges) {
        items.clear();
        add(challenges.getCategoryChallenges());
        show();
    }

    @Override
    public void onChallengesEmpty() {
        items.clear();
        show();
    }

    private void add(List<? extends ItemType> list) {
        if (list != null) items.addAll(list);
    }

    private void show() {
        // The presenter may answer after the fragment is detached, and in that case the views are
        // left alone.
        if (!isAdded()) return;
        noDataText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setAdapter(new ChallengesAdapter(items, this));
        // A challenge named by a notification opens once.
        if (challengeId > 0) {
            for (ItemType item : items) {
                if (item instanceof ChallengesData && ((ChallengesData) item).getId() == challengeId) open((ChallengesData) item);
            }
            // The id is cleared after the first list, whether it was found or not, so a later
            // reload does not open it again.
            challengeId = 0;
        }
    }

    @Override
    public void onChallengeSelected(int position) {
        ItemType item = items.get(position);
        // Categories open their own list screen with their id and name; every other item must be a
        // ChallengesData.
        if (item instanceof ChallengeCategory) {
            Intent intent = new Intent(getContext(), CategoryChallengesActivity.class);
            intent.putExtra("category_id_object_extra", ((ChallengeCategory) item).getIdCategory());
            intent.putExtra("category_name_object_extra", ((ChallengeCategory) item).getNom());
            startActivity(intent);
        } else {
            open((ChallengesData) item);
        }
    }

    public void open(ChallengesData challenge) {
        Intent intent;
        // Incoming challenges open their detail screen, with the id narrowed to int. Others open
        // the rankings screen, flagged as a category challenge when this list belongs to a
        // category.
        if (challenge.isIncoming()) {
            intent = new Intent(getContext(), ChallengesDetailActivity.class);
            intent.putExtra("challenge_detail_extra", (int) challenge.getId());
        } else {
            intent = new Intent(getContext(), RankingsActivity.class);
            intent.putExtra("challenge_id_object_extra", challenge.getId());
            intent.putExtra("is_category_challenge_extra", categoryId != null);
        }
        startActivity(intent);
    }

    @Override
    public BaseActivity getFragmentActivity() {
        return (BaseActivity) getActivity();
    }
}
