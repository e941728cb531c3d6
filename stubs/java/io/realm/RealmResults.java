// Stand-in for Realm's io.realm.RealmResults (in-memory Realm replacement, see Realm.java).
package io.realm;

import java.util.ArrayList;

public class RealmResults<E> extends ArrayList<E> {
}
