/*
 * A single callback for a tapped notification row, which receives the row's position.
 */
package unnamed;

/**
 * A tap on a notification row.
 */
public interface ChallengeNavigator {

    void onNotificationClick(int position);
}
