/*
 * Static no-op bodies for PostView's callbacks, each taking the view first so an overriding screen
 * can delegate to it and keep the default behaviour. Every method ignores its arguments and
 * returns at once.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.post.PostData;

/**
 * The bodies of PostView's default methods, as static methods taking the view first. A screen
 * that overrides one of these callbacks and calls the matching method here keeps the default
 * behaviour, which is to do nothing.
 */
public final class PostViewDefaults {

    /**
     * Not instantiable; only the static methods are meant to be used.
     */
    private PostViewDefaults() {
    }

    public static void onPostDataReceived(PostView view, boolean isSearchingInTeamsFeedDisplay, PostData post) {
    }

    public static void onPostLoaded(PostView view, boolean isExternal, PostData post) {
    }

    public static void onPostStatusChanged(PostView view, boolean status, PostData post) {
    }
}
