/*
 * Builds a single-choice dialog from ProductsActivity's loaded sub-categories. It passes the
 * picked category's id and name to openSubCategory, which opens that category's own products list.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.challenges.Category;
import com.brabenex.roadoonetwork.ui.estore.activities.ProductsActivity;

/**
 * Lists the category's sub-categories; the one picked opens in its own products list.
 */
public class CategoriesClickListener implements View.OnClickListener {

    private final ProductsActivity activity;

    public CategoriesClickListener(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If the categories are not loaded yet, or none came back, the tap does nothing.
        if (activity.categories == null || activity.categories.isEmpty()) {
            return;
        }
        String[] names = new String[activity.categories.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = activity.categories.get(i).getName();
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.estore_categories)
                .setItems(names, (dialog, which) -> {
                    // which is an index into names, built in the same order as categories, so it
                    // selects the category that was tapped.
                    Category category = activity.categories.get(which);
                    activity.openSubCategory(category.getIdCategory(), category.getName());
                })
                .show();
    }
}
