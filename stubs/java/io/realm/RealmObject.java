// Stand-in for Realm's io.realm.RealmObject (in-memory Realm replacement, see Realm.java).
package io.realm;

/**
 * Empty here, unlike Realm's class with isValid, isManaged and listeners.
 */
public abstract class RealmObject {
}
