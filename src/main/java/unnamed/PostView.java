package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.post.Comment;
import com.brabenex.roadoonetwork.models.post.GetViewers;
import com.brabenex.roadoonetwork.models.post.Post;
import com.brabenex.roadoonetwork.models.post.PostCategory;
import com.brabenex.roadoonetwork.models.post.PostData;
import com.brabenex.roadoonetwork.models.sondage.Sondage;
import com.brabenex.roadoonetwork.ui.base.BaseView;

import java.util.List;

/**
 * What PostPresenter reports to the post screens. The screens were written against several
 * versions of it, so each method has an empty default and a screen overrides those it uses.
 */
public interface PostView extends BaseView {

    // Create and edit (CreatePostActivity)
    default void onCategoriesLoaded(List<PostCategory> categories) {}
    default void onCategoriesReceived(List<PostCategory> categories) {}
    default void showPostData(PostData item) {}
    default void onPostPublished() {}
    default void onPublishFailed() {}
    default void onPostPublishError() {}
    default void onPostUpdated() {}
    default void onLoadingChanged(boolean isLoading) {}
    default void onRefresh() {}
    default void onPostStatusChanged(boolean success, PostData post) {}
    default void onShowEmpty() {}
    default void onHideEmpty() {}
    default void onItemClick(int position, View view) {}
    default void onLikeCount(int position) {}
    default void onCommentsLoaded(List<Comment> comments, int position) {}
    default void onPostRequestDone(Post post, RequestTypeEnum requestTypeEnum) {}
    default void onLoginRequired() {}
    default void onViewersLoaded(GetViewers getViewers) {}
    default void onPositionChanged(int scrollPosition) {}
    default void onCommentsUpdated(List<Comment> comments) {}
    default void onError(int position) {}
    default void onDelete(int position) {}
    default void onPollLoaded(Sondage sondage) {}
    default void onToggle(int position, boolean isVisible) {}
    default void onRangeChanged(int positionStart, int itemCount) {}
    default void onRetry() {}
    default void onMessage(String message) {}
    default void onSessionExpired() {}
    default void onUpdate() {}
    default void onItemRangeChanged(int positionStart, int itemCount) {}
    default void onStatus(int position) {}
    default void onCount(int changedCount) {}
    default void onClose() {}

    // Targets and publishing from the target picker (PostTargetsActivity)
    default void onPostCreated() {}
    default void onPostFailed() {}
    default void onTypesLoaded(List<PostCategory> categories) {}
    default void onCommentDeleted() {}
    default void onSondageLoaded(Sondage sondage) {}
    default void onPostPinned() {}
    default void onVoteSent() {}
    default void onPostNotFound() {}
    default void onTeamsFeedSearch(boolean isSearchingInTeamsFeed) {}
    default void onPostDeleted() {}
    default void onPostLiked() {}
    default void onPostHidden() {}
    default void onPostReported() {}
    default void onPostLoaded(PostData postData) {}
    default void onPostDataReceived(boolean isSearchingInTeamsFeedDisplay, PostData postData) {}
    default void onMoreCommentsLoaded(List<Comment> list) {}
}
