/*
 * Shows a multi-choice dialog of ProductsActivity's manufacturers, ticked according to
 * selectedFilters. On OK the filters are replaced with the ticked manufacturers' ids and the
 * products are loaded again with the new filter.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.estore.activities.ProductsActivity;

import java.util.ArrayList;

/**
 * Lets the user tick the brands to show; the ticked brands' ids reload the products.
 */
public class BrandsClickListener implements View.OnClickListener {

    private final ProductsActivity activity;

    public BrandsClickListener(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no manufacturers loaded there is nothing to choose from, so no dialog appears.
        if (activity.manufacturers == null || activity.manufacturers.isEmpty()) {
            return;
        }
        int size = activity.manufacturers.size();
        String[] names = new String[size];
        boolean[] checked = new boolean[size];
        for (int i = 0; i < size; i++) {
            names[i] = activity.manufacturers.get(i).getName();
            // Each tick comes from the stored ids. With manufacturers A (id "3") and B (id "7")
            // and filters ["7"], checked starts as [false, true].
            checked[i] = activity.selectedFilters.contains(activity.manufacturers.get(i).getId());
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.estore_brands)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Only OK reads the toggled array, so Cancel leaves selectedFilters unchanged.
                    // If nothing is ticked, the filters become an empty list.
                    ArrayList<String> selected = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        if (checked[i]) {
                            selected.add(activity.manufacturers.get(i).getId());
                        }
                    }
                    activity.selectedFilters = selected;
                    // The paging state is reset and the running request is cancelled before
                    // loadProducts, so the load for the new filter starts from fresh paging.
                    if (activity.pagingListener != null) {
                        activity.pagingListener.reset();
                    }
                    activity.cancelProductsRequest();
                    activity.loadProducts();
                })
                .show();
    }
}
