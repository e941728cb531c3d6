/*
 * Toggles the ascending price sort on ProductsActivity. It reads the current sortOrder, restyles
 * both price buttons and sets sortOrder and sortField. It then resets paging and cancels any
 * running request before loading the first page again.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.estore.activities.ProductsActivity;

/**
 * Sorts the products by price, lowest first; tapped again, back to the date order. Like
 * toggleSortByPrice, it highlights the chosen button and reloads from the first page.
 */
public class SortByPriceAscClickListener implements View.OnClickListener {

    private final ProductsActivity activity;

    public SortByPriceAscClickListener(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Example: a sortOrder of "ASC" turns the sort off, giving "" and date_add; any other
        // value, "DESC" included, turns it on.
        boolean ascending = !activity.sortOrder.equals("ASC");
        // The descending button is always restyled as unselected, since the two price orders
        // exclude each other.
        activity.sortByPriceDescText.setBackground(activity.getDrawable(R.drawable.estore_sort_by_selector));
        activity.sortByPriceDescText.setTextColor(ContextCompat.getColorStateList(activity, R.color.estore_sort_by_text_selector));
        if (ascending) {
            activity.sortByPriceAscText.setBackground(activity.getDrawable(R.drawable.estore_button_rounded));
            activity.sortByPriceAscText.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
            activity.sortOrder = "ASC";
            activity.sortField = "price";
        } else {
            activity.sortByPriceAscText.setBackground(activity.getDrawable(R.drawable.estore_sort_by_selector));
            activity.sortByPriceAscText.setTextColor(ContextCompat.getColorStateList(activity, R.color.estore_sort_by_text_selector));
            activity.sortOrder = "";
            activity.sortField = "date_add";
        }
        // The paging listener can be null; when it exists, its reset makes the next load start
        // from the first page.
        if (activity.pagingListener != null) {
            activity.pagingListener.reset();
        }
        // The running request is cancelled before the new load, so only the request for the new
        // order stays open.
        activity.cancelProductsRequest();
        activity.loadProducts();
    }
}
