// Stand-in for Realm Java's io.realm.RealmMigration, run when a store is opened at a newer schema version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
