// Stand-in for Realm Java's io.realm.RealmQuery: filters stored objects by field name (reflection), then
// sorts and limits, whatever the order of the calls. Only the members this app calls.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Realm.Store store;
    private final Class<E> clazz;
    // each open group: conditions ORed between lists, ANDed within a list
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private Comparator<E> order;
    private long limit = -1;

    RealmQuery(Realm.Store store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        beginGroup();
    }

    public RealmQuery<E> beginGroup() {
        List<List<Predicate<Object>>> g = new ArrayList<>();
        g.add(new ArrayList<>());
        groups.push(g);
        return this;
    }

    public RealmQuery<E> endGroup() {
        return add(matcher(groups.pop()));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() { return this; }

    public RealmQuery<E> equalTo(String field, Object value) { return add(field, x -> same(x, value)); }

    public RealmQuery<E> notEqualTo(String field, Object value) { return add(field, x -> !same(x, value)); }

    public RealmQuery<E> contains(String field, String value) {
        return add(field, x -> x != null && x.toString().contains(value));
    }

    public RealmQuery<E> between(String field, Number from, Number to) {
        return add(field, x -> x != null && cmp(x, from) >= 0 && cmp(x, to) <= 0);
    }

    public RealmQuery<E> greaterThan(String field, Number v) { return add(field, x -> x != null && cmp(x, v) > 0); }

    public RealmQuery<E> greaterThanOrEqualTo(String field, Number v) { return add(field, x -> x != null && cmp(x, v) >= 0); }

    public RealmQuery<E> lessThan(String field, Number v) { return add(field, x -> x != null && cmp(x, v) < 0); }

    public RealmQuery<E> lessThanOrEqualTo(String field, Number v) { return add(field, x -> x != null && cmp(x, v) <= 0); }

    public RealmQuery<E> sort(String field, Sort sort) {
        Comparator<E> c = comparator(clazz, field, sort);
        order = order == null ? c : order.thenComparing(c);
        return this;
    }

    /**
     * A negative n disables the limit and 0 yields no results; Realm Java throws
     * IllegalArgumentException for a limit below 1.
     */
    public RealmQuery<E> limit(long n) {
        limit = n;
        return this;
    }

    /**
     * Returns a snapshot copied at call time; Realm Java's RealmResults are live and update with
     * later writes.
     */
    public RealmResults<E> findAll() {
        Predicate<Object> p = matcher(groups.getLast());
        RealmResults<E> r = new RealmResults<>(clazz);
        synchronized (store) {
            for (RealmObject o : store.table(clazz)) if (p.test(o)) r.add(clazz.cast(o));
        }
        if (order != null) r.sort(order);
        if (limit >= 0 && limit < r.size()) r.subList((int) limit, r.size()).clear();
        return r;
    }

    public E findFirst() {
        RealmResults<E> r = findAll();
        return r.isEmpty() ? null : r.get(0);
    }

    public long count() { return findAll().size(); }

    private RealmQuery<E> add(String field, Predicate<Object> test) {
        Field f = Realm.field(clazz, field);
        return add(o -> test.test(Realm.value(f, o)));
    }

    private RealmQuery<E> add(Predicate<Object> p) {
        List<List<Predicate<Object>>> g = groups.peek();
        g.get(g.size() - 1).add(p);
        return this;
    }

    private static Predicate<Object> matcher(List<List<Predicate<Object>>> g) {
        return o -> g.stream().anyMatch(all -> all.stream().allMatch(p -> p.test(o)));
    }

    private static boolean same(Object x, Object v) {
        return x instanceof Number && v instanceof Number ? cmp(x, (Number) v) == 0 : Objects.equals(x, v);
    }

    private static int cmp(Object x, Number v) {
        return Double.compare(((Number) x).doubleValue(), v.doubleValue());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E> Comparator<E> comparator(Class<?> clazz, String field, Sort sort) {
        Field f = Realm.field(clazz, field);
        Comparator<E> c = (a, b) -> {
            Object x = Realm.value(f, a), y = Realm.value(f, b);
            if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
            return ((Comparable) x).compareTo(y);
        };
        return sort == Sort.ASCENDING ? c : c.reversed();
    }
}
