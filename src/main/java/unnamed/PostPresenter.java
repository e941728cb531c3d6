/*
 * Connects the post screens to the server, Realm and the stored preferences. Every request goes
 * out asynchronously through the Retrofit PostServiceInterface and reports back through the public
 * view field, which several callbacks skip when it is null. The community id read from preferences
 * scopes every call and Realm query. Composing a post has two routes into the same send step:
 * publishPost sends directly, while saveDraft stores a PostCreationData row that sendPost later
 * reads back. The request field holds the pending comment or post call.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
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
import com.brabenex.roadoonetwork.models.post.VideoPreview;
import com.brabenex.roadoonetwork.models.post.PostCreationData;
import com.brabenex.roadoonetwork.models.post.PostCreationContent;
import com.brabenex.roadoonetwork.models.post.PostCreation;
import com.brabenex.roadoonetwork.models.post.LinkPreview;
import com.brabenex.roadoonetwork.models.post.ImagePreview;
import com.brabenex.roadoonetwork.models.post.GifPreview;
import com.brabenex.roadoonetwork.models.post.GetPostCategories;
import com.brabenex.roadoonetwork.models.post.GetTeamsForFeed;
import com.brabenex.roadoonetwork.models.post.FilePreview;
import com.brabenex.roadoonetwork.models.post.SinglePost;
import com.brabenex.roadoonetwork.network.interfaces.PostServiceInterface;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.io.File;
import java.util.List;

import io.realm.Realm;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The post screens' presenter: loads one post with its comments, sends likes, comments and
 * removals, reads the community's teams and members from Realm, and writes, stores as a draft and
 * sends new and edited posts.
 */
public class PostPresenter {

    /**
     * Set by the screen, not here; it must be set before init, sendPost or send's callbacks run,
     * since those call it without a null check.
     */
    public PostView view;
    public Realm realm;
    public Gson gson;
    public PostServiceInterface apiService;
    public PreferencesManager preferencesManager;
    public Context context;
    /**
     * Looked up once at construction; getCurrentUser queries Realm again on every call instead.
     */
    public Action action;
    /**
     * Sent with category requests and new posts; it stays 0 unless the screen assigns it.
     */
    public int teamFeedId;
    /** The request under way, kept so that it can be cancelled. */
    public Call<APIResponse> request;

    public PostPresenter(ApplicationComponent component) {
        realm = component.realm;
        gson = component.gson;
        // Retrofit builds the service implementation from the interface's annotations.
        apiService = component.retrofit.create(PostServiceInterface.class);
        preferencesManager = component.preferences;
        context = component.context;
        // findFirst returns null when no Action has the stored id, so action may be null.
        action = realm.where(Action.class).equalTo("idAction", getIdAction()).findFirst();
    }

    /**
     * Read from preferences on every call, so a change there applies to the next request; falls
     * back to the default when nothing is stored.
     */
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

    /** Loads the post and its comments, and tells the server the user has seen it. */
    public void loadAction(String idPost) {
        load(idPost, false);
    }

    /**
     * likesChanged is true only when called after a like or unlike, so onLikesUpdated fires only
     * on that route.
     */
    private void load(final String idPost, final boolean likesChanged) {
        apiService.getPost(getIdAction(), idPost).enqueue(new Callback<SinglePost>() {
            @Override
            public void onResponse(Call<SinglePost> call, Response<SinglePost> response) {
                // If the screen is gone before the answer arrives, nothing is stored in Realm
                // either.
                if (view == null) {
                    return;
                }
                SinglePost answer = response.body();
                // A missing body and an error answer both count as no post, and showPost still
                // receives that null so the screen can react.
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
                // The toast is shown even when view is null, because it only needs the presenter's
                // context.
                networkError();
                if (view != null) {
                    view.onRequestDone();
                }
            }
        });
        // Marks the post as viewed alongside the load; the outcome is ignored on both success and
        // failure.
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
        // Deleting first keeps one stored copy per post id, and removing the comments filed under
        // that id keeps stale comments from sitting beside the fresh ones.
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
            // The flag is set on the parent comment, and only when a reply list exists; a comment
            // with a null list keeps whatever flag it already had.
            comment.setReadMoreVisibility(replies.size() > 2);
            // With five replies the sublist runs from 3 to 5, giving the last two, and read-more
            // is turned on. With one reply it runs from 0 to 1 and read-more stays off. Math.max
            // keeps the start from going negative when there are fewer than two replies.
            list.addAll(replies.subList(Math.max(0, replies.size() - 2), replies.size()));
        }
        return list;
    }

    /** Likes or unlikes the post (comment null) or one of its comments. */
    public void likeComment(PostData post, Comment comment, boolean like) {
        // For a comment, the like targets the comment's own id, but the reload uses its idParent,
        // the same key store files comments under, so the whole post is fetched again.
        final String idPost = comment == null ? post.getIdActionPost() : comment.getIdActionPost();
        final String type = comment == null ? "post" : "comment";
        final String reloadId = comment == null ? idPost : comment.getIdParent();
        Call<APIResponse> call = like ? apiService.like(getIdAction(), idPost, type) : apiService.removeLike(getIdAction(), idPost, type);
        call.enqueue(new Callback<APIResponse>() {
            @Override
            public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
                // An error answer takes the same route as a network failure: a toast, then
                // onLikesUpdated, so the screen is told either way.
                if (response.body() == null || response.body().isError()) {
                    onFailure(call, null);
                    return;
                }
                // On success the post is reloaded with likesChanged true, so onLikesUpdated
                // follows showPost and showComments.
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
        // The community id goes both inside the JSON body and as an integer argument; parseInt
        // throws NumberFormatException if the stored id is not numeric.
        request = apiService.addComment(json(creation), Integer.parseInt(getIdAction()));
        request.enqueue(new CommentCallback(false));
    }

    /** Replaces the text of one of the user's comments. */
    public void editComment(PostData post, Comment comment, String text) {
        CommentCreation creation = new CommentCreation();
        creation.setIdPost(post.getIdActionPost());
        creation.setIdAction(getIdAction());
        // The edit keeps the comment's existing parent and section, so a reply stays a reply.
        creation.setIdCommentParent(comment.getIdCommentParent());
        creation.setText(text);
        creation.setSection(comment.getSection());
        // The id of the comment being edited goes as a separate text/plain part beside the JSON
        // body.
        request = apiService.editComment(json(creation), RequestBody.create(MediaType.parse("text/plain"), comment.getIdActionPost()),
                Integer.parseInt(getIdAction()));
        request.enqueue(new CommentCallback(true));
    }

    private RequestBody json(Object body) {
        // Serialises with the shared Gson instance and labels the body as JSON for OkHttp.
        return RequestBody.create(MediaType.parse("application/json"), gson.toJson(body));
    }

    /** A sent or edited comment: the screen reloads the post; a refusal keeps the text. */
    private class CommentCallback implements Callback<APIResponse> {

        /**
         * Picks onCommentPosted for edits and onCommentSent for new comments.
         */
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
                // Shows the server's own message when there is a body, otherwise the generic
                // network string.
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
        // A refused removal is reported the same way as a network failure, with a toast only, and
        // the screen gets no callback.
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
        // Reads Realm on the calling thread and returns the row stored by loadTeamsAndMembers.
        return realm.where(GetTeamsAndMembers.class).equalTo("idAction", getIdAction()).findFirst();
    }

    /** The user's team feeds as the team feed last loaded them, or null. */
    public GetTeamsForFeed getTeamsForFeed() {
        return realm.where(GetTeamsForFeed.class).equalTo("idAction", getIdAction()).findFirst();
    }

    /** Loads the community's teams and members into Realm, for getTeamsAndMembers(). */
    public void loadTeamsAndMembers() {
        // Captured before the request, so the answer is filed under the community that was current
        // when it was sent, even if the preference changes meanwhile.
        final String idAction = getIdAction();
        apiService.getTeamsAndMembers(idAction).enqueue(new Callback<GetTeamsAndMembers>() {
            @Override
            public void onResponse(Call<GetTeamsAndMembers> call, Response<GetTeamsAndMembers> response) {
                final GetTeamsAndMembers answer = response.body();
                if (answer == null || answer.isError()) {
                    return;
                }
                // Stamped with the community id so getTeamsAndMembers can find it by that key.
                answer.setIdAction(idAction);
                realm.executeTransaction(r -> {
                    // Replacing instead of adding keeps at most one row per community.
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
        // Teams come first; for example, 2 teams and 3 members give teams at 0 and 1 and members
        // at 2 to 4.
        List<ItemType> items = new ArrayList<>();
        if (teams != null) {
            items.addAll(teams);
        }
        if (customers != null) {
            items.addAll(customers);
        }
        return items;
    }

    /** The current community, which holds the user's rights there (admin, moderation, upload size). */
    public Action getCurrentUser() {
        // Queries Realm on every call, unlike the action field, so it reflects rows stored since
        // construction.
        return realm.where(Action.class).equalTo("idAction", getIdAction()).findFirst();
    }

    /** Loads the post categories of the community and the team feed. */
    public void init() {
        // Failures are silent, with no toast and no view call, so the screen keeps whatever
        // categories it had.
        apiService.getPostCategories(getIdAction(), teamFeedId).enqueue(new Callback<GetPostCategories>() {
            @Override
            public void onResponse(Call<GetPostCategories> call, Response<GetPostCategories> response) {
                if (response.body() != null && !response.body().isError()) {
                    view.onCategoriesReceived(response.body().getPostCategories());
                }
            }

            @Override
            public void onFailure(Call<GetPostCategories> call, Throwable t) {
            }
        });
    }

    /** The stored post with this id, as last loaded, or null when it has not been loaded yet. */
    public PostData loadPost(String idPost) {
        // Served from the copy that load stored, without any network call.
        return realm.where(PostData.class).equalTo("idActionPost", idPost).findFirst();
    }

    /** Rebuilds the previews from the content: links first, then images, video, file and GIF. */
    public void updateContent(PostCreationContent content, List<ItemType> items) {
        // Clears the caller's list in place, so an adapter holding the same list shows the new
        // contents once notified.
        items.clear();
        for (String link : content.getListOfLinks()) {
            LinkPreview preview = new LinkPreview();
            preview.setLink(link);
            items.add(preview);
        }
        // Images already on the server are marked not local and come before newly picked ones,
        // which are marked local.
        for (String image : content.getListOfExistingImages()) {
            items.add(image(image, false));
        }
        for (String image : content.getListOfImages()) {
            items.add(image(image, true));
        }
        // The stored video and file previews are added as the same objects, not rebuilt.
        if (content.getExistingVideo() != null) {
            items.add(content.getExistingVideo());
        }
        for (String path : content.getListOfVideos()) {
            VideoPreview video = new VideoPreview();
            video.setLocal(true);
            video.setVideoLink(path);
            // A picked video has no separate thumbnail, so its own path is used as the thumbnail
            // source.
            video.setThumbLink(path);
            items.add(video);
        }
        if (content.getExistingFile() != null) {
            items.add(content.getExistingFile());
        }
        for (String path : content.getListOfFiles()) {
            FilePreview file = new FilePreview();
            file.setLocal(true);
            file.setFileUrl(path);
            items.add(file);
        }
        // A GIF already stored with the post is the one kept on our side (local); a GIF just
        // picked still lives at GIPHY.
        if (content.getGifMedia() != null) {
            GifPreview gif = new GifPreview();
            gif.setMedia(content.getGifMedia());
            gif.setGifUrl(content.getGifMedia().getImages().getOriginal().getGifUrl());
            items.add(gif);
        } else if (!TextUtils.isEmpty(content.getExistingGif())) {
            GifPreview gif = new GifPreview();
            gif.setLocal(true);
            gif.setGifUrl(content.getExistingGif());
            items.add(gif);
        }
    }

    /**
     * Existing server images pass false and newly picked ones pass true.
     */
    private static ImagePreview image(String link, boolean local) {
        ImagePreview preview = new ImagePreview();
        preview.setImageLink(link);
        preview.setLocal(local);
        return preview;
    }

    /** Stores the draft, which the target picker reads and sends. */
    public void saveDraft(PostCreationContent content, List<String> categories, List<String> teams, List<String> customers) {
        realm.executeTransaction(r -> {
            // Deletes every stored draft first, so only one draft exists at a time; sendPost and
            // saveTargets rely on this by taking the first row.
            r.delete(PostCreationData.class);
            PostCreationData draft = new PostCreationData();
            draft.setIdActionPost(content.getIdPost());
            draft.setTexte(content.getTexte());
            // Lists are stored as JSON strings, and sendPost turns them back into lists.
            draft.setListOfImages(gson.toJson(content.getListOfImages()));
            draft.setListOfExistingImages(gson.toJson(content.getListOfExistingImages()));
            draft.setListOfFiles(gson.toJson(content.getListOfFiles()));
            draft.setListOfFilesToDelete(gson.toJson(content.getListOfFilesToDelete()));
            draft.setListOfVideos(gson.toJson(content.getListOfVideos()));
            draft.setListOfLinks(gson.toJson(content.getListOfLinks()));
            draft.setListOfCategories(gson.toJson(categories));
            draft.setListOfTeams(gson.toJson(teams));
            draft.setListOfCustomers(gson.toJson(customers));
            // Only the URL of an existing file or video is kept, and sendPost rebuilds a bare
            // preview around it.
            draft.setExistingFile(content.getExistingFile() == null ? null : content.getExistingFile().getFileUrl());
            draft.setExistingVideo(content.getExistingVideo() == null ? null : content.getExistingVideo().getVideoLink());
            r.copyToRealm(draft);
        });
    }

    /** Puts the targets picked on the target picker into the stored draft. */
    public void saveTargets(List<String> teams, List<String> customers) {
        PostCreationData draft = realm.where(PostCreationData.class).findFirst();
        // Without a stored draft, the picked targets are dropped silently.
        if (draft != null) {
            // The draft is a managed Realm object, which can only be changed inside a transaction,
            // so the lambda edits the captured draft and ignores its argument.
            realm.executeTransaction(r -> {
                draft.setListOfTeams(gson.toJson(teams));
                draft.setListOfCustomers(gson.toJson(customers));
            });
        }
    }

    public void clearCreationData() {
        // Removes every stored draft without sending anything.
        realm.executeTransaction(r -> r.delete(PostCreationData.class));
    }

    /** Sends the post composed on the create screen. */
    public void publishPost(PostCreationContent content, List<String> categories, List<String> teams, List<String> customers) {
        // fromCreateScreen true routes the results to the create-screen callbacks.
        send(content, categories, teams, customers, true);
    }

    /** Sends the stored draft, from the target picker. */
    public void sendPost() {
        PostCreationData draft = realm.where(PostCreationData.class).findFirst();
        // Without a draft the picker is told at once and no request is made.
        if (draft == null) {
            view.onPostFailed();
            return;
        }
        // Rebuilds the content from the draft's JSON strings; the existing file and video come
        // back only as URLs inside fresh preview objects.
        PostCreationContent content = new PostCreationContent();
        content.setIdPost(draft.getIdActionPost());
        content.setTexte(draft.getTexte());
        content.setListOfImages(PriceFormatter.jsonToStringList(draft.getListOfImages(), gson));
        content.setListOfExistingImages(PriceFormatter.jsonToStringList(draft.getListOfExistingImages(), gson));
        content.setListOfFiles(PriceFormatter.jsonToStringList(draft.getListOfFiles(), gson));
        content.setListOfFilesToDelete(PriceFormatter.jsonToStringList(draft.getListOfFilesToDelete(), gson));
        content.setListOfVideos(PriceFormatter.jsonToStringList(draft.getListOfVideos(), gson));
        content.setListOfLinks(PriceFormatter.jsonToStringList(draft.getListOfLinks(), gson));
        if (!TextUtils.isEmpty(draft.getExistingFile())) {
            content.setExistingFile(new FilePreview());
            content.getExistingFile().setFileUrl(draft.getExistingFile());
        }
        if (!TextUtils.isEmpty(draft.getExistingVideo())) {
            content.setExistingVideo(new VideoPreview());
            content.getExistingVideo().setVideoLink(draft.getExistingVideo());
        }
        send(content, PriceFormatter.jsonToStringList(draft.getListOfCategories(), gson),
                PriceFormatter.jsonToStringList(draft.getListOfTeams(), gson),
                PriceFormatter.jsonToStringList(draft.getListOfCustomers(), gson), false);
    }

    private void send(PostCreationContent content, List<String> categories, List<String> teams, List<String> customers,
                      final boolean fromCreateScreen) {
        PostCreation post = new PostCreation();
        post.setText(content.getTexte());
        post.setLinks(content.getListOfLinks());
        post.setCategories(categories);
        post.setIdTeams(teams);
        post.setIdCustomers(customers);
        post.setIdTeamFeed(teamFeedId);
        post.setIdAction(getIdAction());
        // The original URL of a newly picked GIF takes precedence over the GIF already stored with
        // the post.
        if (content.getGifMedia() != null) {
            post.setGifUrl(content.getGifMedia().getImages().getOriginal().getGifUrl());
        } else {
            post.setGifUrl(content.getExistingGif());
        }
        List<MultipartBody.Part> files = new ArrayList<>();
        // Only newly picked local paths are uploaded; the images, video and file already on the
        // server are referred to by URL in the edit call instead.
        addParts(files, "images[]", content.getListOfImages());
        addParts(files, "videos[]", content.getListOfVideos());
        addParts(files, "files[]", content.getListOfFiles());
        RequestBody postBody = RequestBody.create(MediaType.parse("application/json"), gson.toJson(post));
        int idAction = Integer.parseInt(getIdAction());
        // A post id means editing: an id such as 42 goes to editPost, while a null or empty id
        // creates a new post.
        final boolean edit = !TextUtils.isEmpty(content.getIdPost());
        Call<APIResponse> call;
        if (edit) {
            // The edit also sends text parts holding JSON arrays: the files to delete and the
            // images, video and file to keep. A missing video or file becomes an empty array
            // rather than null.
            call = apiService.editPost(postBody, files, idAction, text(content.getIdPost()),
                    text(gson.toJson(content.getListOfFilesToDelete())),
                    text(gson.toJson(content.getListOfExistingImages())),
                    text(gson.toJson(content.getExistingVideo() == null ? Collections.emptyList()
                            : Collections.singletonList(content.getExistingVideo().getVideoLink()))),
                    text(gson.toJson(content.getExistingFile() == null ? Collections.emptyList()
                            : Collections.singletonList(content.getExistingFile().getFileUrl()))));
        } else {
            call = apiService.addPost(postBody, files, idAction);
        }
        // Cleared in both callbacks, so a non-null value means an upload is still pending.
        request = call;
        call.enqueue(new Callback<APIResponse>() {
            @Override
            public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
                request = null;
                // On success, any edit goes to onPostUpdated; otherwise the create screen gets
                // onPostPublished and the picker gets onPostCreated. Refusals go to
                // onPostPublishError or onPostFailed.
                if (response.body() != null && !response.body().isError()) {
                    if (edit) {
                        view.onPostUpdated();
                    } else if (fromCreateScreen) {
                        view.onPostPublished();
                    } else {
                        view.onPostCreated();
                    }
                } else if (fromCreateScreen) {
                    view.onPostPublishError();
                } else {
                    view.onPostFailed();
                }
            }

            @Override
            public void onFailure(Call<APIResponse> call, Throwable t) {
                request = null;
                // On the create screen a transport failure gets onPublishFailed, separate from
                // onPostPublishError for a refusal; the picker gets onPostFailed for both.
                if (fromCreateScreen) {
                    view.onPublishFailed();
                } else {
                    view.onPostFailed();
                }
            }
        });
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Each path becomes one part under the given field name, carrying the file's own name; a file
     * with no known MIME type is sent as application/octet-stream.
     */
    private static void addParts(List<MultipartBody.Part> parts, String name, List<String> paths) {
        for (String path : paths) {
            // OkHttp reads the file when the request body is written, not here.
            File file = new File(path);
            String type = MainApplication.getMimeType(file);
            RequestBody body = RequestBody.create(MediaType.parse(TextUtils.isEmpty(type) ? "application/octet-stream" : type), file);
            parts.add(MultipartBody.Part.createFormData(name, file.getName(), body));
        }
    }

    /**
     * Shown with the presenter's context, whether or not view is set.
     */
    private void networkError() {
        Toast.makeText(context, R.string.error_network, Toast.LENGTH_LONG).show();
    }
}
