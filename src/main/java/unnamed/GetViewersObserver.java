/*
 * Passes a post's viewers to the PostPresenter's view. Any failure shows a network-error toast and
 * then calls onViewersLoadFailed.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.post.GetViewers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the viewers of a post to the screen, or tells it they could not be loaded.
 */
public class GetViewersObserver implements Callback<GetViewers> {

    private final PostPresenter presenter;
    private final Context context;

    public GetViewersObserver(PostPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onResponse(Call<GetViewers> call, Response<GetViewers> response) {
        // An error answer or a missing viewer list is sent to onFailure with a null throwable, so
        // the user sees the same toast as on a network failure.
        if (response.body() == null || response.body().isError() || response.body().getViewers() == null) {
            onFailure(call, null);
            return;
        }
        presenter.view.onViewersLoaded(response.body());
    }

    @Override
    public void onFailure(Call<GetViewers> call, Throwable t) {
        Toast.makeText(context, R.string.error_network, Toast.LENGTH_LONG).show();
        presenter.view.onViewersLoadFailed();
    }
}
