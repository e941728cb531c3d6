/*
 * Receives the tapped row's adapter position, only from rows that have a sender.
 */
package unnamed;

/**
 * A tap on a notification's sender.
 */
public interface NotificationsLoadListener {

    void openPublicProfile(int position);
}
