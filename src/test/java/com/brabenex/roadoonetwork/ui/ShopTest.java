/*
 * Drives the shop screens under Robolectric against a local backend server on port 8089, logged in
 * to the first community with 120 points. Each test starts the server, then runs the login and
 * community choice from StartFlowTest. It then seeds or reads the server's JSON state directly:
 * fillCart and addAddress append records before a screen loads, and cart() reads back the newest
 * cart after the screen acts. Screens load asynchronously, so every check after an action goes
 * through await, which idles the main looper until the condition holds or fails the test after
 * about five seconds.
 */
package com.brabenex.roadoonetwork.ui;

import static com.brabenex.roadoonetwork.ui.StartFlowTest.await;
import static com.brabenex.roadoonetwork.ui.StartFlowTest.chooseCommunity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.SpinnerAdapter;
import android.widget.AbsSpinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.estore.Delivery;
import com.brabenex.roadoonetwork.models.estore.ProductData;
import com.brabenex.roadoonetwork.ui.estore.activities.AddressActivity;
import com.brabenex.roadoonetwork.ui.estore.activities.CartActivity;
import com.brabenex.roadoonetwork.ui.estore.activities.OrderCompletedActivity;
import com.brabenex.roadoonetwork.ui.estore.activities.ProductDetailsActivity;
import com.brabenex.roadoonetwork.ui.estore.activities.ProductsActivity;
import com.brabenex.roadoonetwork.ui.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAdapterView;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.DatePickerCallbacks;
import unnamed.HomeFragment;

/** The shop, through the real screens against the backend stand-in, as alice in Blue Team (120 points). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShopTest.PlatformSpinner.class)
public class ShopTest {

    /**
     * Robolectric's spinner reports a selection on every setSelection, even an unchanged one, so the product page's
     * linked spinners would call each other for ever; this leaves the platform's own spinner, which reports changes.
     */
    @Implements(AbsSpinner.class)
    public static class PlatformSpinner extends ShadowAdapterView<SpinnerAdapter> {
    }

    /**
     * A new server for each test; the helpers read and change its state in place, so seeding must
     * happen before the screen under test is built.
     */
    private BackendServer server;

    @Before
    public void start() throws InterruptedException {
        server = BackendServer.start(8089);
        // Runs before every test so the app's stored session and community are in place; the
        // returned Intent is ignored because each test builds the shop screens directly.
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
    }

    @After
    public void stop() {
        // Stopping in @After frees the port for the next test;
        // productsListKeepsItsProductsOnAFailure also stops it mid-test, so stop is called twice
        // there.
        server.stop();
    }

    private JsonObject cart() {
        // Returns the last cart, since an ordered cart stays in the list and a later fillCart
        // appends a new one; null when there is none, so callers that dereference it expect a cart
        // to exist.
        JsonArray carts = server.state().getAsJsonArray("shop_carts");
        return carts.size() == 0 ? null : carts.get(carts.size() - 1).getAsJsonObject();
    }

    /** Puts a line in alice's cart and, when asked, her delivery address, as earlier visits left them. */
    private void fillCart(int idProduct, int idProductAttribute, boolean withAddress) {
        // The new id is the list size plus one, so with two carts stored the record gets id 3; it
        // belongs to user "1", the id the login test sees stored, and holds one line of quantity 1
        // with empty travel dates.
        server.state().getAsJsonArray("shop_carts").add(JsonParser.parseString("{\"id\":" + (server.state().getAsJsonArray("shop_carts").size() + 1) + ",\"id_user\":\"1\",\"id_action\":\"1\","
                + "\"ordered\":false,\"date_add\":\"\",\"date_upd\":\"\",\"lines\":[{\"id_product\":" + idProduct
                + ",\"id_product_attribute\":" + idProductAttribute + ",\"quantity\":1,\"date_travel_from\":\"\",\"date_travel_to\":\"\"}]}"));
        if (withAddress) {
            addAddress();
        }
    }

    private void addAddress() {
        // Saved for customer "1"; cartListsRemovesAndOrders shows the order button hidden before
        // such an address exists and visible after.
        server.state().getAsJsonArray("shop_addresses").add(JsonParser.parseString("{\"id_customer\":\"1\",\"lastname\":\"Martin\","
                + "\"firstname\":\"Alice\",\"phone\":\"\",\"address1\":\"1 rue Haute\",\"address2\":\"\",\"postcode\":\"69001\","
                + "\"city\":\"Lyon\",\"id_country\":\"8\",\"country\":\"France\"}"));
    }

    private static CartActivity openCart() throws InterruptedException {
        // setup runs create, start and resume; the list turns visible only once the cart has
        // loaded, so returning earlier would leave presenter.items unfilled.
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        await(() -> cart.recyclerView.getVisibility() == View.VISIBLE);
        return cart;
    }

    private static String firstName(ProductsActivity products) {
        // Casts the first item, so it throws when the list is empty or its first entry is not
        // product data.
        return ((ProductData) products.items.get(0)).getName();
    }

    /**
     * Presses a button on whichever dialog was shown last, so it must come right after the step
     * that opened the wanted dialog.
     */
    private static void clickDialog(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void shopHomeListsRewardCategoriesAndOpensTheCart() throws InterruptedException {
        Intent intent = new Intent().putExtra("fragment_name_extra", "HomeFragment");
        // The fragment_name_extra makes the main screen open on the home fragment, whose category
        // list is read directly.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        HomeFragment home = (HomeFragment) main.getCurrentFragment();
        ListView list = home.categoriesList;
        assertEquals(1, list.getCount());
        assertEquals("Gift cards", list.getItemAtPosition(0).toString());

        // Tapping the only category starts the product list with its id passed as the string "11".
        list.performItemClick(null, 0, 0);
        Intent products = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), products.getComponent().getClassName());
        assertEquals("11", products.getStringExtra("category_id_extra"));

        // The right toolbar button starts the cart screen.
        main.findViewById(R.id.rlRightButton).performClick();
        assertEquals(CartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void productsPageSortFilterAndSearch() throws InterruptedException {
        // Seeds one cart line so that the list's cart badge reads "1".
        fillCart(3, 0, false);
        Intent intent = new Intent().putExtra("category_id_extra", "11").putExtra("category_name_extra", "Gift cards");
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class, intent).setup().get();
        TextView badge = products.findViewById(R.id.tvNumberOfItems);
        // Waits for the first page of 20 products, the category and brand lists and the badge
        // together, since they may fill in at different times.
        await(() -> products.items != null && products.items.size() == 20 && products.categories != null && badge.getText().length() > 0);
        assertEquals("Smart watch", firstName(products));
        assertEquals("120", products.moneyText.getText().toString());
        assertEquals("1", badge.getText().toString());
        assertEquals(2, products.categories.size());
        assertEquals(3, products.manufacturers.size());

        // Scrolling to the last loaded row fetches the next page, taking the list from 20 to 25
        // items.
        products.productsRecycler.scrollToPosition(19);
        await(() -> products.items.size() == 25);

        // Sorting reloads from the first page, hence the wait for 20 items again alongside the new
        // first product.
        products.sortByPriceAscText.performClick();
        await(() -> products.items.size() == 20 && firstName(products).equals("Restaurant card 4"));
        products.sortByPriceDescText.performClick();
        await(() -> firstName(products).equals("Smart watch"));
        // A second tap on the descending sort changes the order again, so a different product
        // comes first.
        products.sortByPriceDescText.performClick();
        await(() -> firstName(products).equals("Team T-shirt"));

        // Limits prices to 10 through 12; the test expects three products and a priceFilterCount
        // of 2 afterwards.
        products.pricesText.performClick();
        AlertDialog prices = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) prices.findViewById(R.id.etPriceFrom)).setText("10");
        ((EditText) prices.findViewById(R.id.etPriceTo)).setText("12");
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        await(() -> products.items.size() == 3 && products.priceFilterCount == 2);

        products.brandsText.performClick();
        AlertDialog brands = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Ticks the first brand; combined with the price filter this leaves one product, the one
        // whose id 6 is checked at the end.
        brands.getListView().performItemClick(null, 0, 0);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        await(() -> products.items.size() == 1 && firstName(products).equals("Restaurant card 6"));

        MenuItem searchItem = ((Toolbar) products.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search);
        searchItem.expandActionView();
        ((SearchView) searchItem.getActionView()).setQuery("nothing like this", true);
        await(() -> products.noDataText.getVisibility() == View.VISIBLE);
        searchItem.collapseActionView();
        await(() -> products.productsRecycler.getVisibility() == View.VISIBLE && products.items.size() == 1);

        // Tapping the row starts the product page with the product's id as an int extra.
        products.productsRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(products).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(6, detail.getIntExtra("product_id_extra", 0));
    }

    @Test
    public void productPageOptionsStockAndTravelDates() throws InterruptedException {
        Intent intent = new Intent().putExtra("product_id_extra", 1);
        ProductDetailsActivity page = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        // optionTwoInitialized keeps the assertions from running before the second spinner has
        // reported its first selection.
        await(() -> page.contentView.getVisibility() == View.VISIBLE && page.optionTwoInitialized);
        assertEquals("Team T-shirt", page.productNameView.getText().toString());
        assertEquals("M", page.optionOneSpinner.getSelectedItem().toString());
        assertEquals("Red", page.optionTwoSpinner.getSelectedItem().toString());
        assertEquals("20.00", page.priceView.getText().toString());

        // Choosing the second colour changes the price to 22.50 and moves the image pager to page
        // 1.
        page.optionTwoSpinner.setSelection(1);
        await(() -> page.priceView.getText().toString().equals("22.50"));
        assertEquals(1, page.imagePager.getCurrentItem());
        page.addToCartButton.performClick();
        TextView badge = page.findViewById(R.id.tvNumberOfItems);
        await(() -> badge.getText().toString().equals("1"));
        // The cart line stores the attribute id of the chosen combination, 503 for this size and
        // colour.
        assertEquals(503, cart().getAsJsonArray("lines").get(0).getAsJsonObject().get("id_product_attribute").getAsInt());

        // Back on the first colour, the first add goes through and the second is refused with
        // error 617 shown as a toast; the button is re-enabled after each reply, which is what the
        // waits use.
        page.optionTwoSpinner.setSelection(0);
        await(() -> page.priceView.getText().toString().equals("20.00"));
        page.addToCartButton.performClick();
        await(() -> page.addToCartButton.isEnabled());
        page.addToCartButton.performClick();
        await(() -> page.addToCartButton.isEnabled());
        assertEquals(page.getString(R.string.error_code_617), ShadowToast.getTextOfLatestToast());

        // Product 2 shows the travel date fields that the T-shirt does not.
        ProductDetailsActivity trip = Robolectric.buildActivity(ProductDetailsActivity.class, new Intent().putExtra("product_id_extra", 2)).setup().get();
        await(() -> trip.contentView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, trip.dateFromLayout.getVisibility());
        trip.dateFromValue.performClick();
        await(() -> trip.getSupportFragmentManager().findFragmentByTag("date_range_picker") != null);
        DatePickerCallbacks picker = (DatePickerCallbacks) trip.getSupportFragmentManager().findFragmentByTag("date_range_picker");
        // DatePicker months count from zero, so 4 means May; the range runs from the 10th to the
        // 12th.
        picker.picker.startPicker.updateDate(2030, 4, 10);
        picker.picker.endPicker.updateDate(2030, 4, 12);
        picker.picker.okButton.performClick();
        // The expected text uses the page's own dateFormat, so the check holds whatever that
        // format is.
        assertEquals(trip.dateFormat.format(new java.util.GregorianCalendar(2030, 4, 12).getTime()), trip.dateToValue.getText().toString());
        trip.addToCartButton.performClick();
        await(() -> trip.addToCartButton.isEnabled());
        JsonObject line = cart().getAsJsonArray("lines").get(2).getAsJsonObject();
        assertEquals(trip.selectedDateFrom, line.get("date_travel_from").getAsString());
        assertEquals(trip.selectedDateTo, line.get("date_travel_to").getAsString());
    }

    @Test
    public void cartListsRemovesAndOrders() throws InterruptedException {
        // The test expects the cart to list three items with this seeded line, and no order button
        // while no address exists.
        fillCart(1, 502, false);
        CartActivity cart = openCart();
        assertEquals(3, cart.presenter.items.size());
        assertEquals(View.GONE, cart.orderLayout.getVisibility());

        // The information menu item opens a dialog.
        shadowOf(cart).clickMenuItem(R.id.information);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // Simulates the address screen: the address is stored on the server first, then the result
        // with request code 104 and RESULT_OK makes the cart reload and show the order button.
        cart.openAddressPage();
        Intent address = shadowOf(cart).getNextStartedActivityForResult().intent;
        assertEquals(AddressActivity.class.getName(), address.getComponent().getClassName());
        addAddress();
        cart.onActivityResult(104, Activity.RESULT_OK, null);
        await(() -> cart.recyclerView.getVisibility() == View.VISIBLE && cart.orderLayout.getVisibility() == View.VISIBLE);

        // Ordering finishes the cart and starts the completion screen; the points drop from 120 to
        // 100 in both the user data and the server membership, and the bought combination is left
        // with quantity 0.
        cart.orderLayout.performClick();
        await(cart::isFinishing);
        assertEquals(OrderCompletedActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        assertEquals(100.0, cart.presenter.getUserData().getUserGlobalPoints(), 0);
        assertEquals(100, server.state().getAsJsonArray("memberships").get(0).getAsJsonObject().get("points").getAsInt());
        assertEquals(0, server.state().getAsJsonArray("shop_products").get(0).getAsJsonObject()
                .getAsJsonArray("combinations").get(1).getAsJsonObject().get("quantity").getAsInt());

        // The ordered cart stays in the list, so this appends a new cart that cart() then returns;
        // removing its only line empties it and shows the no-items text.
        fillCart(4, 0, false);
        CartActivity next = openCart();
        next.removeItem(0);
        await(() -> next.noItemsText.getVisibility() == View.VISIBLE);
        assertEquals(0, cart().getAsJsonArray("lines").size());
    }

    @Test
    public void orderThePointsDoNotCoverIsRefused() throws InterruptedException {
        // The test expects product 3 to cost more than the 120 points; the address is seeded so
        // the order button shows.
        fillCart(3, 0, true);
        CartActivity cart = openCart();
        cart.orderLayout.performClick();
        // Re-enabling marks the end of the refused request; the activity stays open and the server
        // still holds 120 points.
        await(() -> cart.orderLayout.isEnabled());
        assertEquals("You do not have enough points for this order", ShadowToast.getTextOfLatestToast());
        assertFalse(cart.isFinishing());
        assertEquals(120, server.state().getAsJsonArray("memberships").get(0).getAsJsonObject().get("points").getAsInt());
    }

    @Test
    public void addressFormSavesTheDeliveryAddress() throws InterruptedException {
        AddressActivity form = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // countries loads asynchronously; the spinner is expected to hold three entries.
        await(() -> form.countries != null);
        assertEquals(3, form.countrySpinner.getCount());
        form.nameEdit.setText("Martin");
        form.surnameEdit.setText("Alice");
        form.addressEdit.setText("1 rue Haute");
        form.postcodeEdit.setText("69001");
        // City is still empty, so validation fails with a toast, leaves the button enabled and
        // keeps the form open.
        form.validateButton.performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(form.validateButton.isEnabled());
        assertFalse(form.isFinishing());

        form.cityEdit.setText("Lyon");
        // Index 1 is saved as the country name "Belgium"; the form finishes with RESULT_OK once
        // the address is stored as the first entry.
        form.countrySpinner.setSelection(1);
        form.validateButton.performClick();
        await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject saved = server.state().getAsJsonArray("shop_addresses").get(0).getAsJsonObject();
        assertEquals("Lyon", saved.get("city").getAsString());
        assertEquals("Belgium", saved.get("country").getAsString());
    }

    @Test
    public void orderCompletedClosesOnOkOnly() {
        OrderCompletedActivity done = Robolectric.buildActivity(OrderCompletedActivity.class).setup().get();
        // Back is ignored; only the OK button finishes the screen.
        done.onBackPressed();
        assertFalse(done.isFinishing());
        done.findViewById(R.id.btnOk).performClick();
        assertTrue(done.isFinishing());
    }

    @Test
    public void shopScreensKeepWhatTheyShowWhenRecreated() throws InterruptedException {
        ActivityController<ProductsActivity> list = Robolectric.buildActivity(ProductsActivity.class, new Intent()
                .putExtra("category_id_extra", "12").putExtra("category_name_extra", "Restaurants").putExtra("is_sub_category_extra", true)).setup();
        // recreate destroys and rebuilds the activity, so the category id, the subcategory flag
        // and the loaded list must come back on the new instance.
        list.recreate();
        ProductsActivity products = list.get();
        await(() -> products.items != null && products.items.size() == 20);
        assertEquals("12", products.categoryId);
        assertTrue(products.isSubCategory);

        ActivityController<ProductDetailsActivity> page = Robolectric.buildActivity(ProductDetailsActivity.class,
                new Intent().putExtra("product_id_extra", 1)).setup();
        page.recreate();
        await(() -> page.get().contentView.getVisibility() == View.VISIBLE);
        assertEquals("Team T-shirt", page.get().productNameView.getText().toString());

        // A delivery passed in with id_country "3" is expected to leave "Belgium" selected after
        // the form is rebuilt.
        Delivery delivery = new Delivery();
        delivery.setLastName("Martin");
        delivery.setIdCountry("3");
        ActivityController<AddressActivity> form = Robolectric.buildActivity(AddressActivity.class,
                new Intent().putExtra("delivery_object_extra", delivery)).setup();
        form.recreate();
        await(() -> form.get().countries != null);
        assertEquals("Belgium", form.get().countrySpinner.getSelectedItem().toString());
    }

    @Test
    public void productsListKeepsItsProductsOnAFailure() throws InterruptedException {
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class, new Intent().putExtra("category_id_extra", "11")).setup().get();
        await(() -> products.items != null && products.items.size() == 20);
        products.productsRecycler.scrollToPosition(19);
        await(() -> products.items.size() == 25);

        // With the server stopped, the sort request fails; the list shows the empty-data text yet
        // keeps its 25 loaded items.
        server.stop();
        products.sortByPriceDescText.performClick();
        await(() -> products.noDataText.getVisibility() == View.VISIBLE);
        assertEquals(25, products.items.size());
    }
}
