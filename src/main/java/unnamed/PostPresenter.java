package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.init.Action;
import com.brabenex.roadoonetwork.models.init.Customer;
import com.brabenex.roadoonetwork.models.init.GetTeamsAndMembers;
import com.brabenex.roadoonetwork.models.init.Team;
import com.brabenex.roadoonetwork.models.post.Comment;
import com.brabenex.roadoonetwork.models.post.CommentCreation;
import com.brabenex.roadoonetwork.models.post.PostData;
import com.brabenex.roadoonetwork.models.post.SinglePost;
import com.brabenex.roadoonetwork.network.interfaces.PostServiceInterface;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The post screens' presenter: loads one post with its comments, sends likes, comments and
 * removals, and reads the community's teams and members from Realm.
 */
public class PostPresenter {

    public PostView view;
    public Realm realm;
    public Gson gson;
    public PostServiceInterface apiService;
    public PreferencesManager preferencesManager;
    public Context context;
    public Action action;
    public int teamFeedId;
    /** The request under way, kept so that it can be cancelled. */
    public Call<APIResponse> request;

    public PostPresenter(ApplicationComponent component) {
        realm = component.realm;
        gson = component.gson;
        apiService = component.retrofit.create(PostServiceInterface.class);
        preferencesManager = component.preferences;
        context = component.context;
        action = realm.where(Action.class).equalTo("idAction", getIdAction()).findFirst();
    }

    public String getIdAction() {
        return preferencesManager.getPreferences().getString("id_action_extra", "");
    }

    public String getIdUser() {
        return preferencesManager.getPreferences().getString("user_id_extra", "");
    }

    public boolean isAdmin() {
        return preferencesManager.getPreferences().getBoolean("is_admin_extra", false);
    }

    public Action getAction() {
        return action;
    }

    /** The post as last loaded, or null when it has not been loaded yet. */
    public PostData fetchPost(String idPost) {
        return realm.where(PostData.class).equalTo("idActionPost", idPost).findFirst();
    }

    /** Loads the post and its comments, and tells the server the user has seen it. */
    public void loadAction(String idPost) {
        load(idPost, false);
    }

    private void load(final String idPost, final boolean likesChanged) {
        apiService.getPost(getIdAction(), idPost).enqueue(new Callback<SinglePost>() {
            @Override
            public void onResponse(Call<SinglePost> call, Response<SinglePost> response) {
                if (view == null) {
                    return;
                }
                SinglePost answer = response.body();
                PostData post = answer == null || answer.isError() ? null : answer.getPost();
                if (post != null) {
                    store(post);
                }
                view.showPost(post);
                if (post != null) {
                    view.showComments(buildComments(post));
                    if (likesChanged) {
                        view.onLikesUpdated();
                    }
                }
            }

            @Override
            public void onFailure(Call<SinglePost> call, Throwable t) {
                networkError();
                if (view != null) {
                    view.onRequestDone();
                }
            }
        });
        apiService.viewObject(getIdAction(), idPost).enqueue(new Callback<APIResponse>() {
            @Override
            public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
            }

            @Override
            public void onFailure(Call<APIResponse> call, Throwable t) {
            }
        });
    }

    /** Keeps the loaded post in Realm in place of the copy loaded before, with its comments. */
    private void store(final PostData post) {
        realm.executeTransaction(r -> {
            r.where(PostData.class).equalTo("idActionPost", post.getIdActionPost()).findAll().deleteAllFromRealm();
            r.where(Comment.class).equalTo("idParent", post.getIdActionPost()).findAll().deleteAllFromRealm();
            r.copyToRealm(post);
        });
    }

    /**
     * The comments as listed: each comment followed by its last two replies; "read more" brings
     * the earlier ones.
     */
    private List<Comment> buildComments(PostData post) {
        List<Comment> list = new ArrayList<>();
        if (post.getComments() == null) {
            return list;
        }
        for (Comment comment : post.getComments()) {
            list.add(comment);
            List<Comment> replies = comment.getSubComments();
            if (replies == null) {
                continue;
            }
            comment.setReadMoreVisibility(replies.size() > 2);
            list.addAll(replies.subList(Math.max(0, replies.size() - 2), replies.size()));
        }
        return list;
    }

    /** Likes or unlikes the post (comment null) or one of its comments. */
    public void likeComment(PostData post, Comment comment, boolean like) {
        final String idPost = comment == null ? post.getIdActionPost() : comment.getIdActionPost();
        final String type = comment == null ? "post" : "comment";
        final String reloadId = comment == null ? idPost : comment.getIdParent();
        Call<APIResponse> call = like ? apiService.like(getIdAction(), idPost, type) : apiService.removeLike(getIdAction(), idPost, type);
        call.enqueue(new Callback<APIResponse>() {
            @Override
            public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
                if (response.body() == null || response.body().isError()) {
                    onFailure(call, null);
                    return;
                }
                load(reloadId, true);
            }

            @Override
            public void onFailure(Call<APIResponse> call, Throwable t) {
                networkError();
                if (view != null) {
                    view.onLikesUpdated();
                }
            }
        });
    }

    /** Sends a new comment, as a reply when idCommentParent is set. */
    public void sendComment(PostData post, String text, String idCommentParent) {
        CommentCreation creation = new CommentCreation();
        creation.setIdPost(post.getIdActionPost());
        creation.setIdAction(getIdAction());
        creation.setIdCommentParent(idCommentParent);
        creation.setText(text);
        creation.setSection(post.getSection());
        request = apiService.addComment(json(creation), Integer.parseInt(getIdAction()));
        request.enqueue(new CommentCallback(false));
    }

    /** Replaces the text of one of the user's comments. */
    public void editComment(PostData post, Comment comment, String text) {
        CommentCreation creation = new CommentCreation();
        creation.setIdPost(post.getIdActionPost());
        creation.setIdAction(getIdAction());
        creation.setIdCommentParent(comment.getIdCommentParent());
        creation.setText(text);
        creation.setSection(comment.getSection());
        request = apiService.editComment(json(creation), RequestBody.create(MediaType.parse("text/plain"), comment.getIdActionPost()),
                Integer.parseInt(getIdAction()));
        request.enqueue(new CommentCallback(true));
    }

    private RequestBody json(Object body) {
        return RequestBody.create(MediaType.parse("application/json"), gson.toJson(body));
    }

    /** A sent or edited comment: the screen reloads the post; a refusal keeps the text. */
    private class CommentCallback implements Callback<APIResponse> {

        private final boolean edit;

        CommentCallback(boolean edit) {
            this.edit = edit;
        }

        @Override
        public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
            if (view == null) {
                return;
            }
            if (response.body() == null || response.body().isError()) {
                Toast.makeText(context, response.body() == null ? context.getString(R.string.error_network)
                        : response.body().getMessage(), Toast.LENGTH_LONG).show();
                view.onRequestDone();
            } else if (edit) {
                view.onCommentPosted();
            } else {
                view.onCommentSent();
            }
        }

        @Override
        public void onFailure(Call<APIResponse> call, Throwable t) {
            networkError();
            if (view != null) {
                view.onRequestDone();
            }
        }
    }

    /** Removes the post; the screen closes once the server has done it. */
    public void deletePost(PostData post) {
        apiService.removePost(getIdAction(), post.getIdActionPost()).enqueue(new Callback<APIResponse>() {
            @Override
            public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
                if (response.body() == null || response.body().isError()) {
                    onFailure(call, null);
                } else if (view != null) {
                    view.onPostDone();
                }
            }

            @Override
            public void onFailure(Call<APIResponse> call, Throwable t) {
                networkError();
            }
        });
    }

    /** The community's teams and members as last loaded, or null. */
    public GetTeamsAndMembers getTeamsAndMembers() {
        return realm.where(GetTeamsAndMembers.class).equalTo("idAction", getIdAction()).findFirst();
    }

    /** Loads the community's teams and members into Realm, for getTeamsAndMembers(). */
    public void loadTeamsAndMembers() {
        final String idAction = getIdAction();
        apiService.getTeamsAndMembers(idAction).enqueue(new Callback<GetTeamsAndMembers>() {
            @Override
            public void onResponse(Call<GetTeamsAndMembers> call, Response<GetTeamsAndMembers> response) {
                final GetTeamsAndMembers answer = response.body();
                if (answer == null || answer.isError()) {
                    return;
                }
                answer.setIdAction(idAction);
                realm.executeTransaction(r -> {
                    r.where(GetTeamsAndMembers.class).equalTo("idAction", idAction).findAll().deleteAllFromRealm();
                    r.copyToRealm(answer);
                });
            }

            @Override
            public void onFailure(Call<GetTeamsAndMembers> call, Throwable t) {
                networkError();
            }
        });
    }

    /** The rows of a members list: the teams, then the members; either list may be null. */
    public List<ItemType> buildItemTypes(List<Team> teams, List<Customer> customers) {
        List<ItemType> items = new ArrayList<>();
        if (teams != null) {
            items.addAll(teams);
        }
        if (customers != null) {
            items.addAll(customers);
        }
        return items;
    }

    private void networkError() {
        Toast.makeText(context, R.string.error_network, Toast.LENGTH_LONG).show();
    }
}
