/*
 * Turns the sub-category response into one call to the presenter's view. When there is at least
 * one category it passes the list. For a missing, error-flagged or empty body, and for network
 * failures, it passes null, which hides the categories button.
 */
package unnamed;

import android.content.Context;

import com.brabenex.roadoonetwork.models.estore.GetCategories;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gives the products list the sub-categories of its category; none (or a failure) hides the
 * categories button.
 */
public class CategoriesCallback implements Callback<GetCategories> {

    private final ProductsPresenter presenter;
    private final Context context;

    public CategoriesCallback(ProductsPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onResponse(Call<GetCategories> call, Response<GetCategories> response) {
        GetCategories body = response.body();
        // A body can still carry an error flag or a null or empty list, and each of these counts
        // as no categories.
        boolean none = body == null || body.isError() || body.getCategories() == null || body.getCategories().isEmpty();
        presenter.view.showCategories(none ? null : body.getCategories());
    }

    @Override
    public void onFailure(Call<GetCategories> call, Throwable t) {
        presenter.view.showCategories(null);
    }
}
