// Stand-in for Realm Java's io.realm.exceptions.RealmMigrationNeededException: a store opened at a newer
// schema version with no migration.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String path, String message) { super(message + ": " + path); }
}
