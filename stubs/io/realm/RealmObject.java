// Stand-in for Realm Java's io.realm.RealmObject: the base of stored model classes. Only the members this
// app calls.
package io.realm;

public abstract class RealmObject {
    transient Realm.Store store;

    public final void deleteFromRealm() {
        Realm.Store s = store;
        if (s == null) throw new IllegalStateException("Object is not managed by Realm or was deleted");
        s.checkWrite();
        synchronized (s) { s.table(getClass()).removeIf(o -> o == this); }
        store = null;
    }
}
