package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.models.estore.Combinations;
import com.brabenex.roadoonetwork.ui.estore.activities.ProductDetailsActivity;

import java.util.List;

/**
 * Adds one of the product to the cart, in the combination its option spinners show and on the
 * travel dates picked. The button stays disabled and the progress dialog up until the server
 * answers.
 */
public class AddToCartListener implements View.OnClickListener {

    private final ProductDetailsActivity activity;

    public AddToCartListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.productDetail == null) {
            return;
        }
        activity.addToCartButton.setEnabled(false);
        activity.progressDialog.show();
        activity.presenter.addToCart(activity.productId, 1, selectedCombination(),
                activity.selectedDateFrom == null ? "" : activity.selectedDateFrom,
                activity.selectedDateTo == null ? "" : activity.selectedDateTo);
    }

    /** The id of the combination whose attributes the spinners show, or 0. */
    private int selectedCombination() {
        List<Combinations> combinations = activity.productDetail.getCombinationsList();
        if (combinations == null) {
            return 0;
        }
        int[] positions = {activity.optionOneSpinner.getSelectedItemPosition(),
                activity.optionTwoSpinner.getSelectedItemPosition(),
                activity.optionThreeSpinner.getSelectedItemPosition()};
        for (Combinations combination : combinations) {
            boolean matches = true;
            for (int i = 0; i < activity.optionAttributes.size(); i++) {
                int position = positions[i];
                matches &= position >= 0 && position < activity.optionAttributes.get(i).size()
                        && activity.optionAttributes.get(i).get(position).getId() == combination.getAttributesList().get(i).getId();
            }
            if (matches) {
                return combination.getId();
            }
        }
        return 0;
    }
}
