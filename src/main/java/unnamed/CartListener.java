/*
 * Callbacks sent by CartAdapter's row buttons. removeItem receives the adapter position of the
 * tapped product row.
 */
package unnamed;

/**
 * The cart rows' buttons: remove a product, edit the delivery address.
 */
public interface CartListener {
    void removeItem(int position);

    void openAddressPage();
}
