// Stand-in for Realm's io.realm.RealmList (in-memory Realm replacement, see Realm.java).
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public E first() {
        return get(0);
    }

    public E last() {
        return get(size() - 1);
    }

    /**
     * Works on any list here; Realm throws UnsupportedOperationException for an unmanaged
     * RealmList.
     */
    public RealmQuery<E> where() {
        return new RealmQuery<>(this);
    }
}
