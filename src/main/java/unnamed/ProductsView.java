/*
 * One callback interface shared by every shop screen; each method defaults to a no-op, so a screen
 * implements only what its presenter or callback calls. Several callbacks have more than one
 * spelling, and only the spelling a caller uses has any effect; renaming a call site without
 * overriding the new spelling silently does nothing.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.ResponseTypeEnum;
import com.brabenex.roadoonetwork.models.challenges.Category;
import com.brabenex.roadoonetwork.models.estore.CartSummaryData;
import com.brabenex.roadoonetwork.models.estore.CountriesData;
import com.brabenex.roadoonetwork.models.estore.Manufacturer;
import com.brabenex.roadoonetwork.models.estore.ProductData;
import com.brabenex.roadoonetwork.models.estore.ProductDetailData;
import com.brabenex.roadoonetwork.ui.base.BaseView;

import java.util.List;

/**
 * The shop screens as ProductsPresenter and the shop callbacks drive them: one interface for the
 * products list, the product page, the cart, the address form and the order confirmation. Each
 * screen overrides the spelling it uses; the others do nothing.
 */
public interface ProductsView extends BaseView {
    // products list
    default void showProducts(List<ProductData> products, RequestTypeEnum requestType, ResponseTypeEnum responseType) {}
    default void onProductsLoaded(List<ProductData> products, RequestTypeEnum requestType, ResponseTypeEnum responseType) {}
    /**
     * ProductsCallback calls this with null when the category has no brands.
     */
    default void showBrands(List<Manufacturer> manufacturers) {}
    default void showManufacturers(List<Manufacturer> manufacturers) {}
    default void onManufacturersLoaded(List<Manufacturer> manufacturers) {}
    default void showCategories(List<Category> categories) {}
    default void onCategoriesLoaded(List<Category> categories) {}
    default void showSubCategories(List<Category> categories) {}
    default void showSubcategories(List<Category> categories) {}
    default void onCategoriesUpdated(List<Category> categories) {}
    default void showCategoryFilters(List<Category> categories) {}
    default void onSortChanged() {}
    default void onRefresh() {}
    default void onEmptyResult() {}
    default void showEmpty() {}
    default void onNoProducts() {}
    default void onNetworkError() {}
    default void showNoInternet() {}
    default void onLoadFailed() {}
    default void onLoadStarted() {}
    default void onLoadFinished() {}
    default void showLoader() {}
    default void hideLoader() {}
    default void showRetry() {}
    default void hideRetry() {}

    // product page
    default void showProductDetail(ProductDetailData product) {}
    /**
     * The spelling ProductSubscriber calls with a loaded product.
     */
    default void showProductDetails(ProductDetailData product) {}
    default void onProductDetail(ProductDetailData product) {}
    default void onDetailError() {}
    /**
     * Called after a successful add, just before the cart refresh that updates the badge.
     */
    default void showAddedToCart() {}
    default void onAddedToCart() {}
    default void onCartUpdated() {}

    // cart and balance
    default void updateCartBadge(int numberOfItems) {}
    /**
     * Both this and updateCartBadge receive the same cart product count on each refresh.
     */
    default void setCartCount(int count) {}
    default void showProductCount(int count) {}
    /**
     * This and showTotalPrice both get the points stored for the chosen community, only when that
     * community is found.
     */
    default void showUserPoints(double points) {}
    default void showTotalPrice(double points) {}
    default void showBalance(double points) {}
    /**
     * Called only by loadSummary, after a refresh that asked for the summary.
     */
    default void showCartSummary(CartSummaryData cartSummary) {}
    default void onCartSummaryLoaded(CartSummaryData cartSummary) {}
    default void onItemRemoved() {}
    default void onItemChanged(int position) {}
    default void onRemoveFinished() {}
    default void onCartEmptied() {}
    /**
     * Receives the balance the server reports after ordering, which has already been written to
     * Realm.
     */
    default void onOrderPlaced(double remains) {}
    default void onOrderPlaced() {}
    default void onOrderFailed() {}
    /**
     * Called after the failure toast, so the screen can restore its order button or progress
     * state.
     */
    default void onCartValidationFinished() {}

    // address
    default void showCountries(List<CountriesData> countries) {}
    default void onCountriesLoaded(List<CountriesData> countries) {}
    /**
     * Success of the address call; failure calls onAddressError after a toast.
     */
    default void onAddressUpdated() {}
    default void onAddressSaved() {}
    default void onAddressError() {}

    // messages
    default void showMessage(String message) {}
    default void showError(String message) {}
    /**
     * A null message means the server gave none, as after a transport failure or a missing body.
     */
    default void onError(String message) {}
    default void onMessage(String message) {}
}
