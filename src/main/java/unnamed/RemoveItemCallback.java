/*
 * Finishes a cart line removal for ProductsPresenter. On success it tells the view the item is
 * gone and refreshes the cart. A missing body, an error flag or a network failure instead shows a
 * message and tells the view the removal has ended.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.APIResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ends the removal of one cart line: on success the cart is told and reloaded, otherwise the
 * server's message shows.
 */
public class RemoveItemCallback implements Callback<APIResponse> {

    private final ProductsPresenter presenter;
    public final int idProduct;
    public final int idProductAttribute;

    public RemoveItemCallback(ProductsPresenter presenter, int idProduct, int idProductAttribute) {
        this.presenter = presenter;
        this.idProduct = idProduct;
        this.idProductAttribute = idProductAttribute;
    }

    @Override
    public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
        if (response.body() == null || response.body().isError()) {
            // With no body the message is null, as on a network failure, so showMessage gets null
            // in both cases.
            presenter.showMessage(response.body() == null ? null : response.body().getMessage());
            presenter.view.onRemoveFinished();
            return;
        }
        // onItemRemoved runs before refresh, so the view hears of the removal before the cart
        // reloads.
        presenter.view.onItemRemoved();
        presenter.refresh();
    }

    @Override
    public void onFailure(Call<APIResponse> call, Throwable t) {
        presenter.showMessage(null);
        presenter.view.onRemoveFinished();
    }
}
