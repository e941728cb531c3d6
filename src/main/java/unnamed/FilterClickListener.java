/*
 * Each tap starts CartActivity from the products screen it was built with, using a bare intent
 * that carries no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brabenex.roadoonetwork.ui.estore.activities.CartActivity;
import com.brabenex.roadoonetwork.ui.estore.activities.ProductsActivity;

/**
 * The products list's header button, the cart icon with its count: opens the cart.
 */
public class FilterClickListener implements View.OnClickListener {

    private final ProductsActivity activity;

    public FilterClickListener(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, CartActivity.class));
    }
}
