/*
 * Retrofit callback for the terms request. A usable body goes to the presenter's view, which shows
 * the terms and then its web view; any other outcome ends in a network-error toast. presenter.view
 * must be set before a response arrives.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.CGUResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the fetched terms, or tells the user they could not be loaded.
 */
public class CGUResponseObserver implements Callback<CGUResponse> {

    private final CGUPresenter presenter;
    private final Context context;

    public CGUResponseObserver(CGUPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onResponse(Call<CGUResponse> call, Response<CGUResponse> response) {
        // A null or error-flagged body is treated like a network failure, and the view is left
        // unchanged.
        if (response.body() == null || response.body().isError()) {
            onFailure(call, null);
            return;
        }
        presenter.view.showCgu(response.body());
        presenter.view.showWebView();
    }

    @Override
    public void onFailure(Call<CGUResponse> call, Throwable t) {
        Toast.makeText(context, R.string.error_network, Toast.LENGTH_LONG).show();
    }
}
