/*
 * Retrofit callback for one page of the products list, made with the request type it serves. On
 * success it updates the presenter's running product count, then sends the brands and the products
 * to the view. A bad body is handled as a failure, and failures are reported as CANCELLED or
 * FAILURE depending on whether the call was cancelled.
 */
package unnamed;

import android.content.Context;

import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.ResponseTypeEnum;
import com.brabenex.roadoonetwork.models.estore.Products;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gives the products list a page of products and the category's brands. A first page sets the
 * count of products loaded; a further page adds to it.
 */
public class ProductsCallback implements Callback<Products> {

    private final ProductsPresenter presenter;
    private final Context context;
    private final RequestTypeEnum type;

    public ProductsCallback(ProductsPresenter presenter, Context context, RequestTypeEnum type) {
        this.presenter = presenter;
        this.context = context;
        this.type = type;
    }

    @Override
    public void onResponse(Call<Products> call, Response<Products> response) {
        Products body = response.body();
        if (body == null || body.isError() || body.getProducts() == null) {
            // onFailure reads only the call, so the null throwable is harmless; a bad body reports
            // FAILURE unless the call was cancelled.
            onFailure(call, null);
            return;
        }
        int count = body.getProducts().size();
        // A LOAD of 20 products sets totalCount to 20, and a following page of 20 raises it to 40,
        // the next offset.
        presenter.totalCount = type == RequestTypeEnum.LOAD ? count : presenter.totalCount + count;
        // An empty brand list reaches the view as null, so the view has a single case for no
        // brands.
        presenter.view.showBrands(body.getManufacturers() == null || body.getManufacturers().isEmpty() ? null : body.getManufacturers());
        presenter.view.showProducts(body.getProducts(), type, ResponseTypeEnum.SUCCESS);
    }

    @Override
    public void onFailure(Call<Products> call, Throwable t) {
        // Cancellation, for example from a new price range cancelling the running request, is
        // reported apart from a network failure.
        presenter.view.showProducts(null, type, call.isCanceled() ? ResponseTypeEnum.CANCELLED : ResponseTypeEnum.FAILURE);
    }
}
