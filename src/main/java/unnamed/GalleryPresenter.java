/*
 * Turns calls from the gallery screens into Retrofit requests and sends each answer back to the
 * GalleryView in view. Every request carries the action id stored in preferences. Each kind of
 * answer has its own callback: fetchGalleries uses an inline one, GalleryCallback loads the whole
 * gallery or only its comments, UpdateCallback follows likes, and CommentCallback follows new and
 * edited comments. view has to be set before any request is made.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.gallery.GalleryData;
import com.brabenex.roadoonetwork.models.gallery.GetGalleries;
import com.brabenex.roadoonetwork.models.gallery.GetGallery;
import com.brabenex.roadoonetwork.models.post.Comment;
import com.brabenex.roadoonetwork.models.post.CommentCreation;
import com.brabenex.roadoonetwork.models.post.GetLikes;
import com.brabenex.roadoonetwork.models.post.LikeData;
import com.brabenex.roadoonetwork.network.interfaces.GalleryServiceInterface;
import com.brabenex.roadoonetwork.ui.post.activities.LikesActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the community's galleries and one gallery, and sends its likes and comments.
 */
public class GalleryPresenter {

    public GalleryView view;
    public GalleryServiceInterface api;
    public PreferencesManager preferences;
    public Gson gson;

    public GalleryPresenter(ApplicationComponent component) {
        api = component.retrofit.create(GalleryServiceInterface.class);
        preferences = component.preferences;
        gson = component.gson;
    }

    /**
     * Returns an empty string when no action id has been stored.
     */
    public String getActionId() {
        return preferences.getPreferences().getString("id_action_extra", "");
    }

    /** The galleries and categories, of one category when categoryId is given; refresh tells a reload from a first load. */
    public void fetchGalleries(String categoryId, boolean refresh) {
        api.getGalleries(getActionId(), categoryId).enqueue(new Callback<GetGalleries>() {
            @Override
            public void onResponse(Call<GetGalleries> call, Response<GetGalleries> response) {
                GetGalleries galleries = response.body();
                // Both a missing body and an error flag in the body go to onGalleriesFailed, and
                // the body, which may be null, is passed on so its message can be shown.
                if (galleries == null || galleries.isError()) {
                    view.onGalleriesFailed(galleries);
                } else if (refresh) {
                    view.onGalleriesRefreshed(galleries);
                } else {
                    view.onGalleriesLoaded(galleries);
                }
            }

            @Override
            public void onFailure(Call<GetGalleries> call, Throwable t) {
                // A network failure gives null, so the view falls back to its generic message.
                view.onGalleriesFailed(null);
            }
        });
    }

    /** The gallery, then its comments. */
    public void fetchGallery(String galleryId) {
        api.getGallery(getActionId(), galleryId, null).enqueue(new GalleryCallback(true));
    }

    /** The gallery's comments only. */
    public void fetchComments(String galleryId, String categoryId) {
        // Unlike fetchGallery, this sends categoryId as the third argument and tells the view only
        // about the comments.
        api.getGallery(getActionId(), galleryId, categoryId).enqueue(new GalleryCallback(false));
    }

    public void likeGallery(GalleryData gallery) {
        // Toggles the like: when the user already likes the gallery the like is removed, otherwise
        // one is added.
        Call<APIResponse> call = gallery.isUserLike()
                ? api.removeLike(getActionId(), gallery.getIdActionGallery(), "gallery")
                : api.like(getActionId(), gallery.getIdActionGallery(), "gallery");
        call.enqueue(new UpdateCallback());
    }

    /** Likes (like true) or unlikes a comment; the view reloads the gallery once it is done. */
    public void likeComment(View likeView, Comment comment, boolean like) {
        // like gives the direction here, and it is not read from the comment's current state as
        // likeGallery does.
        Call<APIResponse> call = like
                ? api.like(getActionId(), comment.getIdActionPost(), "comment")
                : api.removeLike(getActionId(), comment.getIdActionPost(), "comment");
        call.enqueue(new UpdateCallback());
    }

    /** Opens the list of who liked the gallery, when someone did. */
    public void showLikes(String galleryId) {
        api.getLikes(getActionId(), galleryId, "gallery").enqueue(new Callback<GetLikes>() {
            @Override
            public void onResponse(Call<GetLikes> call, Response<GetLikes> response) {
                GetLikes likes = response.body();
                // Starts nothing when the call fails, the answer is an error, or nobody liked the
                // gallery.
                if (likes != null && !likes.isError() && likes.getLikes() != null && likes.getLikes().size() > 0) {
                    Intent intent = new Intent(view.getFragmentActivity(), LikesActivity.class);
                    // The TypeToken makes Gson serialise the list as ArrayList<LikeData>.
                    intent.putExtra("get_likes_extra", gson.toJson(likes.getLikes(), new TypeToken<ArrayList<LikeData>>() {
                    }.getType()));
                    view.getFragmentActivity().startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<GetLikes> call, Throwable t) {
            }
        });
    }

    /** Sends a comment on the gallery, a reply when parentId is set. */
    public void addComment(String galleryId, String text, String parentId) {
        // The action id must be made of digits, because Integer.parseInt throws
        // NumberFormatException on anything else, including the empty default from getActionId.
        api.addCommentGallery(commentBody(galleryId, text, parentId), Integer.parseInt(getActionId()))
                .enqueue(new CommentCallback(false));
    }

    /** Sends the new text of one of the user's comments. */
    public void editComment(String galleryId, Comment comment, String text) {
        // Keeps the comment's current parent, so a reply stays a reply after it is edited. The
        // comment's own id goes as a separate plain-text part.
        api.editCommentGallery(commentBody(galleryId, text, comment.getIdCommentParent()),
                RequestBody.create(MediaType.parse("text/plain"), comment.getIdActionPost()),
                Integer.parseInt(getActionId())).enqueue(new CommentCallback(true));
    }

    /**
     * JSON body shared by add and edit; section "gallery" marks it as a gallery comment rather
     * than a post comment.
     */
    private RequestBody commentBody(String galleryId, String text, String parentId) {
        CommentCreation comment = new CommentCreation();
        comment.setIdPost(galleryId);
        comment.setIdAction(getActionId());
        comment.setIdCommentParent(parentId);
        comment.setText(text);
        comment.setSection("gallery");
        return RequestBody.create(MediaType.parse("application/json"), gson.toJson(comment));
    }

    /**
     * whole true means fetchGallery made the request: the view gets the gallery first and then its
     * comments. whole false means only the comments are sent on. Any failure is silent.
     */
    private class GalleryCallback implements Callback<GetGallery> {
        private final boolean whole;

        GalleryCallback(boolean whole) {
            this.whole = whole;
        }

        @Override
        public void onResponse(Call<GetGallery> call, Response<GetGallery> response) {
            GetGallery getGallery = response.body();
            if (getGallery == null || getGallery.isError() || getGallery.getGallery() == null) {
                return;
            }
            if (whole) {
                view.onGalleryLoaded(getGallery.getGallery());
            }
            // A null comment list becomes an empty one, so the view never gets null.
            view.onCommentsLoaded(getGallery.getGallery().getComments() != null
                    ? getGallery.getGallery().getComments() : new ArrayList<>());
        }

        @Override
        public void onFailure(Call<GetGallery> call, Throwable t) {
        }
    }

    private class UpdateCallback implements Callback<APIResponse> {
        @Override
        public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
            // Called for both success and failure, so the view always reloads and re-reads the
            // real like state, whatever the server answered.
            view.onGalleryUpdated();
        }

        @Override
        public void onFailure(Call<APIResponse> call, Throwable t) {
            view.onGalleryUpdated();
        }
    }

    private class CommentCallback implements Callback<APIResponse> {
        private final boolean edit;

        CommentCallback(boolean edit) {
            this.edit = edit;
        }

        @Override
        public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
            if (response.body() == null || response.body().isError()) {
                // An error answer takes the same route as a network failure, with a null
                // throwable.
                onFailure(call, null);
            } else if (edit) {
                view.onCommentSaved();
            } else {
                view.onCommentPosted();
            }
        }

        @Override
        public void onFailure(Call<APIResponse> call, Throwable t) {
            // Always reports position 0, because the position of the comment is not known here.
            view.onCommentFailed(0);
        }
    }
}
