/*
 * Maps the NotificationData model onto a database table of eight columns and lets one instance
 * stand in for a single row of it. NotificationDataColumnInfo resolves a column index for each
 * field name from the schema. The instance getters and setters use those indexes to read and write
 * the bound row instead of the inherited fields. The static insert and insertAll methods write
 * plain objects into the table, keyed by mId, and copy builds a detached NotificationData from a
 * row. The getters and setters dereference proxyState and columnInfo, which stay null until b()
 * assigns them, so b() has to run before any field access.
 */
package io.realm;

import com.pelvivia.calendar2015.model.NotificationData;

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
 * Each field access goes through proxyState and columnInfo. Neither is set by the constructor;
 * both are assigned together in b().
 */
public class NotificationDataRealmProxy extends NotificationData
    implements NotificationDataRealmProxyInterface, io.realm.internal.RealmObjectProxy {

  /**
   * Holds one long column index per persisted field, each looked up by field name. Each index here
   * has a matching name in FIELD_NAMES and a matching property in createSchemaInfo.
   */
  static final class NotificationDataColumnInfo extends io.realm.ColumnInfo {

    long idIndex;
    long subTitleIndex;
    long titleIndex;
    long versionIndex;
    long dateIndex;
    long linkIndex;
    long imageUrlIndex;
    long isReadIndex;

    NotificationDataColumnInfo(OsSchemaInfo schemaInfo) {
      // The 8 matches the eight column lookups that follow.
      super(8);
      // The schema is looked up under "NotificationData", the same class name that
      // createSchemaInfo passes to its builder.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("NotificationData");
      // These strings are the model's field names. Renaming a model field would need the same
      // change here, in FIELD_NAMES and in createSchemaInfo.
      this.idIndex = this.a("mId", objectSchemaInfo);
      this.subTitleIndex = this.a("mSubTitle", objectSchemaInfo);
      this.titleIndex = this.a("mTitle", objectSchemaInfo);
      this.versionIndex = this.a("mVersion", objectSchemaInfo);
      this.dateIndex = this.a("mDate", objectSchemaInfo);
      this.linkIndex = this.a("mLink", objectSchemaInfo);
      this.imageUrlIndex = this.a("mImageUrl", objectSchemaInfo);
      this.isReadIndex = this.a("mIsRead", objectSchemaInfo);
    }

    /**
     * Copies all eight indexes from src into dst. Both casts throw ClassCastException if either
     * argument is a different ColumnInfo subclass.
     */
    @Override
    protected final void a(io.realm.ColumnInfo src, io.realm.ColumnInfo dst) {
      final NotificationDataRealmProxy.NotificationDataColumnInfo src_ = (NotificationDataRealmProxy.NotificationDataColumnInfo) src;
      final NotificationDataRealmProxy.NotificationDataColumnInfo dst_ = (NotificationDataRealmProxy.NotificationDataColumnInfo) dst;
      dst_.idIndex = src_.idIndex;
      dst_.subTitleIndex = src_.subTitleIndex;
      dst_.titleIndex = src_.titleIndex;
      dst_.versionIndex = src_.versionIndex;
      dst_.dateIndex = src_.dateIndex;
      dst_.linkIndex = src_.linkIndex;
      dst_.imageUrlIndex = src_.imageUrlIndex;
      dst_.isReadIndex = src_.isReadIndex;
    }
  }

  private static final List<String> FIELD_NAMES;
  static {
    // The names are added in the same order as the columns in createSchemaInfo.
    List<String> fieldNames = new ArrayList<String>(8);
    fieldNames.add("mId");
    fieldNames.add("mSubTitle");
    fieldNames.add("mTitle");
    fieldNames.add("mVersion");
    fieldNames.add("mDate");
    fieldNames.add("mLink");
    fieldNames.add("mImageUrl");
    fieldNames.add("mIsRead");
    // Because of the unmodifiable wrapper, any add or remove on FIELD_NAMES throws
    // UnsupportedOperationException.
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Set only by b(), from the context's column info, and read by every getter and setter for its
   * column indexes.
   */
  private NotificationDataRealmProxy.NotificationDataColumnInfo columnInfo;
  private ProxyState<NotificationData> proxyState;

  NotificationDataRealmProxy() {
    proxyState.f();
  }

  // Binds this proxy to the realm, row and column info of the current thread's object context.
  @Override
  public void b() {
    // This early return means a second call keeps the first binding instead of reading the
    // thread's context again.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context =
        BaseRealm.f.get();
    // The cast throws ClassCastException if the context holds column info of another model.
    columnInfo = (NotificationDataRealmProxy.NotificationDataColumnInfo) context.c();
    // The four values below are copied from the context into the new ProxyState one after another.
    // They are taken in the same call, so they all come from one context.
    proxyState = new ProxyState<NotificationData>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  @Override
  public ProxyState<?> c() {
    return proxyState;
  }

  /**
   * Every getter follows one pattern: call proxyState.a().d() first, then read the column at its
   * columnInfo index from the row returned by proxyState.b(). Before b() has run, proxyState is
   * null and the call throws NullPointerException.
   */
  @Override
  public long realmGet$mId() {
    proxyState.a().d();
    return proxyState.b().g(columnInfo.idIndex);
  }

  // The primary key may only be assigned while the object is still being created.
  @Override
  public void realmSet$mId(long value) {
    // When proxyState.e() is true the value is dropped without any write. On every other path the
    // method ends by throwing RealmException, so no path stores a new key.
    if (proxyState.e()) {
      return;
    }
    proxyState.a().d();
    throw new io.realm.exceptions.RealmException("Primary key field 'mId' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$mSubTitle() {
    proxyState.a().d();
    return proxyState.b().l(columnInfo.subTitleIndex);
  }

  @Override
  public void realmSet$mSubTitle(String value) {
    // Every object setter has two branches. When proxyState.e() is true, nothing is written unless
    // proxyState.c() is also true; the write then goes through the row's table, with row.c() as
    // the row argument and a final true. Otherwise the method calls proxyState.a().d() and writes
    // through the row directly.
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.b();
      // A null value uses the overload without a value argument rather than passing null to the
      // string overload.
      if (value == null) {
        row.b().a(columnInfo.subTitleIndex, row.c(), true);
        return;
      }
      row.b().a(columnInfo.subTitleIndex, row.c(), value, true);
      return;
    }
    proxyState.a().d();
    if (value == null) {
      // As in the other branch, null gets its own call, c(index), and the two-argument a(index,
      // value) only ever sees non-null strings.
      proxyState.b().c(columnInfo.subTitleIndex);
      return;
    }
    proxyState.b().a(columnInfo.subTitleIndex, value);
  }

  @Override
  public String realmGet$mTitle() {
    proxyState.a().d();
    return proxyState.b().l(columnInfo.titleIndex);
  }

  @Override
  public void realmSet$mTitle(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.titleIndex, row.c(), true);
        return;
      }
      row.b().a(columnInfo.titleIndex, row.c(), value, true);
      return;
    }
    proxyState.a().d();
    if (value == null) {
      proxyState.b().c(columnInfo.titleIndex);
      return;
    }
    proxyState.b().a(columnInfo.titleIndex, value);
  }

  @Override
  public double realmGet$mVersion() {
    proxyState.a().d();
    return proxyState.b().j(columnInfo.versionIndex);
  }

  @Override
  public void realmSet$mVersion(double value) {
    // mVersion is a primitive double, so unlike the String setters there is no null branch; the
    // same holds for mDate and mIsRead.
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.b();
      row.b().a(columnInfo.versionIndex, row.c(), value, true);
      return;
    }
    proxyState.a().d();
    proxyState.b().a(columnInfo.versionIndex, value);
  }

  @Override
  public long realmGet$mDate() {
    proxyState.a().d();
    return proxyState.b().g(columnInfo.dateIndex);
  }

  @Override
  public void realmSet$mDate(long value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.b();
      row.b().a(columnInfo.dateIndex, row.c(), value, true);
      return;
    }
    proxyState.a().d();
    proxyState.b().a(columnInfo.dateIndex, value);
  }

  @Override
  public String realmGet$mLink() {
    proxyState.a().d();
    return proxyState.b().l(columnInfo.linkIndex);
  }

  @Override
  public void realmSet$mLink(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.linkIndex, row.c(), true);
        return;
      }
      row.b().a(columnInfo.linkIndex, row.c(), value, true);
      return;
    }
    proxyState.a().d();
    if (value == null) {
      proxyState.b().c(columnInfo.linkIndex);
      return;
    }
    proxyState.b().a(columnInfo.linkIndex, value);
  }

  @Override
  public String realmGet$mImageUrl() {
    proxyState.a().d();
    return proxyState.b().l(columnInfo.imageUrlIndex);
  }

  @Override
  public void realmSet$mImageUrl(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.imageUrlIndex, row.c(), true);
        return;
      }
      row.b().a(columnInfo.imageUrlIndex, row.c(), value, true);
      return;
    }
    proxyState.a().d();
    if (value == null) {
      proxyState.b().c(columnInfo.imageUrlIndex);
      return;
    }
    proxyState.b().a(columnInfo.imageUrlIndex, value);
  }

  @Override
  public boolean realmGet$mIsRead() {
    proxyState.a().d();
    return proxyState.b().h(columnInfo.isReadIndex);
  }

  @Override
  public void realmSet$mIsRead(boolean value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.b();
      row.b().a(columnInfo.isReadIndex, row.c(), value, true);
      return;
    }
    proxyState.a().d();
    proxyState.b().a(columnInfo.isReadIndex, value);
  }

  /**
   * Writes one object and returns its row index, recording object to row index in cache. When a
   * row with the same mId already exists, it is reused and every column of it is overwritten. For
   * example, inserting two plain objects that both have mId 5 creates a row for the first. The
   * second then finds that row and overwrites its fields, and both cache entries point to the same
   * row index.
   */
  @SuppressWarnings("hiding")
  public static long insert(Realm realm, NotificationData object,
      Map<RealmModel, Long> cache) {
    // Objects already managed by this realm only need their row index.
    if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).c().a() != null && ((io.realm.internal.RealmObjectProxy)object).c().a().f().equals(realm.f())) {
      // Nothing is written in this case. The cache is not updated either; only the existing row
      // index is returned.
      return ((io.realm.internal.RealmObjectProxy)object).c().b().c();
    }
    Table table = realm.b(NotificationData.class);
    long tableNativePtr = table.getNativePtr();
    // The column indexes come from the realm's stored column info for NotificationData, not from
    // the instance field of the same name.
    NotificationDataRealmProxy.NotificationDataColumnInfo columnInfo = (NotificationDataRealmProxy.NotificationDataColumnInfo) realm.i().c(NotificationData.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    // Boxing a primitive long never yields null, so the search by mId runs for every object,
    // including one whose mId is 0.
    if (Long.valueOf(((NotificationDataRealmProxyInterface) object).realmGet$mId()) != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((NotificationDataRealmProxyInterface) object).realmGet$mId());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((NotificationDataRealmProxyInterface) object).realmGet$mId());
    }
    // The cache entry is recorded as soon as the row is known, before any column is written.
    cache.put(object, rowIndex);
    // Each String column is written with nativeSetString when the value is non-null, and with
    // nativeSetNull otherwise.
    String realmGet$mSubTitle = ((NotificationDataRealmProxyInterface) object).realmGet$mSubTitle();
    if (realmGet$mSubTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subTitleIndex, rowIndex, realmGet$mSubTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subTitleIndex, rowIndex, false);
    }
    String realmGet$mTitle = ((NotificationDataRealmProxyInterface) object).realmGet$mTitle();
    if (realmGet$mTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$mTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
    }
    // Primitive fields are written directly, with no null check.
    Table.nativeSetDouble(tableNativePtr, columnInfo.versionIndex, rowIndex, ((NotificationDataRealmProxyInterface) object).realmGet$mVersion(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, ((NotificationDataRealmProxyInterface) object).realmGet$mDate(), false);
    String realmGet$mLink = ((NotificationDataRealmProxyInterface) object).realmGet$mLink();
    if (realmGet$mLink != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$mLink, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
    }
    String realmGet$mImageUrl = ((NotificationDataRealmProxyInterface) object).realmGet$mImageUrl();
    if (realmGet$mImageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$mImageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadIndex, rowIndex, ((NotificationDataRealmProxyInterface) object).realmGet$mIsRead(), false);
    return rowIndex;
  }

  /**
   * Applies the same row search, creation and overwrite as insert to every object the iterator
   * yields, but returns nothing. The table and column indexes are resolved once, before the loop.
   * Objects already in cache are skipped, so a reference that appears twice is written once. For
   * example, with the sequence a, a, b, where a and b both have mId 1, a is written once, and b
   * then finds a's row and overwrites its fields.
   */
  @SuppressWarnings("hiding")
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.b(NotificationData.class);
    long tableNativePtr = table.getNativePtr();
    NotificationDataRealmProxy.NotificationDataColumnInfo columnInfo = (NotificationDataRealmProxy.NotificationDataColumnInfo) realm.i().c(NotificationData.class);
    long pkColumnIndex = columnInfo.idIndex;
    NotificationData object = null;
    while (objects.hasNext()) {
      object = (NotificationData) objects.next();
      if(!cache.containsKey(object)) {
        // An object already managed by this realm is only recorded in the cache under its existing
        // row index; none of its columns are written.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).c().a() != null && ((io.realm.internal.RealmObjectProxy)object).c().a().f().equals(realm.f())) {
          cache.put(object, ((io.realm.internal.RealmObjectProxy)object).c().b().c());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        if (Long.valueOf(((NotificationDataRealmProxyInterface) object).realmGet$mId()) != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((NotificationDataRealmProxyInterface) object).realmGet$mId());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((NotificationDataRealmProxyInterface) object).realmGet$mId());
        }
        cache.put(object, rowIndex);
        String realmGet$mSubTitle = ((NotificationDataRealmProxyInterface) object).realmGet$mSubTitle();
        if (realmGet$mSubTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subTitleIndex, rowIndex, realmGet$mSubTitle, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.subTitleIndex, rowIndex, false);
        }
        String realmGet$mTitle = ((NotificationDataRealmProxyInterface) object).realmGet$mTitle();
        if (realmGet$mTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$mTitle, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.versionIndex, rowIndex, ((NotificationDataRealmProxyInterface) object).realmGet$mVersion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, ((NotificationDataRealmProxyInterface) object).realmGet$mDate(), false);
        String realmGet$mLink = ((NotificationDataRealmProxyInterface) object).realmGet$mLink();
        if (realmGet$mLink != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$mLink, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
        }
        String realmGet$mImageUrl = ((NotificationDataRealmProxyInterface) object).realmGet$mImageUrl();
        if (realmGet$mImageUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$mImageUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadIndex, rowIndex, ((NotificationDataRealmProxyInterface) object).realmGet$mIsRead(), false);
      }
    }
  }

  /**
   * Returns a new plain NotificationData holding the row's eight field values. It returns null
   * when realmObject is null or currentDepth exceeds maxDepth. The cache maps each source object
   * to its copy and the depth it was reached at, so a source reached more than once yields one
   * shared copy.
   */
  public static NotificationData copy(NotificationData realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
    NotificationData standaloneObject;
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    // The copy is put in the cache before its fields are filled, so any repeat lookup of
    // realmObject during the copy finds this same instance.
    if (cachedObject == null) {
      standaloneObject = new NotificationData();
      cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // For example, a copy cached at depth 2 and reached again at depth 3 is returned unchanged.
      // Reached again at depth 1, the same instance is reused, its recorded depth lowered to 1,
      // and its fields copied again.
      if (currentDepth >= cachedObject.a) {
        return (NotificationData) cachedObject.b;
      } else {
        standaloneObject = (NotificationData) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    ((NotificationDataRealmProxyInterface) standaloneObject).realmSet$mId(((NotificationDataRealmProxyInterface) realmObject).realmGet$mId());
    ((NotificationDataRealmProxyInterface) standaloneObject).realmSet$mSubTitle(((NotificationDataRealmProxyInterface) realmObject).realmGet$mSubTitle());
    ((NotificationDataRealmProxyInterface) standaloneObject).realmSet$mTitle(((NotificationDataRealmProxyInterface) realmObject).realmGet$mTitle());
    ((NotificationDataRealmProxyInterface) standaloneObject).realmSet$mVersion(((NotificationDataRealmProxyInterface) realmObject).realmGet$mVersion());
    ((NotificationDataRealmProxyInterface) standaloneObject).realmSet$mDate(((NotificationDataRealmProxyInterface) realmObject).realmGet$mDate());
    ((NotificationDataRealmProxyInterface) standaloneObject).realmSet$mLink(((NotificationDataRealmProxyInterface) realmObject).realmGet$mLink());
    ((NotificationDataRealmProxyInterface) standaloneObject).realmSet$mImageUrl(((NotificationDataRealmProxyInterface) realmObject).realmGet$mImageUrl());
    ((NotificationDataRealmProxyInterface) standaloneObject).realmSet$mIsRead(((NotificationDataRealmProxyInterface) realmObject).realmGet$mIsRead());
    return standaloneObject;
  }

  /**
   * Combines the realm's f() string, the table's g() name and the row index, so two proxies on the
   * same row hash alike whatever their field values. The row index is folded by XOR of its high
   * and low 32 bits. For example, 0x100000002 folds to 2 ^ 1 = 3.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.a().f();
    String tableName = proxyState.b().b().g();
    long rowIndex = proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The unsigned shift brings the high 32 bits down into the low half, so they take part in the
    // result after the cast to int.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they have the same class, the same realm f() string, the same table
   * name and the same row index; field values are never compared. The two strings are compared
   * null-safely, so two nulls count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Using getClass rather than instanceof means a plain NotificationData is never equal to a
    // proxy, even with identical field values.
    if (o == null || getClass() != o.getClass()) return false;

    NotificationDataRealmProxy aNotificationData = (NotificationDataRealmProxy)o;

    String path = proxyState.a().f();
    String otherPath = aNotificationData.proxyState.a().f();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().g();
    String otherTableName = aNotificationData.proxyState.b().b().g();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().c() != aNotificationData.proxyState.b().c()) return false;

    return true;
  }

  public static String getTableName() {
    // The table name is the model's class name with a "class_" prefix.
    return "class_NotificationData";
  }

  @SuppressWarnings("ArrayToString")
  @Override
  public String toString() {
    // The validity check comes first, so an invalid object returns this text before any getter
    // runs.
    if (!RealmObject.isValid(this)) return "Invalid object";
    // A typical result reads NotificationData =
    // proxy[{mId:5},{mSubTitle:null},...,{mIsRead:false}], with the fields in schema order.
    StringBuilder stringBuilder = new StringBuilder("NotificationData = proxy[");
    stringBuilder.append("{mId:");
    stringBuilder.append(realmGet$mId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mSubTitle:");
    stringBuilder.append(realmGet$mSubTitle() != null ? realmGet$mSubTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mTitle:");
    stringBuilder.append(realmGet$mTitle() != null ? realmGet$mTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mVersion:");
    stringBuilder.append(realmGet$mVersion());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mDate:");
    stringBuilder.append(realmGet$mDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mLink:");
    stringBuilder.append(realmGet$mLink() != null ? realmGet$mLink() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mImageUrl:");
    stringBuilder.append(realmGet$mImageUrl() != null ? realmGet$mImageUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mIsRead:");
    stringBuilder.append(realmGet$mIsRead());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  public static io.realm.NotificationDataRealmProxy.NotificationDataColumnInfo createColumnInfo(
      OsSchemaInfo schemaInfo) {
    // Builds a new column info object from the given schema on every call; nothing is cached here.
    return new io.realm.NotificationDataRealmProxy.NotificationDataColumnInfo(schemaInfo);
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    // Returns the single instance built once, when the class is initialized.
    return schemaInfo;
  }

  /**
   * Built once during class initialization, after the static block that fills FIELD_NAMES.
   */
  private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

  private static OsObjectSchemaInfo createSchemaInfo() {
    // The 8 matches the eight properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NotificationData", 8, 0);
        // mId is the only property passed three true flags. The String properties are passed all
        // false, while the double, long and boolean properties end with true.
        builder.a("mId", RealmFieldType.INTEGER, true, true, true);
        builder.a("mSubTitle", RealmFieldType.STRING, false, false, false);
        builder.a("mTitle", RealmFieldType.STRING, false, false, false);
        builder.a("mVersion", RealmFieldType.DOUBLE, false, false, true);
        builder.a("mDate", RealmFieldType.INTEGER, false, false, true);
        builder.a("mLink", RealmFieldType.STRING, false, false, false);
        builder.a("mImageUrl", RealmFieldType.STRING, false, false, false);
        builder.a("mIsRead", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
  }
}
