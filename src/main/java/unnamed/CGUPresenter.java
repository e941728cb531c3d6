/*
 * Sends the user's terms acceptance through a Retrofit-created CGUServiceInterface and reports the
 * outcome to a CGUView. The caller must assign that view to the view field before accept runs,
 * because both callbacks use it. The service, preferences and context all come from the
 * ApplicationComponent passed to the constructor.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.network.interfaces.CGUServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the terms and sends the user's acceptance.
 */
public class CGUPresenter {

    public CGUView view;
    public CGUServiceInterface apiService;
    public PreferencesManager preferencesManager;
    public Context context;

    public CGUPresenter(ApplicationComponent component) {
        apiService = component.retrofit.create(CGUServiceInterface.class);
        preferencesManager = component.preferences;
        context = component.context;
    }

    /** Sends the opt-in (the media one when isMedia); the screen closes once it is recorded. */
    public void accept(boolean isMedia) {
        (isMedia ? apiService.validateCGUMedias(1) : apiService.validateCGU(1)).enqueue(new Callback<APIResponse>() {
            @Override
            public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
                // A missing body and a body flagged as an error both go down the failure path. In
                // either case the user sees one network-error toast and the buttons are enabled
                // again so the user can retry.
                if (response.body() != null && !response.body().isError()) {
                    view.onCguAccepted();
                } else {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<APIResponse> call, Throwable t) {
                Toast.makeText(context, R.string.error_network, Toast.LENGTH_LONG).show();
                view.enableButtons();
            }
        });
    }
}
