/*
 * Shows the shopping cart as a list and lets the user remove products, open the delivery address
 * page and place an order. The ProductsPresenter created in performInjection holds the item list
 * and does the loading. It answers through the ProductsView callbacks, mainly showCartSummary,
 * which rebuilds that list into product rows, one delivery row and an optional totals row, then
 * redraws the adapter. Removal and validation each show a non-cancelable progress dialog that
 * stays up until the matching callback dismisses it. A RESULT_OK from any started activity, such
 * as the address page, triggers a reload.
 */
package com.brabenex.roadoonetwork.ui.estore.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.ResponseTypeEnum;
import com.brabenex.roadoonetwork.models.challenges.Category;
import com.brabenex.roadoonetwork.models.estore.CartItemType;
import com.brabenex.roadoonetwork.models.estore.CartItemTypeEnum;
import com.brabenex.roadoonetwork.models.estore.CartSummaryData;
import com.brabenex.roadoonetwork.models.estore.CountriesData;
import com.brabenex.roadoonetwork.models.estore.Delivery;
import com.brabenex.roadoonetwork.models.estore.Manufacturer;
import com.brabenex.roadoonetwork.models.estore.ProductData;
import com.brabenex.roadoonetwork.models.estore.ProductDetailData;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;
import com.brabenex.roadoonetwork.util.ROTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CartAdapter;
import unnamed.CartListener;
import unnamed.MainApplication;
import unnamed.OrderClickListener;
import unnamed.PriceFormatter;
import unnamed.ProductListener;
import unnamed.ProductsPresenter;
import unnamed.ProductsView;
import unnamed.RemoveItemCallback;

public class CartActivity extends ToolBarActivity implements ProductsView, ProductListener, CartListener {

    public RecyclerView recyclerView;
    public LinearLayout orderLayout;
    public FrameLayout loaderLayout;
    public CartAdapter cartAdapter;
    public LinearLayoutManager layoutManager;

    public ProductsPresenter presenter;

    public CartSummaryData cartSummary;
    public ProgressDialog removingDialog;
    public ProgressDialog validatingDialog;

    public ROTextView moneyText;
    public LinearLayout moneyLayout;
    public ROTextView noItemsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));

        // init views
        recyclerView = (RecyclerView) findViewById(R.id.rvData);
        orderLayout = (LinearLayout) findViewById(R.id.llOrder);
        loaderLayout = (FrameLayout) findViewById(R.id.flLoader);
        LinearLayout bottomNavigation = (LinearLayout) findViewById(R.id.bottomNavigation);
        moneyLayout = (LinearLayout) findViewById(R.id.llMoney);
        noItemsText = (ROTextView) findViewById(R.id.tvNoItems);

        moneyText = (ROTextView) findViewById(R.id.tvMoney);
        // order layout on click listener
        orderLayout.setOnClickListener(new OrderClickListener(this));
        // toolbar title
        setTitle(getString(R.string.estore_basket));

        // Coins show only when user data exists and its allow flag is exactly the string "1"; any
        // other value, null included, hides the money row and resets the text to "0". The
        // presenter must already be set here, which performInjection does.
        if(presenter.getUserData() != null && presenter.getUserData().getAllowDisplayCoins() != null && presenter.getUserData().getAllowDisplayCoins().equals("1")){
            moneyText.setText(PriceFormatter.getFormatter().format(presenter.getUserData().getUserGlobalPoints()));
            moneyLayout.setVisibility(View.VISIBLE);
        }else{
            moneyLayout.setVisibility(View.GONE);
            moneyText.setText("0");
        }

        // Lets the RecyclerView skip relayout of itself when item contents change, since its own
        // size does not depend on them.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is built over presenter.items itself, the list that showCartSummary clears
        // and refills, and gets the stored id_action_extra preference, defaulting to an empty
        // string.
        cartAdapter = new CartAdapter(this,
                presenter.items,
                this,
                this,
                roSharedPreferences.getPreferences().getString("id_action_extra", ""));
        recyclerView.setAdapter(cartAdapter);
        // Starts the first load; its result arrives through showCartSummary.
        presenter.refresh();

        // Both dialogs are created once and reused; being non-cancelable, they close only through
        // the dismiss calls in onItemRemoved, onRemoveFinished, onOrderPlaced and
        // onCartValidationFinished.
        removingDialog = new ProgressDialog(this);
        removingDialog.setCancelable(false);
        removingDialog.setTitle(getString(R.string.estore_removing_from_cart));
        removingDialog.setMessage(getString(R.string.estore_please_wait));
        validatingDialog = new ProgressDialog(this);
        validatingDialog.setCancelable(false);
        validatingDialog.setTitle(getString(R.string.estore_validating_cart));
        validatingDialog.setMessage(getString(R.string.estore_please_wait));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_cart;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Add menu items to the actionbar
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_cart, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The information item opens a dialog that closes on Ok, back or a touch outside; any
            // other item goes to the base class.
            case R.id.information:

                final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
                builder.setTitle(R.string.cart_information_title);
                builder.setMessage(R.string.cart_information_message);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });

                AlertDialog dialog = builder.create();
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked, so RESULT_OK from any request, including the address
        // page's 104, reloads the cart, and other results change nothing. Showing the loader and
        // hiding the list here is undone in showCartSummary.
        switch (resultCode){
            case RESULT_OK:

                loaderLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                presenter.refresh();
                break;
        }
    }

    @Override
    public BaseActivity getFragmentActivity() {
        return this;
    }

    @Override
    public void performInjection() {

        // Creates the presenter and registers this activity as its view; onCreate reads presenter
        // right away, so this must have run before then.
        presenter = new ProductsPresenter(MainApplication.component);
        presenter.view = this;
    }

    /**
     * ProductsView and listener callbacks with empty bodies are events this screen does not react
     * to.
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
    public void onAddedToCart() {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onAddressSaved() {

    }

    @Override
    public void onOrderPlaced(double total) {

        // Closes the validation dialog, shows the new total in the money text, opens the
        // completion screen and finishes this activity so the cart is removed from the back stack.
        validatingDialog.dismiss();

        moneyText.setText(PriceFormatter.getFormatter().format(total));

        startActivity(new Intent(this, OrderCompletedActivity.class));

        if(!orderLayout.isEnabled()){
            orderLayout.setEnabled(true);
        }

        finish();
    }

    @Override
    public void onItemRemoved() {

        // Closes the removal dialog and confirms with a short toast; the rows themselves change
        // only through showCartSummary.
        removingDialog.dismiss();

        Toast.makeText(this, R.string.estore_successfully_removed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemChanged(int position) {

    }

    @Override
    public void removeItem(final int position) {

        // Only rows typed ITEM can be removed; any other row is ignored and no dialog appears. An
        // ITEM row is read as ProductDetailData to hand its product id and attribute id to the
        // callback.
        if(presenter.items.get(position).getItemType().equals(CartItemTypeEnum.ITEM)) {

            removingDialog.show();

            presenter.removeProduct(true, new RemoveItemCallback(presenter,
                    ((ProductDetailData) presenter.items.get(position)).getId(),
                    ((ProductDetailData) presenter.items.get(position)).getIdProductAttribute()));
        }
    }

    @Override
    public void onRemoveFinished() {

        // Ends a removal without the success toast shown by onItemRemoved.
        removingDialog.dismiss();
    }

    @Override
    public void onCartValidationFinished() {

        // Closes the validation dialog and makes the order row tappable again if it had been
        // disabled.
        validatingDialog.dismiss();

        if(!orderLayout.isEnabled()){
            orderLayout.setEnabled(true);
        }
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void showCartSummary(CartSummaryData cartSummaryData) {

        // Swaps the loader for the list, undoing onActivityResult.
        loaderLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // The order row is shown only when there is a delivery address with at least one of its
        // two address lines set.
        if (cartSummaryData.getDeliveryAdresses() != null && (cartSummaryData.getDeliveryAdresses().getAddress1() != null || cartSummaryData.getDeliveryAdresses().getAddress2() != null)) {
            orderLayout.setVisibility(View.VISIBLE);
        } else {
            orderLayout.setVisibility(View.GONE);
        }

        // A null or empty product list shows the empty text and hides the order row. Otherwise
        // the order row keeps the address check above: no delivery address, no order.
        if(cartSummaryData.getProducts() == null || cartSummaryData.getProducts().isEmpty()) {
            noItemsText.setVisibility(View.VISIBLE);
            orderLayout.setVisibility(View.GONE);
        }else{
            noItemsText.setVisibility(View.GONE);
        }

        // Kept so openAddressPage can pass the current address.
        cartSummary = cartSummaryData;

        // Emptied and refilled in place rather than replaced, since the adapter was created over
        // this list object.
        presenter.items.clear();

        List<CartItemType> list = new ArrayList<>();

        if (cartSummaryData.getProducts() != null) {

            List<ProductDetailData> cartProducts = cartSummaryData.getProducts();

            for (int i = 0; i < cartProducts.size(); i++) {

                // Each product is copied field by field into a new ProductDetailData, so a row
                // carries only these nine fields.
                ProductDetailData productDetailData = new ProductDetailData();
                productDetailData.setId(cartProducts.get(i).getId());
                productDetailData.setName(cartProducts.get(i).getName());
                productDetailData.setQuantity(cartProducts.get(i).getQuantity());
                productDetailData.setPrice(cartProducts.get(i).getPrice());
                productDetailData.setImages(cartProducts.get(i).getImages());
                productDetailData.setIdProductAttribute(cartProducts.get(i).getIdProductAttribute());
                productDetailData.setAttributes(cartProducts.get(i).getAttributes());
                productDetailData.setAttributesList(cartProducts.get(i).getAttributesList());
                productDetailData.setTravelDates(cartProducts.get(i).getTravelDates());
                list.add(productDetailData);
            }
        }

        // A delivery row is added on every call, blank when there is no address, so the list
        // always ends with it or the totals row.
        Delivery delivery = new Delivery();

        if (cartSummaryData.getDeliveryAdresses() != null) {

            delivery.setFirstname(cartSummaryData.getDeliveryAdresses().getFirstname());
            delivery.setLastName(cartSummaryData.getDeliveryAdresses().getLastName());
            delivery.setAddress1(cartSummaryData.getDeliveryAdresses().getAddress1());
            delivery.setAddress2(cartSummaryData.getDeliveryAdresses().getAddress2());
            delivery.setPostcode(cartSummaryData.getDeliveryAdresses().getPostcode());
            delivery.setPhone(cartSummaryData.getDeliveryAdresses().getPhone());
            delivery.setCity(cartSummaryData.getDeliveryAdresses().getCity());
            delivery.setIdCustomer(cartSummaryData.getDeliveryAdresses().getIdCustomer());
            delivery.setIdCountry(cartSummaryData.getDeliveryAdresses().getIdCountry());
            delivery.setCountry(cartSummaryData.getDeliveryAdresses().getCountry());
        }

        list.add(delivery);

        // The totals row is added only if price or shipping is above zero. Example: two products,
        // price 15 and shipping 0 give four rows (two products, delivery, totals); an empty cart
        // with zero totals gives the delivery row alone.
        if(cartSummaryData.getTotalPrice() > 0 || cartSummaryData.getTotalShipping() > 0) {

            CartSummaryData totalsRow = new CartSummaryData();
            totalsRow.setTotalPrice(cartSummaryData.getTotalPrice());
            totalsRow.setTotalShipping(cartSummaryData.getTotalShipping());
            totalsRow.setDeliveryAdresses(cartSummaryData.getDeliveryAdresses());
            list.add(totalsRow);
        }

        presenter.items.addAll(list);

        cartAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the address editor, passing the current address when there is one; request code 104
     * comes back through onActivityResult. cartSummary must have been set by showCartSummary
     * before this is called.
     */
    public void openAddressPage(){

        Intent intent = new Intent(this, AddressActivity.class);
        if(cartSummary.getDeliveryAdresses() != null) {
            intent.putExtra("delivery_object_extra", cartSummary.getDeliveryAdresses());
        }
        startActivityForResult(intent, 104);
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
