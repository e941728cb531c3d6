/*
 * CommentAdapter calls these from its row listeners; implementers must handle long press, like and
 * reply, while the other taps default to doing nothing.
 */
package unnamed;

/**
 * Taps on a row of a comments list, by adapter position.
 */
public interface CommentInteractionListener {

    void onCommentLongClicked(int position);

    void onCommentLikeClicked(int position);

    void onReplyClicked(int position);

    /** "Read more": the earlier replies of the comment at position. */
    default void loadReplies(int position) {
    }

    /** The comment's like count: who liked it. */
    default void onCommentLikesClicked(int position) {
    }

    /** The comment's author, when the list has no PostInteractionListener to tell. */
    default void onCommentProfileClicked(int position, boolean comment) {
    }
}
