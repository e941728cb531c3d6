/*
 * Shows the order completion screen that CartActivity opens after an order is placed, with an OK
 * button handled by an OkClickListener. Back navigation is turned off: the back press is swallowed
 * and the toolbar home arrow is disabled, leaving the OK button as the screen's control. The
 * presenter is set up as on the cart screen, while every ProductsView callback here is left empty.
 */
package com.brabenex.roadoonetwork.ui.estore.activities;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.ResponseTypeEnum;
import com.brabenex.roadoonetwork.models.challenges.Category;
import com.brabenex.roadoonetwork.models.estore.CartSummaryData;
import com.brabenex.roadoonetwork.models.estore.CountriesData;
import com.brabenex.roadoonetwork.models.estore.Manufacturer;
import com.brabenex.roadoonetwork.models.estore.ProductData;
import com.brabenex.roadoonetwork.models.estore.ProductDetailData;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;

import java.util.List;

import unnamed.MainApplication;
import unnamed.OkClickListener;
import unnamed.ProductsPresenter;
import unnamed.ProductsView;

public class OrderCompletedActivity extends ToolBarActivity implements ProductsView {

    public ProductsPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));
        setTitle(getString(R.string.estore_order));

        findViewById(R.id.btnOk).setOnClickListener(new OkClickListener(this));

        // With the up arrow disabled, the toolbar title gets 40 pixels of left padding, applied
        // only when the title view exists; both steps are skipped without a support action bar.
        if(getSupportActionBar() != null) {
            if(toolBarTitle != null){
                toolBarTitle.setPadding(40, 0, 0, 0);
            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_completed;
    }

    @Override
    public BaseActivity getFragmentActivity() {
        return this;
    }

    @Override
    public void performInjection() {

        // Creates the presenter and registers this activity as its view.
        presenter = new ProductsPresenter(MainApplication.component);
        presenter.view = this;
    }

    /**
     * The ProductsView callbacks in this class have empty bodies; this screen reacts to none of
     * them.
     */
    @Override
    public void onProductsLoaded(List<ProductData> products, RequestTypeEnum requestType, ResponseTypeEnum responseType) {

    }

    @Override
    public void onCategoriesLoaded(List<Category> categoriesList) {

    }

    @Override
    public void onCategoriesUpdated(List<Category> categoriesList) {

    }

    @Override
    public void showCartSummary(CartSummaryData cartSummaryData) {

    }

    @Override
    public void onOrderPlaced(double total) {

    }

    @Override
    public void onItemRemoved() {

    }

    @Override
    public void onItemChanged(int position) {

    }

    @Override
    public void onRemoveFinished() {

    }

    @Override
    public void onMessage(String message) {

    }

    /**
     * Replaces the default back behaviour with an empty body, so pressing back does nothing here.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onAddedToCart() {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onCartValidationFinished() {

    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onAddressSaved() {

    }

    @Override
    public void onCountriesLoaded(List<CountriesData> countriesList) {

    }

    @Override
    public void onManufacturersLoaded(List<Manufacturer> manufacturersList) {

    }

    @Override
    public void onProductDetail(ProductDetailData detailData) {

    }
}
