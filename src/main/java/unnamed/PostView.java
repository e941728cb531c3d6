/*
 * Declares every callback a post screen can receive, as default methods so each screen overrides
 * only what it needs. Three defaults delegate to PostViewDefaults, passing this screen first,
 * instead of doing nothing. Several names are overloaded with different parameters, such as
 * onPostLoaded, onCommentsLoaded, onPostUpdated and onCommentsUpdated, so the argument list
 * decides which one a caller reaches.
 */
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
 * What PostPresenter tells its screen. It holds every callback any of the post screens overrides;
 * each screen overrides the ones it handles and the rest do nothing.
 */
public interface PostView extends BaseView {

    // ---- one post and its comments (SinglePostActivity)
    default void showPost(PostData post) {
    }

    /**
     * Receives the comments with each parent's last two replies already placed right after it.
     */
    default void showComments(List<Comment> comments) {
    }

    default void onRepliesLoaded(List<Comment> replies, int position) {
    }

    /**
     * Sent when a new comment is accepted.
     */
    default void onCommentSent() {
    }

    /**
     * Sent when an edited comment is accepted.
     */
    default void onCommentPosted() {
    }

    default void onCommentFailed() {
    }

    /**
     * Follows the reload after a like, and also follows any like refusal or failure.
     */
    default void onLikesUpdated() {
    }

    /**
     * Tells the screen that a load or comment request ended without success.
     */
    default void onRequestDone() {
    }

    /**
     * Sent once the server confirms the post was removed.
     */
    default void onPostDone() {
    }

    default void onEmpty() {
    }

    default void onLoadStarted() {
    }

    default void onLoadFinished() {
    }

    default void onRequestResult(Post post, RequestTypeEnum requestType) {
    }

    default void onNoData() {
    }

    default void onRetry() {
    }

    default void showViewers(GetViewers viewers) {
    }

    default void showCategories(List<PostCategory> categories) {
    }

    default void showTargets(List<PostCategory> categories) {
    }

    default void onPostHidden(boolean dataChanged) {
    }

    /**
     * Delegates instead of doing nothing, so an override replaces the shared behaviour.
     */
    default void onPostStatusChanged(boolean status, PostData post) {
        PostViewDefaults.onPostStatusChanged(this, status, post);
    }

    default void showSondage(Sondage sondage) {
    }

    // ---- lists around a post (LikesActivity, DisplayPostTargetsActivity, DisplayPostViewersActivity)
    default void showLoader() {
    }

    default void hideLoader() {
    }

    default void onPostRefreshed(Post post, RequestTypeEnum refreshType) {
    }

    /**
     * This two-argument form delegates, while the one-argument onPostLoaded does nothing.
     */
    default void onPostLoaded(boolean isExternal, PostData post) {
        PostViewDefaults.onPostLoaded(this, isExternal, post);
    }

    default void onViewersLoaded(GetViewers viewers) {
    }

    default void onViewersLoadFailed() {
    }

    default void onSondageLoaded(Sondage sondage) {
    }

    default void onSondageVoted() {
    }

    /**
     * Sent by publishPost when a new post is accepted.
     */
    default void onPostPublished() {
    }

    default void onPostEdited() {
    }

    default void onPostDeleted() {
    }

    default void onCommentDeleted() {
    }

    default void onCommentsUpdated(List<Comment> comments, int index) {
    }

    default void onLikeChanged(boolean isLike) {
    }

    default void onCommentsLoaded(List<Comment> comments) {
    }

    default void onPostReported() {
    }

    default void onFilterCategoriesLoaded(List<PostCategory> postCategories) {
    }

    default void onPostHidden() {
    }

    default void onPostUpdated(PostData post) {
    }

    default void onCategoriesLoaded(List<PostCategory> postCategories) {
    }

    // ---- targets and team feeds (PostTargetsActivity, TeamsFeedMembersActivity)
    default void onPostCreated() {
    }

    /**
     * Sent for the picker route: a missing draft, a refusal or a transport failure.
     */
    default void onPostFailed() {
    }

    default void onTypesLoaded(List<PostCategory> categories) {
    }

    /**
     * Sent for any accepted edit from either route; the PostData overload is a separate method.
     */
    default void onPostUpdated() {
    }

    default void onPostPinned() {
    }

    default void onVoteSent() {
    }

    default void onPostNotFound() {
    }

    default void onTeamsFeedSearch(boolean isSearchingInTeamsFeed) {
    }

    default void onPostLiked() {
    }

    default void onCommentsLoaded(List<Comment> comments, int position) {
    }

    default void onPostLoaded(PostData post) {
    }

    default void onPostRequestDone(Post post, RequestTypeEnum requestType) {
    }

    /**
     * Delegates to PostViewDefaults like the other two non-empty defaults.
     */
    default void onPostDataReceived(boolean isSearchingInTeamsFeedDisplay, PostData post) {
        PostViewDefaults.onPostDataReceived(this, isSearchingInTeamsFeedDisplay, post);
    }

    default void onMoreCommentsLoaded(List<Comment> comments) {
    }

    // ---- writing a post (CreatePostActivity)
    default void onPublishFailed() {
    }

    /**
     * Create-screen refusal: a missing body or an error answer.
     */
    default void onPostPublishError() {
    }

    /**
     * Receives the categories that init loads.
     */
    default void onCategoriesReceived(List<PostCategory> categories) {
    }

    default void showPostData(PostData post) {
    }

    default void onLoadingChanged(boolean isLoading) {
    }

    default void onRefresh() {
    }

    default void onShowEmpty() {
    }

    default void onHideEmpty() {
    }

    default void onItemClick(int position, View view) {
    }

    default void onLikeCount(int position) {
    }

    default void onLoginRequired() {
    }

    default void onPositionChanged(int scrollPosition) {
    }

    default void onCommentsUpdated(List<Comment> comments) {
    }

    default void onError(int position) {
    }

    default void onDelete(int position) {
    }

    default void onPollLoaded(Sondage sondage) {
    }

    default void onToggle(int position, boolean isVisible) {
    }

    default void onRangeChanged(int positionStart, int itemCount) {
    }

    default void onMessage(String message) {
    }

    default void onSessionExpired() {
    }

    default void onUpdate() {
    }

    default void onItemRangeChanged(int positionStart, int itemCount) {
    }

    default void onStatus(int position) {
    }

    default void onCount(int changedCount) {
    }

    default void onClose() {
    }
}
