/*
 * On a tap, reads the chosen country and the trimmed fields, shows the progress dialog, and passes
 * all eight values to the presenter's setDeliveryAddress in that order.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.estore.activities.AddressActivity;

/**
 * Sends the form as the delivery address: the name field is the last name and the surname field
 * the first name, as the form is filled.
 */
public class ValidateAddressClickListener implements View.OnClickListener {

    private final AddressActivity activity;

    public ValidateAddressClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The spinner returns -1 when nothing is selected; in that case, and when countries is
        // null, an empty country id is sent.
        int country = activity.countrySpinner.getSelectedItemPosition();
        // The spinner position indexes countries directly, so its rows must follow the list's
        // order: position 2 sends countries.get(2).
        String idCountry = activity.countries == null || country < 0 ? "" : activity.countries.get(country).getIdCountry();
        activity.progressDialog.show();
        activity.presenter.setDeliveryAddress(
                activity.nameEdit.getText().toString().trim(),
                activity.surnameEdit.getText().toString().trim(),
                activity.phoneEdit.getText().toString().trim(),
                activity.addressEdit.getText().toString().trim(),
                activity.addressAdditionEdit.getText().toString().trim(),
                activity.postcodeEdit.getText().toString().trim(),
                activity.cityEdit.getText().toString().trim(),
                idCountry);
    }
}
