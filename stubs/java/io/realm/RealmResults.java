// Stand-in for Realm's io.realm.RealmResults (in-memory Realm replacement, see Realm.java): the
// objects a query found, which can be removed from their table.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {

    private final List<E> table;

    RealmResults(List<E> matches, List<E> table) {
        super(matches);
        this.table = table;
    }

    /**
     * Unlike Realm, needs no write transaction here.
     */
    public boolean deleteAllFromRealm() {
        table.removeIf(o -> contains(o));
        boolean any = !isEmpty();
        clear();
        return any;
    }
}
