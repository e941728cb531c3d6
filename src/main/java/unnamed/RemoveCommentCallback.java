/*
 * Reports the result of a comment removal to the gallery view. A body without the error flag calls
 * onCommentRemoved. A missing body, an error flag or a network failure calls onCommentFailed with
 * 0.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.APIResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to removing a gallery comment: the view reloads the comments, or lets the user go on
 * when it failed.
 */
public class RemoveCommentCallback implements Callback<APIResponse> {

    private final GalleryPresenter presenter;
    public final String idParent;
    public final String idActionPost;

    public RemoveCommentCallback(GalleryPresenter presenter, String idParent, String idActionPost) {
        this.presenter = presenter;
        this.idParent = idParent;
        this.idActionPost = idActionPost;
    }

    @Override
    public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
        if (response.body() == null || response.body().isError()) {
            // Server errors go through onFailure with a null throwable, so every failure takes the
            // same path.
            onFailure(call, null);
        } else {
            presenter.view.onCommentRemoved();
        }
    }

    @Override
    public void onFailure(Call<APIResponse> call, Throwable t) {
        presenter.view.onCommentFailed(0);
    }
}
