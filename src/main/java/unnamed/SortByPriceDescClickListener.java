/*
 * Forwards a tap to the products screen's toggleSortByPrice. It holds no state beyond the screen
 * it was built with, so the sort itself lives in that activity.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.estore.activities.ProductsActivity;

/**
 * Sorts the products by price, highest first; tapped again, back to the date order.
 */
public class SortByPriceDescClickListener implements View.OnClickListener {

    private final ProductsActivity activity;

    public SortByPriceDescClickListener(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleSortByPrice();
    }
}
