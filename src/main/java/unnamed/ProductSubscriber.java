/*
 * Retrofit callback for a product-detail request. It passes a usable product to the presenter's
 * view, or calls onError with the server message when there is one.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.estore.ProductDetail;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gives the product page its product, or its error message.
 */
public class ProductSubscriber implements Callback<ProductDetail> {

    private final ProductsPresenter presenter;
    private final FirebaseCrashlytics errorHandler;

    public ProductSubscriber(ProductsPresenter presenter, FirebaseCrashlytics errorHandler) {
        this.presenter = presenter;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onResponse(Call<ProductDetail> call, Response<ProductDetail> response) {
        ProductDetail body = response.body();
        if (body == null || body.isError() || body.getProduct() == null) {
            // A missing body gives a null message, as does a transport failure; the view decides
            // what a null message shows.
            presenter.view.onError(body == null ? null : body.getMessage());
            return;
        }
        presenter.view.showProductDetails(body.getProduct());
    }

    @Override
    public void onFailure(Call<ProductDetail> call, Throwable t) {
        // Only transport failures reach Crashlytics; error bodies from the server are not
        // recorded.
        errorHandler.recordException(t);
        presenter.view.onError(null);
    }
}
