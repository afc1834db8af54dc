/*
 * Lets a FengShuiFilter live in a Realm table of four integer columns (day, month, year, status)
 * by overriding its field accessors so they read and write a table row instead of plain fields.
 * The static side builds the schema once, resolves column keys into a FengShuiFilterColumnInfo,
 * writes objects into new rows through insert and insertAll, and copies objects back out through
 * copy. Each instance takes its column keys and proxyState from a thread context entry in b().
 * Every accessor, equals, hashCode and toString dereferences proxyState, so b() has to run before
 * any of them.
 */
package io.realm;

import com.pelvivia.calendar2015.model.FengShuiFilter;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Because it extends the model class, code typed as FengShuiFilter can hold this proxy, and the
 * realmGet$/realmSet$ overrides replace direct field access.
 */
public class FengShuiFilterRealmProxy extends FengShuiFilter implements FengShuiFilterRealmProxyInterface, io.realm.internal.RealmObjectProxy {

    // Column keys of the FengShuiFilter table, in the order day, month, year, status.
    static final class FengShuiFilterColumnInfo extends io.realm.internal.ColumnInfo {
        long dayIndex;
        long monthIndex;
        long yearIndex;
        long statusIndex;

        FengShuiFilterColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 4 passed up equals the number of keys resolved below; adding a column means
            // raising it and adding a lookup.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("FengShuiFilter");
            // Lookups are by field name, so these names must match those in createSchemaInfo() and
            // in the field-name list.
            this.dayIndex = this.a("day", objectSchemaInfo);
            this.monthIndex = this.a("month", objectSchemaInfo);
            this.yearIndex = this.a("year", objectSchemaInfo);
            this.statusIndex = this.a("status", objectSchemaInfo);
        }

        @Override
        protected final void a(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final FengShuiFilterColumnInfo src = (FengShuiFilterColumnInfo) rawSrc;
            final FengShuiFilterColumnInfo dst = (FengShuiFilterColumnInfo) rawDst;
            dst.dayIndex = src.dayIndex;
            dst.monthIndex = src.monthIndex;
            dst.yearIndex = src.yearIndex;
            dst.statusIndex = src.statusIndex;
        }
    }

    /**
     * Both fields stay null until b() runs, since no other shown code assigns them.
     */
    private FengShuiFilterColumnInfo columnInfo;
    private ProxyState<FengShuiFilter> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // Capacity 4 matches the four columns.
        List<String> fieldNames = new ArrayList<>(4);
        fieldNames.add("day");
        fieldNames.add("month");
        fieldNames.add("year");
        fieldNames.add("status");
        // The list is read-only, and its order matches the column order in createSchemaInfo().
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    FengShuiFilterRealmProxy() {
        proxyState.f();
    }

    @Override
    public void b() {
        // The null check makes later calls to b() do nothing, so an instance keeps the values from
        // the first context entry it saw; the cast of c() throws if that entry holds another
        // type's column info.
        if (proxyState == null) {
            BaseRealm.RealmObjectContext threadContextEntry = BaseRealm.f.get();
            this.columnInfo = (FengShuiFilterColumnInfo) threadContextEntry.c();
            this.proxyState = new ProxyState<FengShuiFilter>(this);
            proxyState.a(threadContextEntry.a());
            proxyState.a(threadContextEntry.b());
            proxyState.a(threadContextEntry.d());
            proxyState.a(threadContextEntry.e());
        }
    }

    @Override
    public ProxyState<?> c() {
        return proxyState;
    }

    @Override
    public void realmSet$day(int value) {
        // When proxyState.e() is true and proxyState.c() is false, neither branch runs and the
        // value is not stored.
        if (!proxyState.e()) {
            proxyState.a().d();
            proxyState.b().a(columnInfo.dayIndex, value);
        } else if (proxyState.c()) {
            io.realm.internal.Row row = proxyState.b();
            row.b().a(columnInfo.dayIndex, row.c(), value, true);
        }
    }

    @Override
    public int realmGet$day() {
        proxyState.a().d();
        // The column is read as a long and cast to int, which keeps only the low 32 bits: a stored
        // 4294967297 would read back as 1.
        return (int) proxyState.b().g(columnInfo.dayIndex);
    }

    @Override
    public void realmSet$month(int value) {
        // Same two-branch write as realmSet$day, on monthIndex.
        if (!proxyState.e()) {
            proxyState.a().d();
            proxyState.b().a(columnInfo.monthIndex, value);
        } else if (proxyState.c()) {
            io.realm.internal.Row row = proxyState.b();
            row.b().a(columnInfo.monthIndex, row.c(), value, true);
        }
    }

    @Override
    public int realmGet$month() {
        proxyState.a().d();
        return (int) proxyState.b().g(columnInfo.monthIndex);
    }

    @Override
    public void realmSet$year(int value) {
        // Same two-branch write as realmSet$day, on yearIndex.
        if (!proxyState.e()) {
            proxyState.a().d();
            proxyState.b().a(columnInfo.yearIndex, value);
        } else if (proxyState.c()) {
            io.realm.internal.Row row = proxyState.b();
            row.b().a(columnInfo.yearIndex, row.c(), value, true);
        }
    }

    @Override
    public int realmGet$year() {
        proxyState.a().d();
        return (int) proxyState.b().g(columnInfo.yearIndex);
    }

    @Override
    public void realmSet$status(int value) {
        // Same two-branch write as realmSet$day, on statusIndex.
        if (!proxyState.e()) {
            proxyState.a().d();
            proxyState.b().a(columnInfo.statusIndex, value);
        } else if (proxyState.c()) {
            io.realm.internal.Row row = proxyState.b();
            row.b().a(columnInfo.statusIndex, row.c(), value, true);
        }
    }

    @Override
    public int realmGet$status() {
        proxyState.a().d();
        return (int) proxyState.b().g(columnInfo.statusIndex);
    }

    // Name of the backing table.
    public static String getTableName() {
        return "class_FengShuiFilter";
    }

    // Copies the object into a new unmanaged instance, reusing cached copies up to maxDepth.
    public static FengShuiFilter copy(FengShuiFilter realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        FengShuiFilter unmanagedObject;
        // Returns null past the depth limit; with maxDepth 0, a call at depth 0 copies and a call
        // at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new FengShuiFilter();
            // The copy is cached before its fields are filled, keyed by the source object and
            // tagged with the current depth.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as is; cached at 1 and
            // asked at 2 it comes back unchanged, while asked at 0 its fields are rewritten and
            // its tag lowered to 0.
            if (currentDepth >= cachedObject.a) {
                return (FengShuiFilter) cachedObject.b;
            }
            unmanagedObject = (FengShuiFilter) cachedObject.b;
            cachedObject.a = currentDepth;
        }
                    ((FengShuiFilterRealmProxyInterface) unmanagedObject).realmSet$day(((FengShuiFilterRealmProxyInterface) realmObject).realmGet$day());
                    ((FengShuiFilterRealmProxyInterface) unmanagedObject).realmSet$month(((FengShuiFilterRealmProxyInterface) realmObject).realmGet$month());
                    ((FengShuiFilterRealmProxyInterface) unmanagedObject).realmSet$year(((FengShuiFilterRealmProxyInterface) realmObject).realmGet$year());
                    ((FengShuiFilterRealmProxyInterface) unmanagedObject).realmSet$status(((FengShuiFilterRealmProxyInterface) realmObject).realmGet$status());
        return unmanagedObject;
    }

    public static FengShuiFilterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a new FengShuiFilterColumnInfo by looking up the four keys by name.
        return new FengShuiFilterColumnInfo(schemaInfo);
    }

    // Builds the expected schema: four required integer columns.
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FengShuiFilter", 4, 0);
        // Column order and names here must match FIELD_NAMES and the lookups in
        // FengShuiFilterColumnInfo.
        builder.a("day", RealmFieldType.INTEGER, false, false, true);
        builder.a("month", RealmFieldType.INTEGER, false, false, true);
        builder.a("year", RealmFieldType.INTEGER, false, false, true);
        builder.a("status", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Built once when the class is initialised; getSchemaInfo() always returns this same instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    // Writes the object into a new row unless it is already managed by this realm; returns the row index.
    public static long insert(Realm realm, FengShuiFilter object, Map<RealmModel, Long> cache) {
        // An object whose c().a() is non-null and whose f() equals realm.f() counts as already in
        // this realm: no row is written, its own key c().b().c() is returned and cache is left
        // unchanged.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).c().a() != null && ((io.realm.internal.RealmObjectProxy) object).c().a().f().equals(realm.f())) {
            return ((io.realm.internal.RealmObjectProxy) object).c().b().c();
        }
        Table table = realm.b(FengShuiFilter.class);
        long tableNativePtr = table.getNativePtr();
        FengShuiFilterColumnInfo columnInfo = (FengShuiFilterColumnInfo) realm.i().c(FengShuiFilter.class);
        // insert never checks cache itself, so calling it twice with the same object writes two
        // rows.
        long objKey = OsObject.createRow(table);
        // insertAll reads this map to skip objects already written.
        cache.put(object, objKey);
        // All four columns are written from the getters, so an int field left at 0 is stored as 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.dayIndex, objKey, ((FengShuiFilterRealmProxyInterface) object).realmGet$day(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.monthIndex, objKey, ((FengShuiFilterRealmProxyInterface) object).realmGet$month(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.yearIndex, objKey, ((FengShuiFilterRealmProxyInterface) object).realmGet$year(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objKey, ((FengShuiFilterRealmProxyInterface) object).realmGet$status(), false);
        return objKey;
    }

    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once and reused for every
        // object.
        Table table = realm.b(FengShuiFilter.class);
        long tableNativePtr = table.getNativePtr();
        FengShuiFilterColumnInfo columnInfo = (FengShuiFilterColumnInfo) realm.i().c(FengShuiFilter.class);
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            FengShuiFilter object = (FengShuiFilter) objects.next();
            // Objects already in cache are skipped, so repeats produce one row: the sequence a, a,
            // b creates two rows.
            if (!cache.containsKey(object)) {
                // Same check as insert; a matching object has its existing key cached and gets no
                // new row.
                if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).c().a() != null && ((io.realm.internal.RealmObjectProxy) object).c().a().f().equals(realm.f())) {
                    cache.put(object, ((io.realm.internal.RealmObjectProxy) object).c().b().c());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.dayIndex, objKey, ((FengShuiFilterRealmProxyInterface) object).realmGet$day(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.monthIndex, objKey, ((FengShuiFilterRealmProxyInterface) object).realmGet$month(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.yearIndex, objKey, ((FengShuiFilterRealmProxyInterface) object).realmGet$year(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objKey, ((FengShuiFilterRealmProxyInterface) object).realmGet$status(), false);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they are the same class and share the f() value of
        // proxyState.a(), the table name and the row key, so distinct instances over one row
        // compare equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FengShuiFilterRealmProxy aFengShuiFilter = (FengShuiFilterRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aFengShuiFilter.proxyState.a().f();
        // The comparison is null-safe: both null counts as a match, one null as a mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().g();
        String otherTableName = aFengShuiFilter.proxyState.b().b().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aFengShuiFilter.proxyState.b().c()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so equal proxies hash alike; with both names null
        // and key 5, result goes 17, 527, 16337, then 16342.
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().g();
        long objKey = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits of the key are XORed; key 4294967296 folds to 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // The validity check comes before any getter reads the row; a valid proxy prints as
        // FengShuiFilter = proxy[{day:1},{month:2},{year:3},{status:0}].
        if (!RealmObject.isValid(FengShuiFilterRealmProxy.this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("FengShuiFilter = proxy[");
        stringBuilder.append("{day:");
        stringBuilder.append(realmGet$day());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{month:");
        stringBuilder.append(realmGet$month());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{year:");
        stringBuilder.append(realmGet$year());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
