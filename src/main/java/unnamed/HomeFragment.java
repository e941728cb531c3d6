/*
 * Lists the reward categories from the Action held by MainActivity's presenter, and opens
 * ProductsActivity for the category the user taps. When no category is available, an empty-view
 * text is shown instead of the list.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.challenges.Category;
import com.brabenex.roadoonetwork.models.init.Action;
import com.brabenex.roadoonetwork.ui.estore.activities.ProductsActivity;
import com.brabenex.roadoonetwork.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's home on the main screen: the community's reward categories; tapping one opens its
 * products.
 */
public class HomeFragment extends Fragment {

    public ListView categoriesList;
    public List<Category> categories = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        categoriesList = root.findViewById(R.id.lvCategories);
        // The ListView shows this text on its own whenever the adapter holds no items, for example
        // when the action or its rewards are null.
        categoriesList.setEmptyView(root.findViewById(R.id.tvNoCategories));
        // This throws ClassCastException unless the fragment is hosted by MainActivity.
        Action action = ((MainActivity) requireActivity()).presenter.getAction();
        if (action != null && action.getRecompenses() != null && action.getRecompenses().getCategoryList() != null) {
            categories.addAll(action.getRecompenses().getCategoryList());
        }
        // ArrayAdapter shows each Category's toString() in row_home_category, whose root must be a
        // TextView.
        categoriesList.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.row_home_category, categories));
        categoriesList.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes categories, the same list the adapter shows.
            Category category = categories.get(position);
            Intent intent = new Intent(getContext(), ProductsActivity.class);
            intent.putExtra("category_id_extra", category.getIdCategory());
            intent.putExtra("category_name_extra", category.getName());
            startActivity(intent);
        });
        return root;
    }
}
