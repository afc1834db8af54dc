/*
 * Opens the app's Realm database at schema version 9 and brings older files up to date through
 * SchemaMigration. getRealm builds a new configuration on each call. If opening fails because a
 * migration is needed, the file is deleted and opened again empty. Any other exception leads to
 * Realm.init and one more attempt. SchemaMigration.migrate moves the version number forward
 * through chained if blocks, so one call applies each step from the stored version onward.
 */
package app.database;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.Date;

public final class RealmProvider {

    public static final RealmProvider INSTANCE = new RealmProvider();

    public final Realm getRealm(Context context) {
        // A file stored at a lower version than 9 is handed to SchemaMigration.migrate when it is
        // opened.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .schemaVersion(9L)
                .migration(new SchemaMigration(context))
                .build();

        Realm realm;

        try {
            realm = Realm.getInstance(config);
            // Turns an unexpected null into an immediate exception instead of returning it.
            Intrinsics.checkNotNull(realm);
        } catch (RealmMigrationNeededException e) {
            // On a migration failure, Realm.deleteRealm runs with this configuration before init and a
            // single retry; a failure of the retry reaches the caller.
            Realm.deleteRealm(config);
            Realm.init(context);

            realm = Realm.getInstance(config);
            Intrinsics.checkNotNull(realm);
        } catch (Exception e) {
            // Any other failure is treated as Realm not yet being initialised. The code calls init
            // with this context and tries once more, and a second failure reaches the caller.
            Realm.init(context);
            realm = Realm.getInstance(config);
            Intrinsics.checkNotNull(realm);
        }

        return realm;
    }


    /**
     * Holds the context without reading it. equals and hashCode treat all instances as equal, so
     * configurations built on separate getRealm calls compare equal.
     */
    public static final class SchemaMigration implements RealmMigration {
        public final Context context;

        public SchemaMigration(Context context) {
            this.context = context;
        }

        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            RealmSchema schema = realm.getSchema();

            // Each block runs when oldVersion matches and then advances it. A version-0 file
            // therefore passes through the blocks in order, and later blocks can look up classes
            // that earlier ones created.
            if (oldVersion == 0L) {
                schema.create("ThemeTable")
                        .addField("mId", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("mName", String.class)
                        .addField("mThemeProperty", String.class);

                // NotificationData may be missing at this step, in which case mIsDelete is not
                // added.
                RealmObjectSchema notificationSchema = schema.get("NotificationData");
                if (notificationSchema != null) {
                    notificationSchema.addField("mIsDelete", Boolean.TYPE);
                }

                ++oldVersion;
            }

            if (oldVersion == 1L) {
                schema.create("Reminder")
                        .addField("mId", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("mTime", Long.TYPE)
                        .addField("mTitle", String.class)
                        .addField("mDescription", String.class)
                        .addField("mUpdateDate", Long.TYPE)
                        .addField("mIsPushComplete", Boolean.TYPE)
                        .addField("mReminderStatus", String.class)
                        .addField("mIsDelete", Boolean.TYPE)
                        .addField("mOrdering", Double.TYPE);
                ++oldVersion;
            }

            if (oldVersion == 2L) {
                // Replaces ThemeTable with ThemeTb and its renamed fields. Removing the old class
                // drops its stored rows with it.
                schema.remove("ThemeTable");
                schema.create("ThemeTb")
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("name", String.class)
                        .addField("themeProperty", String.class);
                ++oldVersion;
            }

            if (oldVersion == 3L) {
                RealmObjectSchema reminderSchema = schema.get("Reminder");
                if (reminderSchema != null) {
                    reminderSchema.addField("IS_AUTO_SAVE", Boolean.TYPE);
                }

                RealmObjectSchema notificationSchema = schema.get("NotificationData");
                if (notificationSchema != null) {
                    notificationSchema.addField("reminderDate", Date.class);
                }

                ++oldVersion;
            }

            if (oldVersion == 4L) {
                schema.create("NewsMenu")
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("icon", String.class)
                        .addField("index", Integer.TYPE)
                        .addField("isInverseIconColor", Boolean.TYPE)
                        .addField("isRead", Boolean.TYPE)
                        .addField("title", String.class)
                        .addField("language", String.class)
                        .addField("url", String.class);
                ++oldVersion;
            }

            if (oldVersion == 5L) {
                RealmObjectSchema newsMenuSchema = schema.get("NewsMenu");
                // The earlier steps skip an absent class, but from here on the lookups go through
                // Intrinsics.checkNotNull.
                Intrinsics.checkNotNull(newsMenuSchema);
                newsMenuSchema.setRequired("id", true)
                        .setRequired("icon", true)
                        .setRequired("title", true)
                        .setRequired("url", true)
                        .setRequired("language", true);

                RealmObjectSchema notificationSchema = schema.get("NotificationData");
                Intrinsics.checkNotNull(notificationSchema);
                notificationSchema.setRequired("mSubTitle", true)
                        .setRequired("mTitle", true)
                        .setRequired("mLink", true)
                        .setRequired("mImageUrl", true);

                // Jumps from 5 to 7, so the next block runs directly in this same call.
                oldVersion += 2;
            }

            // Reached at 7 from the step above or at 8 from a stored file. The isRequired check on
            // ThemeTb.id applies the changes only once, and the version then becomes 8 or 9 for
            // the last block.
            if (oldVersion == 7L || oldVersion == 8L) {
                RealmObjectSchema themeSchema = schema.get("ThemeTb");
                Intrinsics.checkNotNull(themeSchema);
                if (!themeSchema.isRequired("id")) {
                    themeSchema = schema.get("ThemeTb");
                    Intrinsics.checkNotNull(themeSchema);
                    themeSchema.setRequired("id", true)
                            .setRequired("name", true)
                            .setRequired("themeProperty", true);

                    RealmObjectSchema reminderSchema = schema.get("Reminder");
                    Intrinsics.checkNotNull(reminderSchema);
                    // Only fields that are not yet nullable are changed, because changing one that
                    // already is would be redundant.
                    if (!reminderSchema.isNullable("mTime")) {
                        reminderSchema.setNullable("mTime", true);
                    }

                    if (!reminderSchema.isNullable("IS_AUTO_SAVE")) {
                        reminderSchema.setNullable("IS_AUTO_SAVE", true);
                    }
                }
                ++oldVersion;
            }

            // The final block handles versions 8, 9 and 10. The hasField and isNullable checks
            // apply each change only if it is missing, so a second pass changes nothing.
            if (oldVersion == 8L || oldVersion == 9L || oldVersion == 10L) {
                RealmObjectSchema notificationSchema = schema.get("NotificationData");
                Intrinsics.checkNotNull(notificationSchema);
                if (!notificationSchema.hasField("isInstance")) {
                    notificationSchema.addField("isInstance", Boolean.TYPE);
                }

                if (!notificationSchema.hasField("urls")) {
                    notificationSchema.addRealmListField("urls", String.class);
                }

                if (!notificationSchema.isNullable("urls")) {
                    notificationSchema.setNullable("urls", true);
                }
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Any SchemaMigration equals any other, whatever its context.
            return obj == null ? false : obj instanceof SchemaMigration;
        }

        @Override
        public int hashCode() {
            // Same value for every instance, consistent with equals.
            return SchemaMigration.class.hashCode();
        }
    }
}
