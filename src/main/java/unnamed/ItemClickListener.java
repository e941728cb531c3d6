/*
 * Callback for a tap on a list row, given the row's adapter position.
 */
package unnamed;

/**
 * A tap on a list row, by adapter position.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
