/*
 * Fetches who liked the post shown in SinglePostActivity and opens LikesActivity with that list as
 * JSON. Nothing is fetched before the post has loaded, an answer with no likes opens nothing, and
 * a network failure shows a toast.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.brabenex.mylinknewrest.R;

import com.brabenex.roadoonetwork.models.post.GetLikes;
import com.brabenex.roadoonetwork.ui.post.activities.LikesActivity;
import com.brabenex.roadoonetwork.ui.post.activities.SinglePostActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The post's like count: loads who liked it and lists them.
 */
public class LikeCountClickListener implements View.OnClickListener {

    private final SinglePostActivity activity;

    public LikeCountClickListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.post == null) {
            return;
        }
        PostPresenter presenter = activity.presenter;
        // Uses the activity's presenter for its API service, action id and Gson, so the presenter
        // has to exist before the first tap.
        presenter.apiService.getLikes(presenter.getIdAction(), activity.post.getIdActionPost()).enqueue(new Callback<GetLikes>() {
            @Override
            public void onResponse(Call<GetLikes> call, Response<GetLikes> response) {
                GetLikes answer = response.body();
                // An error answer or an empty list ends without a message, and only a failed call
                // shows the toast.
                if (answer != null && !answer.isError() && answer.getLikes() != null && answer.getLikes().size() > 0) {
                    Intent likesIntent = new Intent(activity, LikesActivity.class);
                    // No explicit type is given, so Gson serialises the list by the runtime types
                    // of its elements.
                    likesIntent.putExtra("get_likes_extra", presenter.gson.toJson(answer.getLikes()));
                    activity.startActivity(likesIntent);
                }
            }

            @Override
            public void onFailure(Call<GetLikes> call, Throwable t) {
                Toast.makeText(activity, R.string.error_network, Toast.LENGTH_LONG).show();
            }
        });
    }
}
