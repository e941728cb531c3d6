/*
 * The screen side of GalleryPresenter. The list screen must implement the three gallery-list
 * callbacks, while every callback for a single gallery has an empty default, so each screen
 * overrides only what it shows.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.gallery.GalleryData;
import com.brabenex.roadoonetwork.models.gallery.GetGalleries;
import com.brabenex.roadoonetwork.models.post.Comment;
import com.brabenex.roadoonetwork.ui.base.BaseView;

import java.util.List;

/**
 * The gallery screens, as GalleryPresenter drives them: the list (GalleryFragment) and one
 * gallery (SingleGalleryActivity). Each screen overrides what it shows.
 */
public interface GalleryView extends BaseView {
    void onGalleriesLoaded(GetGalleries getGalleries);

    void onGalleriesRefreshed(GetGalleries getGalleries);

    void onGalleriesFailed(GetGalleries getGalleries);

    default void onGalleryLoaded(GalleryData gallery) {
    }

    default void onCommentsLoaded(List<Comment> comments) {
    }

    default void onCommentSaved() {
    }

    default void onCommentRemoved() {
    }

    default void onGalleryUpdated() {
    }

    default void onCommentPosted() {
    }

    default void onCommentFailed(int position) {
    }

    /** A media page of the gallery was tapped; id indexes the gallery's media. */
    default void onMediaClicked(int position, int id) {
    }
}
