/*
 * Maps the fifteen int fields of FengShui onto rows of a Realm table. Static methods describe the
 * schema (createSchemaInfo, FengShuiColumnInfo), write plain FengShui objects into new rows
 * (insert, insertList) and copy a stored object back into a new plain FengShui (copy). Each proxy
 * instance reads and writes its own row through proxyState and columnInfo, which b() assigns once
 * and which the accessors, equals and hashCode read. Equality and hashing come from the realm
 * name, table name and row index, not from field values. The same fifteen names recur in
 * FIELD_NAMES, the schema, the column info, both insert paths, copy and toString, so a field
 * change must touch all of them.
 */
package io.realm;

import com.pelvivia.calendar2015.model.FengShui;

import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends FengShui, so a proxy can be used wherever a FengShui is expected, while its accessors
 * read and write a table row instead of Java fields.
 */
public class FengShuiRealmProxy extends FengShui implements FengShuiRealmProxyInterface, RealmObjectProxy {

    /**
     * Java runs static initializers in textual order, so this runs before the static block below;
     * createSchemaInfo must not read FIELD_NAMES, which is still null at that point.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    private static final List<String> FIELD_NAMES;

    static {
        // Lists the fifteen column names in the same order as createSchemaInfo; the initial
        // capacity 15 matches that count.
        List<String> fieldNames = new ArrayList<>(15);
        fieldNames.add("date");
        fieldNames.add("babyHaircut");
        fieldNames.add("breakGround");
        fieldNames.add("buildNewHouse");
        fieldNames.add("businessTrading");
        fieldNames.add("getOnNewJob");
        fieldNames.add("grandOpening");
        fieldNames.add("movingBed");
        fieldNames.add("prayForGoodLuck");
        fieldNames.add("repairHouse");
        fieldNames.add("residenceRelocation");
        fieldNames.add("shipMerchandise");
        fieldNames.add("tearDownBuilding");
        fieldNames.add("travel");
        fieldNames.add("wedding");
        // Wrapping with unmodifiableList makes add or remove through FIELD_NAMES throw
        // UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes used by every getter and setter; assigned only in b(), so it stays null until
     * b() runs.
     */
    private FengShuiColumnInfo columnInfo;
    /**
     * Holds the row this proxy reads and writes; it is null until b() creates it, so calling any
     * accessor before b() throws NullPointerException.
     */
    private ProxyState<FengShui> proxyState;

    FengShuiRealmProxy() {
        proxyState.f();
    }

    /**
     * Writes one FengShui into a new row of this realm's FengShui table and returns that row's
     * index, or the existing row index when the object is already a proxy on this realm. Here
     * cache is only written, never read, so passing the same plain object twice creates two rows;
     * insertList is the variant that skips objects already in cache.
     */
    public static long insert(Realm realm, FengShui object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm keeps its existing row.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().f().equals(realm.f())) {
            // No column is rewritten in this case; the proxy's current row index is returned as
            // is.
            return ((RealmObjectProxy) object).c().b().c();
        }
        // Table and column indexes are looked up on every call; insertList looks them up once for
        // a whole batch.
        Table table = realm.b(FengShui.class);
        long tableNativePtr = table.getNativePtr();
        FengShuiColumnInfo columnInfo = (FengShuiColumnInfo) realm.i().c(FengShui.class);
        // The new row is recorded in cache before its columns are set, so the caller's map already
        // holds it if a later column write throws.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Each int getter result widens to long for nativeSetLong; every value targets its own
        // column index, so the order of these writes does not change the result.
        Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$date(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.babyHaircutIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$babyHaircut(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.breakGroundIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$breakGround(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.buildNewHouseIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$buildNewHouse(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.businessTradingIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$businessTrading(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.getOnNewJobIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$getOnNewJob(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.grandOpeningIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$grandOpening(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.movingBedIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$movingBed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.prayForGoodLuckIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$prayForGoodLuck(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.repairHouseIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$repairHouse(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.residenceRelocationIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$residenceRelocation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shipMerchandiseIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$shipMerchandise(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tearDownBuildingIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$tearDownBuilding(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.travelIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$travel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.weddingIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$wedding(), false);
        return rowIndex;
    }

    /**
     * Builds or refreshes a plain FengShui with the same fifteen values as realmObject, tracking
     * depth in cache so an object is copied once per shallowest depth reached. All fields are
     * ints, so nothing below the root is followed and maxDepth only decides whether the root
     * itself is copied.
     */
    public static FengShui copy(FengShui realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        FengShui unmanagedObject;
        // Depth limit and null guard: copy(x, 0, 0, cache) returns a copy, copy(x, 1, 0, cache)
        // returns null, and a null realmObject returns null at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject == null) {
                unmanagedObject = new FengShui();
                // The entry is stored before any field is copied, so a later lookup of realmObject
                // during this call finds this copy rather than making another.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A cached copy whose stored depth is at or above the current one is returned
                // without recopying; for example an entry stored at depth 1 is returned unchanged
                // when reached again at depth 3.
                if (currentDepth >= cachedObject.a) {
                    return (FengShui) cachedObject.b;
                }
                // Reached at a shallower depth than before, say depth 0 after depth 2: the same
                // object is reused, cachedObject.a, which the put above sets from currentDepth,
                // drops to 0, and its fields are copied again below.
                unmanagedObject = (FengShui) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            ((FengShuiRealmProxyInterface) unmanagedObject).realmSet$date(((FengShuiRealmProxyInterface) realmObject).realmGet$date());
            ((FengShuiRealmProxyInterface) unmanagedObject).realmSet$babyHaircut(((FengShuiRealmProxyInterface) realmObject).realmGet$babyHaircut());
            ((FengShuiRealmProxyInterface) unmanagedObject).realmSet$breakGround(((FengShuiRealmProxyInterface) realmObject).realmGet$breakGround());
            ((FengShuiRealmProxyInterface) unmanagedObject).realmSet$buildNewHouse(((FengShuiRealmProxyInterface) realmObject).realmGet$buildNewHouse());
            ((FengShuiRealmProxyInterface) unmanagedObject).realmSet$businessTrading(((FengShuiRealmProxyInterface) realmObject).realmGet$businessTrading());
            ((FengShuiRealmProxyInterface) unmanagedObject).realmSet$getOnNewJob(((FengShuiRealmProxyInterface) realmObject).realmGet$getOnNewJob());
            ((FengShuiRealmProxyInterface) unmanagedObject).realmSet$grandOpening(((FengShuiRealmProxyInterface) realmObject).realmGet$grandOpening());
            ((FengShuiRealmProxyInterface) unmanagedObject).realmSet$movingBed(((FengShuiRealmProxyInterface) realmObject).realmGet$movingBed());
            ((FengShuiRealmProxyInterface) unmanagedObject).realmSet$prayForGoodLuck(((FengShuiRealmProxyInterface) realmObject).realmGet$prayForGoodLuck());
            ((FengShuiRealmProxyInterface) unmanagedObject).realmSet$repairHouse(((FengShuiRealmProxyInterface) realmObject).realmGet$repairHouse());
            ((FengShuiRealmProxyInterface) unmanagedObject).realmSet$residenceRelocation(((FengShuiRealmProxyInterface) realmObject).realmGet$residenceRelocation());
            ((FengShuiRealmProxyInterface) unmanagedObject).realmSet$shipMerchandise(((FengShuiRealmProxyInterface) realmObject).realmGet$shipMerchandise());
            ((FengShuiRealmProxyInterface) unmanagedObject).realmSet$tearDownBuilding(((FengShuiRealmProxyInterface) realmObject).realmGet$tearDownBuilding());
            ((FengShuiRealmProxyInterface) unmanagedObject).realmSet$travel(((FengShuiRealmProxyInterface) realmObject).realmGet$travel());
            ((FengShuiRealmProxyInterface) unmanagedObject).realmSet$wedding(((FengShuiRealmProxyInterface) realmObject).realmGet$wedding());
            return unmanagedObject;
        }
    }

    /**
     * Returns a new FengShuiColumnInfo on each call, so callers that need one shared instance must
     * keep the result.
     */
    public static FengShuiColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FengShuiColumnInfo(schemaInfo);
    }

    /**
     * Returns the single instance built once when the class loads, not a fresh one.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Batch form of insert: walks objects once, adds a row for each new plain FengShui and records
     * every object's row index in cache. Objects already in cache, including repeats later in the
     * same iterator, are skipped, so each gets one row. An empty iterator writes nothing but still
     * looks up the table and column info.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(FengShui.class);
        long tableNativePtr = table.getNativePtr();
        FengShuiColumnInfo columnInfo = (FengShuiColumnInfo) realm.i().c(FengShui.class);
        FengShui object = null;
        while (objects.hasNext()) {
            // Every element must be a FengShui; any other RealmModel makes this cast throw
            // ClassCastException partway through, after the rows for earlier elements are already
            // written.
            object = (FengShui) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy already on this realm gets no new row; its existing row index goes into
            // cache instead, so a repeat later in the iterator is skipped by the check above.
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().f().equals(realm.f())) {
                cache.put(object, ((RealmObjectProxy) object).c().b().c());
                continue;
            }
            // Same column writes as insert, in the same order; both blocks must change together
            // when a field is added or removed.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$date(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.babyHaircutIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$babyHaircut(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.breakGroundIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$breakGround(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.buildNewHouseIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$buildNewHouse(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.businessTradingIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$businessTrading(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.getOnNewJobIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$getOnNewJob(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.grandOpeningIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$grandOpening(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.movingBedIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$movingBed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.prayForGoodLuckIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$prayForGoodLuck(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.repairHouseIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$repairHouse(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.residenceRelocationIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$residenceRelocation(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.shipMerchandiseIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$shipMerchandise(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.tearDownBuildingIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$tearDownBuilding(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.travelIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$travel(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.weddingIndex, rowIndex, ((FengShuiRealmProxyInterface) object).realmGet$wedding(), false);
        }
    }

    /**
     * The table name is the schema name "FengShui" used in createSchemaInfo with a "class_"
     * prefix.
     */
    public static String getTableName() {
        return "class_FengShui";
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        // The 15 equals the number of fields added below and the value passed to super in
        // FengShuiColumnInfo; keep all three in step when a field is added or removed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FengShui", 15, 0);
        // Every field uses RealmFieldType.INTEGER with the same three flags, matching the int
        // getters and setters and the nativeSetLong writes in the insert paths.
        builder.a("date", RealmFieldType.INTEGER, false, false, true);
        builder.a("babyHaircut", RealmFieldType.INTEGER, false, false, true);
        builder.a("breakGround", RealmFieldType.INTEGER, false, false, true);
        builder.a("buildNewHouse", RealmFieldType.INTEGER, false, false, true);
        builder.a("businessTrading", RealmFieldType.INTEGER, false, false, true);
        builder.a("getOnNewJob", RealmFieldType.INTEGER, false, false, true);
        builder.a("grandOpening", RealmFieldType.INTEGER, false, false, true);
        builder.a("movingBed", RealmFieldType.INTEGER, false, false, true);
        builder.a("prayForGoodLuck", RealmFieldType.INTEGER, false, false, true);
        builder.a("repairHouse", RealmFieldType.INTEGER, false, false, true);
        builder.a("residenceRelocation", RealmFieldType.INTEGER, false, false, true);
        builder.a("shipMerchandise", RealmFieldType.INTEGER, false, false, true);
        builder.a("tearDownBuilding", RealmFieldType.INTEGER, false, false, true);
        builder.a("travel", RealmFieldType.INTEGER, false, false, true);
        builder.a("wedding", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    /**
     * Assigns proxyState and columnInfo from the context that BaseRealm.f.get() returns; it must
     * run before any accessor, equals or hashCode call on this proxy.
     */
    @Override
    public void b() {
        // Repeat calls return here, so the first binding is kept and any later context is ignored.
        if (proxyState != null) {
            return;
        }
        // Bind this proxy to the realm, row and column info of the current object context.
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // The context's column info must be a FengShuiColumnInfo or this cast throws
        // ClassCastException.
        columnInfo = (FengShuiColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Returns the state set by b(); it is null until b() has run.
     */
    @Override
    public ProxyState<?> c() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they point at the same row: same realm name string, same table
     * name string and same row index, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass excludes plain FengShui objects and any other subclass, so a proxy
        // never equals an unmanaged copy holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        FengShuiRealmProxy aFengShui = (FengShuiRealmProxy) o;

        String realmName = proxyState.a().f();
        String otherRealmName = aFengShui.proxyState.a().f();
        // Null-safe comparison: two null names count as equal, while a null name against a
        // non-null one returns false.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.b().b().g();
        String otherTableName = aFengShui.proxyState.b().b().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check compares the long values the code treats as row indexes; hashCode combines
        // the same three values, so equal proxies hash alike.
        return proxyState.b().c() == aFengShui.proxyState.b().c();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().g();
        long rowIndex = proxyState.b().c();

        // Standard 17 and 31 combination, with a null name contributing 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves: index 5 gives
        // 5, and index 4294967297, which is 2^32 + 1, gives 2^32, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Each getter calls proxyState.a().d() before reading, then narrows the stored long to int,
     * keeping only the low 32 bits: a stored 4294967297 would read as 1.
     */
    @Override
    public int realmGet$babyHaircut() {
        proxyState.a().d();
        return (int) proxyState.b().g(columnInfo.babyHaircutIndex);
    }

    @Override
    public int realmGet$breakGround() {
        proxyState.a().d();
        return (int) proxyState.b().g(columnInfo.breakGroundIndex);
    }

    @Override
    public int realmGet$buildNewHouse() {
        proxyState.a().d();
        return (int) proxyState.b().g(columnInfo.buildNewHouseIndex);
    }

    @Override
    public int realmGet$businessTrading() {
        proxyState.a().d();
        return (int) proxyState.b().g(columnInfo.businessTradingIndex);
    }

    @Override
    public int realmGet$date() {
        proxyState.a().d();
        return (int) proxyState.b().g(columnInfo.dateIndex);
    }

    @Override
    public int realmGet$getOnNewJob() {
        proxyState.a().d();
        return (int) proxyState.b().g(columnInfo.getOnNewJobIndex);
    }

    @Override
    public int realmGet$grandOpening() {
        proxyState.a().d();
        return (int) proxyState.b().g(columnInfo.grandOpeningIndex);
    }

    @Override
    public int realmGet$movingBed() {
        proxyState.a().d();
        return (int) proxyState.b().g(columnInfo.movingBedIndex);
    }

    @Override
    public int realmGet$prayForGoodLuck() {
        proxyState.a().d();
        return (int) proxyState.b().g(columnInfo.prayForGoodLuckIndex);
    }

    @Override
    public int realmGet$repairHouse() {
        proxyState.a().d();
        return (int) proxyState.b().g(columnInfo.repairHouseIndex);
    }

    @Override
    public int realmGet$residenceRelocation() {
        proxyState.a().d();
        return (int) proxyState.b().g(columnInfo.residenceRelocationIndex);
    }

    @Override
    public int realmGet$shipMerchandise() {
        proxyState.a().d();
        return (int) proxyState.b().g(columnInfo.shipMerchandiseIndex);
    }

    @Override
    public int realmGet$tearDownBuilding() {
        proxyState.a().d();
        return (int) proxyState.b().g(columnInfo.tearDownBuildingIndex);
    }

    @Override
    public int realmGet$travel() {
        proxyState.a().d();
        return (int) proxyState.b().g(columnInfo.travelIndex);
    }

    @Override
    public int realmGet$wedding() {
        proxyState.a().d();
        return (int) proxyState.b().g(columnInfo.weddingIndex);
    }

    /**
     * Each setter has two paths. When proxyState.e() is true, the value is written through the
     * row's table with row.c() and a true flag only if proxyState.c() is also true, and otherwise
     * dropped without error; both cases return early. When e() is false, proxyState.a().d() runs
     * first and the value then goes to the row directly.
     */
    @Override
    public void realmSet$babyHaircut(int value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.babyHaircutIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().d();
        proxyState.b().a(columnInfo.babyHaircutIndex, value);
    }

    @Override
    public void realmSet$breakGround(int value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.breakGroundIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().d();
        proxyState.b().a(columnInfo.breakGroundIndex, value);
    }

    @Override
    public void realmSet$buildNewHouse(int value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.buildNewHouseIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().d();
        proxyState.b().a(columnInfo.buildNewHouseIndex, value);
    }

    @Override
    public void realmSet$businessTrading(int value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.businessTradingIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().d();
        proxyState.b().a(columnInfo.businessTradingIndex, value);
    }

    @Override
    public void realmSet$date(int value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.dateIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().d();
        proxyState.b().a(columnInfo.dateIndex, value);
    }

    @Override
    public void realmSet$getOnNewJob(int value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.getOnNewJobIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().d();
        proxyState.b().a(columnInfo.getOnNewJobIndex, value);
    }

    @Override
    public void realmSet$grandOpening(int value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.grandOpeningIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().d();
        proxyState.b().a(columnInfo.grandOpeningIndex, value);
    }

    @Override
    public void realmSet$movingBed(int value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.movingBedIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().d();
        proxyState.b().a(columnInfo.movingBedIndex, value);
    }

    @Override
    public void realmSet$prayForGoodLuck(int value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.prayForGoodLuckIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().d();
        proxyState.b().a(columnInfo.prayForGoodLuckIndex, value);
    }

    @Override
    public void realmSet$repairHouse(int value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.repairHouseIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().d();
        proxyState.b().a(columnInfo.repairHouseIndex, value);
    }

    @Override
    public void realmSet$residenceRelocation(int value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.residenceRelocationIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().d();
        proxyState.b().a(columnInfo.residenceRelocationIndex, value);
    }

    @Override
    public void realmSet$shipMerchandise(int value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.shipMerchandiseIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().d();
        proxyState.b().a(columnInfo.shipMerchandiseIndex, value);
    }

    @Override
    public void realmSet$tearDownBuilding(int value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.tearDownBuildingIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().d();
        proxyState.b().a(columnInfo.tearDownBuildingIndex, value);
    }

    @Override
    public void realmSet$travel(int value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.travelIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().d();
        proxyState.b().a(columnInfo.travelIndex, value);
    }

    /**
     * A new field needs a setter of this same two-path shape, using its own index from
     * FengShuiColumnInfo.
     */
    @Override
    public void realmSet$wedding(int value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.weddingIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().d();
        proxyState.b().a(columnInfo.weddingIndex, value);
    }

    /**
     * Prints each field as {name:value} in schema order, reading every value through its getter,
     * e.g. FengShui = proxy[{date:5},{babyHaircut:0},...,{wedding:1}].
     */
    @Override
    public String toString() {
        // Checked first because the getters below read the row; an object failing
        // RealmObject.isValid prints as "Invalid object" instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "FengShui = proxy[" +
                "{date:" +
                realmGet$date() +
                "}" +
                "," +
                "{babyHaircut:" +
                realmGet$babyHaircut() +
                "}" +
                "," +
                "{breakGround:" +
                realmGet$breakGround() +
                "}" +
                "," +
                "{buildNewHouse:" +
                realmGet$buildNewHouse() +
                "}" +
                "," +
                "{businessTrading:" +
                realmGet$businessTrading() +
                "}" +
                "," +
                "{getOnNewJob:" +
                realmGet$getOnNewJob() +
                "}" +
                "," +
                "{grandOpening:" +
                realmGet$grandOpening() +
                "}" +
                "," +
                "{movingBed:" +
                realmGet$movingBed() +
                "}" +
                "," +
                "{prayForGoodLuck:" +
                realmGet$prayForGoodLuck() +
                "}" +
                "," +
                "{repairHouse:" +
                realmGet$repairHouse() +
                "}" +
                "," +
                "{residenceRelocation:" +
                realmGet$residenceRelocation() +
                "}" +
                "," +
                "{shipMerchandise:" +
                realmGet$shipMerchandise() +
                "}" +
                "," +
                "{tearDownBuilding:" +
                realmGet$tearDownBuilding() +
                "}" +
                "," +
                "{travel:" +
                realmGet$travel() +
                "}" +
                "," +
                "{wedding:" +
                realmGet$wedding() +
                "}" +
                "]";
    }

    /**
     * Holds the column index for each of the fifteen fields, so the accessors and both insert
     * paths use stored indexes for every read and write.
     */
    static final class FengShuiColumnInfo extends ColumnInfo {
        long babyHaircutIndex;
        long breakGroundIndex;
        long buildNewHouseIndex;
        long businessTradingIndex;
        long dateIndex;
        long getOnNewJobIndex;
        long grandOpeningIndex;
        long movingBedIndex;
        long prayForGoodLuckIndex;
        long repairHouseIndex;
        long residenceRelocationIndex;
        long shipMerchandiseIndex;
        long tearDownBuildingIndex;
        long travelIndex;
        long weddingIndex;

        /**
         * Sets each index from the "FengShui" object schema, using the same field names and order
         * as createSchemaInfo.
         */
        FengShuiColumnInfo(OsSchemaInfo schemaInfo) {
            // 15 equals the number of index fields set below.
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FengShui");
            this.dateIndex = a("date", objectSchemaInfo);
            this.babyHaircutIndex = a("babyHaircut", objectSchemaInfo);
            this.breakGroundIndex = a("breakGround", objectSchemaInfo);
            this.buildNewHouseIndex = a("buildNewHouse", objectSchemaInfo);
            this.businessTradingIndex = a("businessTrading", objectSchemaInfo);
            this.getOnNewJobIndex = a("getOnNewJob", objectSchemaInfo);
            this.grandOpeningIndex = a("grandOpening", objectSchemaInfo);
            this.movingBedIndex = a("movingBed", objectSchemaInfo);
            this.prayForGoodLuckIndex = a("prayForGoodLuck", objectSchemaInfo);
            this.repairHouseIndex = a("repairHouse", objectSchemaInfo);
            this.residenceRelocationIndex = a("residenceRelocation", objectSchemaInfo);
            this.shipMerchandiseIndex = a("shipMerchandise", objectSchemaInfo);
            this.tearDownBuildingIndex = a("tearDownBuilding", objectSchemaInfo);
            this.travelIndex = a("travel", objectSchemaInfo);
            this.weddingIndex = a("wedding", objectSchemaInfo);
        }

        /**
         * Copies all fifteen indexes from src into dst; both must be FengShuiColumnInfo or the
         * casts throw ClassCastException, and a new index field needs its own line here.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final FengShuiColumnInfo srcInfo = (FengShuiColumnInfo) src;
            final FengShuiColumnInfo dstInfo = (FengShuiColumnInfo) dst;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.babyHaircutIndex = srcInfo.babyHaircutIndex;
            dstInfo.breakGroundIndex = srcInfo.breakGroundIndex;
            dstInfo.buildNewHouseIndex = srcInfo.buildNewHouseIndex;
            dstInfo.businessTradingIndex = srcInfo.businessTradingIndex;
            dstInfo.getOnNewJobIndex = srcInfo.getOnNewJobIndex;
            dstInfo.grandOpeningIndex = srcInfo.grandOpeningIndex;
            dstInfo.movingBedIndex = srcInfo.movingBedIndex;
            dstInfo.prayForGoodLuckIndex = srcInfo.prayForGoodLuckIndex;
            dstInfo.repairHouseIndex = srcInfo.repairHouseIndex;
            dstInfo.residenceRelocationIndex = srcInfo.residenceRelocationIndex;
            dstInfo.shipMerchandiseIndex = srcInfo.shipMerchandiseIndex;
            dstInfo.tearDownBuildingIndex = srcInfo.tearDownBuildingIndex;
            dstInfo.travelIndex = srcInfo.travelIndex;
            dstInfo.weddingIndex = srcInfo.weddingIndex;
        }
    }
}
