// Stand-in for Realm Java's io.realm.RealmResults: the stored objects a query matched. Only the members
// this app calls.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final Class<E> clazz;

    RealmResults(Class<E> clazz) { this.clazz = clazz; }

    public RealmResults<E> sort(String field, Sort order) {
        RealmResults<E> r = new RealmResults<>(clazz);
        r.addAll(this);
        r.sort(RealmQuery.comparator(clazz, field, order));
        return r;
    }

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results");
        return get(0);
    }

    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        for (E e : this) e.deleteFromRealm();
        clear();
        return any;
    }
}
