/*
 * Retrofit callback for a ProductsPresenter's countries request: a body with countries goes to the
 * presenter's view, anything else ends in a network error toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.estore.Countries;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the address form's countries, or tells the user they could not be loaded.
 */
public class CountriesObserver implements Callback<Countries> {

    private final ProductsPresenter presenter;
    private final Context context;

    public CountriesObserver(ProductsPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onResponse(Call<Countries> call, Response<Countries> response) {
        Countries body = response.body();
        // A null body, an error flag or a missing list all take the failure path with a null
        // throwable, which onFailure never reads.
        if (body == null || body.isError() || body.getCountries() == null) {
            onFailure(call, null);
            return;
        }
        presenter.view.showCountries(body.getCountries());
    }

    @Override
    public void onFailure(Call<Countries> call, Throwable t) {
        Toast.makeText(context, R.string.error_network, Toast.LENGTH_LONG).show();
    }
}
