/*
 * Defines the callbacks a screen receives for taps inside a displayed post, each identified by the
 * post's position plus an index or flag.
 */
package unnamed;

import android.view.View;

/**
 * Taps on what a post shows: its attachments, its links and the people in it.
 */
public interface PostInteractionListener {

    /** index: which of the post's images was tapped. */
    void onAttachmentClicked(int postPosition, int index);

    /** position: which of the post's links was tapped. */
    void onLinkClicked(int position, int index);

    /** comment: the author of the comment at position, else the author of the post. */
    void onUserClicked(int position, boolean comment);

    /**
     * These three hooks default to doing nothing, so an implementer only has to handle the three
     * tap methods above.
     */
    default void onItemAction(int position, View view) {
    }

    default void onItemRemoved(int position) {
    }

    default void onItemChanged(int position) {
    }
}
