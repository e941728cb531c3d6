/*
 * Disables the order row and shows the validating dialog before asking the cart presenter to
 * validate, so further taps on the row do nothing while that request is pending.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.estore.activities.CartActivity;

/**
 * Orders the cart: the order row stays disabled and the progress dialog up until the server
 * answers.
 */
public class OrderClickListener implements View.OnClickListener {

    private final CartActivity activity;

    public OrderClickListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.orderLayout.setEnabled(false);
        activity.validatingDialog.show();
        activity.presenter.validateCart();
    }
}
