/*
 * Opens a two-field dialog filled from the ProductsActivity's minPrice and maxPrice strings. On OK
 * it writes both bounds back and updates the filter highlight with how many bounds are set. It
 * then resets paging, cancels any running products request and loads again from the first page.
 * Cancel leaves the activity untouched.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.estore.activities.ProductsActivity;

/**
 * Asks for a price range; an empty bound is none. The range (0 for none) reloads the products and
 * the prices button shows whether a bound is set.
 */
public class PricesClickListener implements View.OnClickListener {

    private final ProductsActivity activity;

    public PricesClickListener(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        View form = activity.getLayoutInflater().inflate(R.layout.dialog_estore_prices, null);
        EditText from = form.findViewById(R.id.etPriceFrom);
        EditText to = form.findViewById(R.id.etPriceTo);
        // A stored "0" is shown as an empty field, so the user sees no bound rather than a zero.
        from.setText(activity.minPrice.equals("0") ? "" : activity.minPrice);
        to.setText(activity.maxPrice.equals("0") ? "" : activity.maxPrice);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.estore_prices)
                .setView(form)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    activity.minPrice = bound(from);
                    activity.maxPrice = bound(to);
                    // Gives 0, 1 or 2: a minimum of 10 with an empty maximum gives 1.
                    int count = (activity.minPrice.equals("0") ? 0 : 1) + (activity.maxPrice.equals("0") ? 0 : 1);
                    activity.updatePriceFilterHighlight(count);
                    // The paging listener may not exist yet, so it is reset only when present;
                    // resetting makes the reload start from the first page.
                    if (activity.pagingListener != null) {
                        activity.pagingListener.reset();
                    }
                    // Cancelling first means the older request ends as cancelled instead of
                    // delivering products for the old range alongside the new load.
                    activity.cancelProductsRequest();
                    activity.loadProducts();
                })
                .show();
    }

    /**
     * Trims the field's text; blank or whitespace-only input becomes "0", the value used for no
     * bound.
     */
    private static String bound(EditText field) {
        String text = field.getText().toString().trim();
        return text.isEmpty() ? "0" : text;
    }
}
