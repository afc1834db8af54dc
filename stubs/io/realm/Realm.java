// Stand-in for Realm Java (io.realm.Realm): an in-memory object store, one per configuration path, kept
// for the life of the process. Only the members this app calls.
package io.realm;

import android.content.Context;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmMigrationNeededException;
import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {
    static Context context;
    private static final Map<String, Store> stores = new HashMap<>();
    private final Store store;

    static final class Store {
        final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        final ReentrantLock lock = new ReentrantLock();
        final RealmSchema schema = new RealmSchema();
        final Map<Class<?>, List<RealmObject[]>> before = new HashMap<>();
        long version;

        List<RealmObject> table(Class<?> c) { return tables.computeIfAbsent(c, k -> new ArrayList<>()); }

        void checkWrite() {
            if (!lock.isHeldByCurrentThread()) throw new IllegalStateException("Not in a write transaction");
        }
    }

    private boolean closed;

    private Realm(Store store) { this.store = store; }

    public static synchronized void init(Context c) { context = c.getApplicationContext(); }

    public static Realm getInstance(RealmConfiguration config) {
        Store s;
        synchronized (stores) {
            s = stores.get(config.path);
            if (s == null) {
                s = new Store();
                s.version = config.version;
                stores.put(config.path, s);
            }
        }
        synchronized (s) {
            // A lower configured version than the stored one passes silently here; Realm Java
            // throws IllegalArgumentException for a schema version below the last set one.
            if (s.version < config.version) {
                if (config.migration == null) throw new RealmMigrationNeededException(config.path, "Migration is required");
                config.migration.migrate(new DynamicRealm(s.schema), s.version, config.version);
                s.version = config.version;
            }
        }
        return new Realm(s);
    }

    public static boolean deleteRealm(RealmConfiguration config) {
        // Removes the store even while Realm instances for it are open; Realm Java throws
        // IllegalStateException when deleting an open Realm.
        synchronized (stores) { return stores.remove(config.path) != null; }
    }

    public void beginTransaction() {
        store.lock.lock();
        // A nested begin on the same thread only raises the lock count and returns; Realm Java
        // throws IllegalStateException when already in a write transaction.
        if (store.lock.getHoldCount() > 1) return;
        // What the tables hold now, each object beside a copy of its fields, for cancelTransaction.
        synchronized (store) {
            store.before.clear();
            store.tables.forEach((c, table) -> {
                List<RealmObject[]> rows = new ArrayList<>();
                for (RealmObject o : table) rows.add(new RealmObject[] {o, copy(o)});
                store.before.put(c, rows);
            });
        }
    }

    public void commitTransaction() { store.lock.unlock(); }

    public void cancelTransaction() {
        store.checkWrite();
        synchronized (store) {
            store.tables.clear();
            store.before.forEach((c, rows) -> {
                for (RealmObject[] row : rows) {
                    copyFields(row[1], row[0]);
                    row[0].store = store;
                    store.table(c).add(row[0]);
                }
            });
        }
        store.lock.unlock();
    }

    public boolean isInTransaction() { return store.lock.isHeldByCurrentThread(); }

    public boolean isClosed() { return closed; }

    /**
     * Only sets the flag; the instance keeps working afterwards, whereas Realm Java throws
     * IllegalStateException on use after close.
     */
    @Override
    public void close() { closed = true; }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) { return new RealmQuery<>(store, clazz); }

    public void delete(Class<? extends RealmObject> clazz) {
        store.checkWrite();
        synchronized (store) {
            for (RealmObject o : store.table(clazz)) o.store = null;
            store.table(clazz).clear();
        }
    }

    public void insertOrUpdate(RealmObject object) {
        store.checkWrite();
        synchronized (store) {
            List<RealmObject> table = store.table(object.getClass());
            Field pk = null;
            for (Field f : fields(object.getClass())) if (f.isAnnotationPresent(PrimaryKey.class)) pk = f;
            if (pk != null) {
                for (RealmObject o : table) {
                    if (Objects.equals(value(pk, o), value(pk, object))) {
                        copyFields(object, o);
                        return;
                    }
                }
            }
            RealmObject copy = copy(object);
            copy.store = store;
            table.add(copy);
        }
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        for (RealmObject o : objects) insertOrUpdate(o);
    }

    /**
     * Copies any object, managed or not; Realm Java throws IllegalArgumentException for objects
     * that are not managed.
     */
    public <E extends RealmObject> E copyFromRealm(E object) {
        synchronized (store) { return copy(object); }
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> list = new ArrayList<>();
        synchronized (store) { for (E o : objects) list.add(copy(o)); }
        return list;
    }

    static Field field(Class<?> c, String name) {
        for (Class<?> k = c; k != RealmObject.class && k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) { }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + c.getSimpleName());
    }

    static Object value(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (Class<?> k = c; k != RealmObject.class && k != null; k = k.getSuperclass())
            for (Field f : k.getDeclaredFields())
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                    f.setAccessible(true);
                    list.add(f);
                }
        return list;
    }

    private static void copyFields(Object from, Object to) {
        try {
            for (Field f : fields(from.getClass())) f.set(to, copyValue(f.get(from)));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object copyValue(Object v) {
        if (v instanceof RealmObject) return copy(v);
        if (v instanceof Date) return new Date(((Date) v).getTime());
        if (v instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object o : (RealmList<?>) v) list.add(copyValue(o));
            return list;
        }
        return v;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
