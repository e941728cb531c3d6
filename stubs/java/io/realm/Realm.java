// Stand-in for Realm (io.realm.Realm): the served realm-android-library holds only Android-native
// code, which cannot load here. This keeps objects in memory, one table per model class; copying
// an object also stores the RealmObjects it holds, as Realm does.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static Realm defaultInstance;

    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        // The context is ignored and each call replaces the instance, dropping every stored
        // object; Realm's own init only records configuration and keeps saved data.
        defaultInstance = new Realm();
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call Realm.init(Context) first");
        }
        return defaultInstance;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** The in-memory Realm stays open for the process's life. */
    public boolean isClosed() {
        return false;
    }

    public void beginTransaction() {
        if (inTransaction) throw new IllegalStateException("Already in a transaction");
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            // An exception from the transaction leaves its changes in place here, while Realm
            // cancels the transaction and rolls them back before rethrowing.
            inTransaction = false;
        }
    }

    /**
     * Returns the same object rather than a managed copy, and primary keys are ignored, so no
     * duplicate-key exception is thrown as in Realm.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        store(object);
        return object;
    }

    /** Objects here are plain Java objects already, so the detached copy is the object itself. */
    public <E extends RealmObject> E copyFromRealm(E object) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        return object;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        table(clazz).clear();
    }

    public void deleteAll() {
        checkInTransaction();
        tables.clear();
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>((List<E>) (List<?>) table(clazz));
    }

    private List<Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private void store(Object object) {
        List<Object> table = table(object.getClass());
        for (Object o : table) if (o == object) return;
        table.add(object);
        for (Class<?> c = object.getClass(); c != RealmObject.class && c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                try {
                    Object value = f.get(object);
                    if (value instanceof RealmObject) store(value);
                    if (value instanceof RealmList) {
                        for (Object item : (RealmList<?>) value) if (item instanceof RealmObject) store(item);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
    }
}
