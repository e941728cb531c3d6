/*
 * Holds the shop's state (the view, the cart id, the running product count, the in-flight products
 * call) and issues its API calls, each sending the chosen community id read from preferences.
 * refresh loads the cart and stores its id, which loadSummary, addToCart, removeProduct and
 * validateCart all send. Results come back through the view's callbacks, toasts from showMessage,
 * and a Realm write of the new points after an order. The view field must be set before any
 * response arrives.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.estore.Attributes;
import com.brabenex.roadoonetwork.models.estore.Cart;
import com.brabenex.roadoonetwork.models.estore.CartItemType;
import com.brabenex.roadoonetwork.models.estore.CartSummary;
import com.brabenex.roadoonetwork.models.estore.Products;
import com.brabenex.roadoonetwork.models.init.Action;
import com.brabenex.roadoonetwork.network.interfaces.EStoreServiceInterface;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The shop's calls: the user's cart (its id, count and summary), adding and removing products,
 * the delivery address and the order. Every call sends the chosen community's id.
 */
public class ProductsPresenter {

    /**
     * Assigned by the screen, not the constructor; every callback dereferences it.
     */
    public ProductsView view;
    public EStoreServiceInterface apiService;
    public Context context;
    public PreferencesManager preferencesManager;
    public FirebaseCrashlytics errorHandler = FirebaseCrashlytics.getInstance();
    public Realm realm;
    public FilterHelper filterHelper;
    /** The products list call under way, so a new sort or filter can cancel it. */
    public Call<Products> productsCall;
    /** The number of products loaded so far on the products list: the next page's offset. */
    public int totalCount;
    /** The cart's rows as the cart screen shows them. */
    public List<CartItemType> items = new ArrayList<>();
    /**
     * Stays 0 until a refresh succeeds; calls made before then send 0 as the cart id.
     */
    public int cartId;

    /**
     * Everything is taken from the component: the EStore service comes from its Retrofit instance,
     * and the context, preferences, Realm and Gson are reused as they are.
     */
    public ProductsPresenter(ApplicationComponent component) {
        apiService = component.retrofit.create(EStoreServiceInterface.class);
        context = component.context;
        preferencesManager = component.preferences;
        realm = component.realm;
        filterHelper = new FilterHelper(component.gson);
    }

    public String idAction() {
        // The id of the chosen community, stored under "id_action_extra"; the empty default is
        // sent when none is stored.
        return preferencesManager.getPreferences().getString("id_action_extra", "");
    }

    /** The chosen community, with the user's points in it. */
    public Action getUserData() {
        // Queries Realm on each call and returns a managed object, or null when no stored
        // community has that id.
        return realm.where(Action.class).equalTo("idAction", idAction()).findFirst();
    }

    /** Loads the cart and its summary for the cart screen. */
    public void refresh() {
        refresh(true, null);
    }

    /**
     * Loads the user's cart: its id is kept for the other calls, its product count and the
     * user's points go to the view; withSummary also loads the summary. The second argument is
     * null at every call.
     */
    public void refresh(boolean withSummary, Object unused) {
        apiService.getCart(idAction()).enqueue(new Callback<Cart>() {
            @Override
            public void onResponse(Call<Cart> call, Response<Cart> response) {
                Cart cart = response.body();
                if (cart == null || cart.isError() || cart.getCart() == null) {
                    onFailure(call, null);
                    return;
                }
                // The cart id is stored before the summary is requested, so loadSummary sends this
                // cart's id.
                cartId = cart.getCart().getId();
                view.updateCartBadge(cart.getCart().getNbProducts());
                view.setCartCount(cart.getCart().getNbProducts());
                if (getUserData() != null) {
                    view.showUserPoints(getUserData().getUserGlobalPoints());
                    // The total-price slot is given the user's points too, not a cart total.
                    view.showTotalPrice(getUserData().getUserGlobalPoints());
                }
                // Adding to the cart passes false, refreshing the badge and count without
                // reloading the summary.
                if (withSummary) {
                    loadSummary();
                }
            }

            @Override
            public void onFailure(Call<Cart> call, Throwable t) {
                // Reached both on network failure and on a bad body, through the call at the top
                // of onResponse.
                Toast.makeText(context, R.string.error_network, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void loadSummary() {
        apiService.getCartSummary(idAction(), cartId).enqueue(new Callback<CartSummary>() {
            @Override
            public void onResponse(Call<CartSummary> call, Response<CartSummary> response) {
                CartSummary summary = response.body();
                if (summary == null || summary.isError() || summary.getCartSummaryData() == null) {
                    onFailure(call, null);
                    return;
                }
                view.showCartSummary(summary.getCartSummaryData());
            }

            @Override
            public void onFailure(Call<CartSummary> call, Throwable t) {
                Toast.makeText(context, R.string.error_network, Toast.LENGTH_LONG).show();
            }
        });
    }

    /** Keeps the first attribute of each id, in place. */
    public void removeDuplicates(List<Attributes> attributes) {
        // Set.add returns false for an id already seen, so ids 3, 5, 3 leave the list as 3, 5.
        // Iterator.remove requires a list that supports removal.
        Set<Integer> seen = new HashSet<>();
        for (Iterator<Attributes> it = attributes.iterator(); it.hasNext(); ) {
            if (!seen.add(it.next().getId())) {
                it.remove();
            }
        }
    }

    public void addToCart(int idProduct, int quantity, int idProductAttribute, String dateFrom, String dateTo) {
        // Sends 1 and 0 in the two slots where removeProduct sends 0 and its delete flag, with the
        // chosen quantity, attribute and date range.
        apiService.addToCart(idAction(), cartId, idProduct, 1, 0, quantity, idProductAttribute, dateFrom, dateTo).enqueue(new Callback<APIResponse>() {
            @Override
            public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
                if (response.body() == null || response.body().isError()) {
                    view.onError(response.body() == null ? null : response.body().getMessage());
                    return;
                }
                view.showAddedToCart();
                // Reloads the cart so the badge and count include the new product.
                refresh(false, null);
            }

            @Override
            public void onFailure(Call<APIResponse> call, Throwable t) {
                view.onError(null);
            }
        });
    }

    /** Sends the removal (delete) of the callback's product line. */
    public void removeProduct(boolean delete, RemoveItemCallback callback) {
        // Uses the same endpoint as addToCart with quantity 0 and empty dates. The caller's
        // RemoveItemCallback handles the response directly, supplying the product and attribute
        // ids.
        apiService.addToCart(idAction(), cartId, callback.idProduct, 0, delete ? 1 : 0, 0, callback.idProductAttribute, "", "").enqueue(callback);
    }

    public void setDeliveryAddress(String lastname, String firstname, String phone, String address1, String address2, String postcode, String city, String idCountry) {
        apiService.setDeliveryAddress(idAction(), lastname, firstname, phone, address1, address2, postcode, city, idCountry).enqueue(new Callback<APIResponse>() {
            @Override
            public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
                if (response.body() == null || response.body().isError()) {
                    // The toast comes first, then the view is told to leave its pending state.
                    showMessage(response.body() == null ? null : response.body().getMessage());
                    view.onAddressError();
                    return;
                }
                view.onAddressUpdated();
            }

            @Override
            public void onFailure(Call<APIResponse> call, Throwable t) {
                showMessage(null);
                view.onAddressError();
            }
        });
    }

    /** Orders the cart; on success the new balance is stored in the community and shown. */
    public void validateCart() {
        apiService.validateCart(idAction(), cartId).enqueue(new Callback<APIResponse>() {
            @Override
            public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
                APIResponse answer = response.body();
                if (answer == null || answer.isError()) {
                    showMessage(answer == null ? null : answer.getMessage());
                    view.onCartValidationFinished();
                    return;
                }
                Action action = getUserData();
                if (action != null) {
                    // Realm objects can be changed only inside a write transaction, so the stored
                    // points are replaced with the server's remaining balance there.
                    realm.executeTransaction(r -> action.setUserGlobalPoints(answer.getRemains()));
                }
                // Success goes to onOrderPlaced with the balance; onCartValidationFinished is
                // called only on the failure paths.
                view.onOrderPlaced(answer.getRemains());
            }

            @Override
            public void onFailure(Call<APIResponse> call, Throwable t) {
                showMessage(null);
                view.onCartValidationFinished();
            }
        });
    }

    /** The server's message, or the network error when there is none. */
    public void showMessage(String message) {
        // An empty server message is treated like a missing one, so the user always sees some
        // text.
        if (message == null || message.isEmpty()) {
            Toast.makeText(context, R.string.error_network, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /** Writes the chosen brand ids as the JSON array the products call sends. */
    public static class FilterHelper {
        private final Gson gson;

        public FilterHelper(Gson gson) {
            this.gson = gson;
        }

        public String serialize(ArrayList<String> filters) {
            // Brand ids "3" and "8" become the JSON array ["3","8"]; elements stay strings.
            return gson.toJson(filters);
        }
    }
}
