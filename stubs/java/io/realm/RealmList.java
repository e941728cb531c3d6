// Stand-in for Realm's io.realm.RealmList (in-memory Realm replacement, see Realm.java).
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    /** The first element; like Realm's, it throws on an empty list. */
    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(0);
    }
}
