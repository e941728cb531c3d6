/*
 * Handles the header's right button for MainActivity and ProductDetailsActivity, choosing at click
 * time which screen to open.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.estore.activities.CartActivity;
import com.brabenex.roadoonetwork.ui.estore.activities.ProductDetailsActivity;
import com.brabenex.roadoonetwork.ui.main.MainActivity;
import com.brabenex.roadoonetwork.ui.notifications.NotificationsActivity;

/**
 * The header's right button: on the shop's home and the product page it is the cart icon and
 * opens the cart; elsewhere it is the bell and opens the notifications for result 104, which
 * refreshes the count and points.
 */
public class RightButtonClickListener implements View.OnClickListener {

    /**
     * Held as BaseActivity so both constructors share one field; the constructors accept only
     * these two activity types.
     */
    private final BaseActivity activity;

    public RightButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public RightButtonClickListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The product-page test comes first, so the cast to MainActivity runs only when the
        // activity is not a ProductDetailsActivity, which with these constructors means it is a
        // MainActivity.
        if (activity instanceof ProductDetailsActivity || ((MainActivity) activity).getCurrentFragment() instanceof HomeFragment) {
            activity.startActivity(new Intent(activity, CartActivity.class));
        } else {
            activity.startActivityForResult(new Intent(activity, NotificationsActivity.class), 104);
        }
    }
}
