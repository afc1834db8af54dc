// Stand-in for Realm Java's io.realm.DynamicRealm: hands a migration the store's schema.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) { this.schema = schema; }

    public RealmSchema getSchema() { return schema; }
}
