// Stand-in for Realm's io.realm.RealmQuery (in-memory Realm replacement, see Realm.java):
// matches stored objects of one class on field values, read by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {

    private final List<E> matches = new ArrayList<>();
    private final List<E> table;

    RealmQuery(List<E> objects) {
        table = objects;
        matches.addAll(objects);
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        matches.removeIf(e -> !Objects.equals(String.valueOf(read(e, fieldName)), String.valueOf(value)));
        return this;
    }

    public E findFirst() {
        return matches.isEmpty() ? null : matches.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(matches, table);
    }

    static Object read(Object o, String fieldName) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(fieldName);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field '" + fieldName + "' in " + o.getClass().getName());
    }
}
