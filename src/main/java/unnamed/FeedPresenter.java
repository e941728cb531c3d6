/*
 * Loads the action's team feeds and the posts of teamFeedId through Retrofit, reporting both to a
 * TeamFeedFragment view that must be set before any call. Loaded teams replace all stored
 * GetTeamsForFeed rows in Realm. Posts are paged with offset and totalCount: LOAD_MORE starts at
 * offset, any other type at 0. Only one post request is in flight at a time.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.post.GetTeamsForFeed;
import com.brabenex.roadoonetwork.models.post.Post;
import com.brabenex.roadoonetwork.network.interfaces.PostServiceInterface;

import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The team feed's data: the team feeds of the community (kept in Realm for the post screens) and the
 * posts of the selected feed, a page of {@link #LIMIT} at a time.
 */
public class FeedPresenter {

    public static final int LIMIT = 20;

    public TeamFeedFragment view;
    public PostServiceInterface apiService;
    public PreferencesManager preferencesManager;
    public Realm realm;
    /** 0 is the community's own feed, otherwise the id of a team feed. */
    public int teamFeedId;
    /** How many posts of the feed are listed, and how many the server has. */
    public int offset, totalCount;
    /**
     * The post request in flight, or null; each new loadPosts cancels it.
     */
    public Call<Post> request;

    public FeedPresenter(ApplicationComponent component) {
        apiService = component.retrofit.create(PostServiceInterface.class);
        preferencesManager = component.preferences;
        realm = component.realm;
    }

    /**
     * Read on every call, so a changed action id applies from the next request on.
     */
    public String getActionId() {
        return preferencesManager.getPreferences().getString("id_action_extra", "");
    }

    public boolean hasMorePosts() {
        return offset < totalCount;
    }

    public void loadTeams() {
        apiService.getTeamsForFeed(getActionId()).enqueue(new Callback<GetTeamsForFeed>() {
            @Override
            public void onResponse(Call<GetTeamsForFeed> call, Response<GetTeamsForFeed> response) {
                GetTeamsForFeed teams = response.body();
                if (teams == null || teams.isError() || teams.getTeams() == null) {
                    // A failed or empty answer leaves the stored teams and the view as they were.
                    return;
                }
                // The action id is set on the teams before they are copied to Realm.
                teams.setIdAction(getActionId());
                realm.executeTransaction(r -> {
                    r.delete(GetTeamsForFeed.class);
                    r.copyToRealm(teams);
                });
                view.onTeamsLoaded(teams);
            }

            @Override
            public void onFailure(Call<GetTeamsForFeed> call, Throwable t) {
            }
        });
    }

    /** LOAD and SWIPE start the feed again from its newest post; LOAD_MORE asks for the next page. */
    public void loadPosts(final RequestTypeEnum type) {
        if (request != null) {
            // Cancelling keeps an older, slower answer from overwriting a newer one; its onFailure
            // sees isCanceled and stays silent.
            request.cancel();
        }
        int start = type == RequestTypeEnum.LOAD_MORE ? offset : 0;
        request = apiService.getPosts(getActionId(), String.valueOf(LIMIT), String.valueOf(start), "", "", "", "0", teamFeedId);
        request.enqueue(new Callback<Post>() {
            @Override
            public void onResponse(Call<Post> call, Response<Post> response) {
                request = null;
                Post post = response.body();
                if (post == null || post.isError()) {
                    view.onPostsFailed(type);
                    return;
                }
                // E.g. a LOAD_MORE from offset 20 that returns 20 posts sets offset to 40; with
                // totalCount 45, hasMorePosts stays true.
                offset = start + post.getPosts().size();
                totalCount = Integer.parseInt(post.getTotalPostCount());
                view.onPostRequestDone(post, type);
            }

            @Override
            public void onFailure(Call<Post> call, Throwable t) {
                // A cancelled call has been replaced, so its failure is not reported and request,
                // which already holds the newer call, is left alone.
                if (!call.isCanceled()) {
                    request = null;
                    view.onPostsFailed(type);
                }
            }
        });
    }
}
