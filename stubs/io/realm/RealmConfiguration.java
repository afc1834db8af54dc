// Stand-in for Realm Java's io.realm.RealmConfiguration: names the store (the app's files dir plus
// "default.realm"), its schema version and migration. Only the members this app calls.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    final String path;
    final long version;
    final RealmMigration migration;

    private RealmConfiguration(String path, long version, RealmMigration migration) {
        this.path = path;
        this.version = version;
        this.migration = migration;
    }

    public static class Builder {
        private final File dir;
        private long version;
        private RealmMigration migration;

        public Builder() {
            if (Realm.context == null) throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            dir = Realm.context.getFilesDir();
        }

        public Builder schemaVersion(long version) {
            this.version = version;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(dir, "default.realm").getPath(), version, migration);
        }
    }
}
