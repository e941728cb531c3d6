/*
 * A Realm transaction that deletes every object in the Realm it is given, inside whatever
 * executeTransaction call runs it.
 */
package unnamed;

import io.realm.Realm;

/**
 * Deletes everything stored for the user who logs out.
 */
public class LogoutTransaction implements Realm.Transaction {

    private final UserProfilePresenter presenter;

    public LogoutTransaction(UserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void execute(Realm realm) {
        realm.deleteAll();
    }
}
