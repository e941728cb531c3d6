// Stand-in for Realm's io.realm.internal.RealmObjectProxy: the served Realm library holds only
// Android-native code, which cannot load here. Only the member the models call.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
