/*
 * Lets the user edit a delivery address. onCreate binds the form and prefills it from a Delivery
 * object taken from the saved state or the intent. It also enqueues a country request for the
 * action id in preferences and builds a non-cancelable progress dialog. showCountries fills the
 * spinner and selects the country matching the delivery. The presenter reports through
 * onAddressUpdated, which finishes with RESULT_OK, or onAddressError, which keeps the form open;
 * both dismiss the dialog and hide the keyboard.
 */
package com.brabenex.roadoonetwork.ui.estore.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.ResponseTypeEnum;
import com.brabenex.roadoonetwork.models.challenges.Category;
import com.brabenex.roadoonetwork.models.estore.CartSummaryData;
import com.brabenex.roadoonetwork.models.estore.CountriesData;
import com.brabenex.roadoonetwork.models.estore.Delivery;
import com.brabenex.roadoonetwork.models.estore.Manufacturer;
import com.brabenex.roadoonetwork.models.estore.ProductData;
import com.brabenex.roadoonetwork.models.estore.ProductDetailData;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;

import java.util.List;

import unnamed.CountriesObserver;
import unnamed.MainApplication;
import unnamed.PriceFormatter;
import unnamed.ProductsPresenter;
import unnamed.ProductsView;
import unnamed.ValidateAddressClickListener;

/**
 * Activity that lets the user update his delivery address
 */
public class AddressActivity extends ToolBarActivity implements ProductsView {
    // ------------------------------------
    // MEMBERS
    // ------------------------------------

    /**
     * Presenter of product
     */
    public ProductsPresenter presenter;

    /**
     * Delivery address object containing information
     */
    public Delivery delivery;

    /**
     * Address
     */
    public EditText nameEdit, surnameEdit, phoneEdit, addressEdit, cityEdit, addressAdditionEdit, postcodeEdit;
    /**
     * Has no entries until showCountries receives the list.
     */
    public Spinner countrySpinner;

    /**
     * Progress dialog
     */
    public ProgressDialog progressDialog;
    /**
     * Its click listener gets this activity; it is disabled only after a successful update.
     */
    public Button validateButton;
    /**
     * The list last passed to showCountries, also used as the spinner's data.
     */
    public List<CountriesData> countries;
    public ArrayAdapter<CountriesData> countryAdapter;

    // ------------------------------------
    // BASE METHODS
    // ------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));

        // UI initialisation
        nameEdit = (EditText) findViewById(R.id.etName);
        surnameEdit = (EditText) findViewById(R.id.etSurname);
        phoneEdit = (EditText) findViewById(R.id.etPhoneNumber);
        addressEdit = (EditText) findViewById(R.id.etAddress);
        cityEdit = (EditText) findViewById(R.id.etCity);
        addressAdditionEdit = (EditText) findViewById(R.id.etAddressAddition);
        postcodeEdit = (EditText) findViewById(R.id.etPostcode);
        countrySpinner = (Spinner) findViewById(R.id.spinnerCountry);
        validateButton = (Button) findViewById(R.id.btnValidateAddress);
        validateButton.setOnClickListener(new ValidateAddressClickListener(this));

        // Get extras from intent
        if(savedInstanceState != null) {
            // Saved state wins over the intent; delivery stays null when neither holds it, and the
            // form then starts empty.
            delivery = (Delivery) savedInstanceState.getSerializable("delivery_object_extra");
        } else if(getIntent() != null && getIntent().getExtras() != null) {
            delivery = (Delivery) getIntent().getExtras().getSerializable("delivery_object_extra");
        }

        // Fill in edit text of form
        if(delivery != null) {
            // nameEdit gets the last name and surnameEdit the first name; no country is set here
            // because the spinner has no entries until the countries arrive.
            nameEdit.setText(delivery.getLastName());
            surnameEdit.setText(delivery.getFirstname());
            phoneEdit.setText(delivery.getPhone());
            addressEdit.setText(delivery.getAddress1());
            addressAdditionEdit.setText(delivery.getAddress2());
            cityEdit.setText(delivery.getCity());
            postcodeEdit.setText(delivery.getPostcode());
        }

        // Set title
        setTitle(getString(R.string.estore_address));

        // Fetch countries
        presenter.apiService.getCountries(presenter.preferencesManager.getPreferences().getString("id_action_extra", ""))
                .enqueue(new CountriesObserver(presenter, presenter.context));

        // Progress dialog initialisation
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so back or an outside tap cannot close it; in this class only the two
        // presenter callbacks dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setTitle(getString(R.string.estore_updating_address));
        progressDialog.setMessage(getString(R.string.estore_please_wait));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("delivery_object_extra", delivery);
    }

    // ------------------------------------
    // PRESENTER METHODS
    // ------------------------------------

    @Override
    public void onAddressUpdated() {
        progressDialog.dismiss();
        Toast.makeText(this, R.string.estore_address_modified, Toast.LENGTH_SHORT).show();
        // The result is set before finish so the caller receives RESULT_OK.
        this.setResult(RESULT_OK);
        disableValidateButton();
        // getCurrentFocus returns null when nothing has focus; the cast needs the focused view,
        // when there is one, to be an EditText.
        EditText currentFocus = (EditText)this.getCurrentFocus();
        if (currentFocus != null)
            PriceFormatter.hideKeyboard(this, currentFocus);
        finish();
    }

    @Override
    public void onAddressError() {
        progressDialog.dismiss();
        EditText currentFocus = (EditText)this.getCurrentFocus();
        if (currentFocus != null)
            PriceFormatter.hideKeyboard(this, currentFocus);
        // The validate button stays enabled, so the form can be corrected and sent again.
    }

    /**
     * Only turns the button off; nothing in this class turns it back on.
     */
    public void disableValidateButton() {
        if (validateButton.isEnabled())
            validateButton.setEnabled(false);
    }

    @Override
    public void showCountries(List<CountriesData> countries) {
        this.countries = countries;
        // Fill spinner
        countryAdapter = new ArrayAdapter<CountriesData>(this, R.layout.row_country, countries);
        countrySpinner.setAdapter(countryAdapter);

        // Select country
        for (int i = 0; i < countries.size(); ++i) {
            // Each country's id must be non-null, since equalsIgnoreCase is called on it.
            if (delivery != null && delivery.getIdCountry() != null && countries.get(i).getIdCountry().equalsIgnoreCase(delivery.getIdCountry()) && countrySpinner != null) {
                countrySpinner.setSelection(i);
                break;
            }
        }
    }

    @Override
    public void performInjection() {
        // onCreate uses presenter.apiService, so this must run before that fetch.
        presenter = new ProductsPresenter(MainApplication.component);
        presenter.view = this;
    }

    /****************************************************************************************
     **************************************** UNUSED ****************************************
     ****************************************************************************************/

    @Override
    public void showProducts(List<ProductData> products, RequestTypeEnum requestType, ResponseTypeEnum responseType) {}

    @Override
    public void showError(String error) {}

    @Override
    public void showManufacturers(List<Manufacturer> manufacturerList) {}

    @Override
    public void showProductDetail(ProductDetailData product) {}

    @Override
    public void showCategories(List<Category> categories) {}

    @Override
    public void showCartSummary(CartSummaryData cartSummary) {
    }

    @Override
    public void showProductCount(int nbProducts) { }

    @Override
    public void onCartUpdated() {}

    @Override
    public void showBalance(double confianceBalance) {}

    @Override
    public void onOrderPlaced() {}

    @Override
    public void onOrderFailed() {}

    @Override
    public void onCartEmptied() {}

    @Override
    public void showCategoryFilters(List<Category> categories) {}

    @Override
    public void onNoProducts() {}

    // ------------------------------------
    // UTILS
    // ------------------------------------

    @Override
    public int getLayout() {
        return R.layout.activity_address;
    }

    @Override
    public BaseActivity getFragmentActivity() {
        return this;
    }
}
