/*
 * Handles the server's answer to a comment deletion for a PostPresenter, reading that presenter's
 * view and context fields. Success reuses the view's onCommentPosted; an error body or a network
 * failure shows a toast and ends the wait with onRequestDone.
 */
package unnamed;

import android.widget.Toast;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.APIResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A removed comment: the screen reloads the post; a refusal is shown and the screen waits no more.
 */
public class CommentDeleteCallback implements Callback<APIResponse> {

    private final PostPresenter presenter;

    public CommentDeleteCallback(PostPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
        // The screen may be gone by the time the answer arrives; then nothing is shown.
        if (presenter.view == null) {
            return;
        }
        // An error body shows the server's own message; a missing body shows the generic network
        // error.
        if (response.body() == null || response.body().isError()) {
            Toast.makeText(presenter.context, response.body() == null ? presenter.context.getString(R.string.error_network)
                    : response.body().getMessage(), Toast.LENGTH_LONG).show();
            presenter.view.onRequestDone();
        } else {
            presenter.view.onCommentPosted();
        }
    }

    @Override
    public void onFailure(Call<APIResponse> call, Throwable t) {
        // The toast comes before the view check, so it shows even when the screen is gone.
        Toast.makeText(presenter.context, R.string.error_network, Toast.LENGTH_LONG).show();
        if (presenter.view != null) {
            presenter.view.onRequestDone();
        }
    }
}
