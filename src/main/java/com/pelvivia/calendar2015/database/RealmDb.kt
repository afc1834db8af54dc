/*
 * Opens the app's Realm database at schema version 9 and upgrades older files in place. getRealm
 * builds a configuration with MyMigration, and if opening fails it reports the exception to
 * Crashlytics and retries. For a needed migration it deletes the file before retrying; for any
 * other error it calls Realm.init first. release is the matching close call for each obtained
 * instance. MyMigration moves a file forward one version step at a time, creating tables and
 * adjusting field flags, and logs the start and end of each run to analytics.
 */
package com.pelvivia.calendar2015.database

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.util.AnalyticsLog
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration
import io.realm.RealmObjectSchema
import io.realm.exceptions.RealmMigrationNeededException
import java.util.Date
import timber.log.Timber

object RealmDb {

    /**
     * A new configuration is built on each call. On RealmMigrationNeededException the whole file
     * is deleted, so every stored object is lost and the retry opens an empty database at version
     * 9. If a retry inside either catch throws, that exception reaches the caller.
     */
    fun getRealm(context: Context): Realm {
        val config = RealmConfiguration.Builder().schemaVersion(9L).migration(MyMigration(context)).build()
        try {
            return Realm.getInstance(config);
        } catch (e: RealmMigrationNeededException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Realm.deleteRealm(config)
            Realm.init(context)
            return Realm.getInstance(config);
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Realm.init(context)
            return Realm.getInstance(config);
        }
    }

    /** Closes the instance, first cancelling a write transaction that a failure left open. */
    fun release(realm: Realm?) {
        if (realm == null || realm.isClosed) return
        if (realm.isInTransaction) realm.cancelTransaction()
        realm.close()
    }

    class MyMigration(private val mContext: Context) : RealmMigration {

        /**
         * All MyMigration instances compare equal and share one hash code. This lets
         * configurations built by separate getRealm calls compare equal, which Realm checks when a
         * file is already open.
         */
        override fun equals(other: Any?): Boolean {
            if (other == null) return false
            return other is MyMigration;
        }

        override fun hashCode(): Int {
            return MyMigration::class.java.hashCode();
        }

        /**
         * Steps run in order, and each advances version, so a file at version 0 passes through
         * every later step.
         */
        override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
            AnalyticsLog.migrationDb(mContext, "start Migrate $oldVersion to $newVersion")
            // This local counter drives the chain. Each block matches one value and raises it, so
            // the next block runs in the same call.
            var version = oldVersion
            val schema = realm.schema

            if (version == 0L) {
                schema.create("ThemeTable")
                        .addField("mId", String::class.java, FieldAttribute.PRIMARY_KEY)
                        .addField("mName", String::class.java)
                        .addField("mThemeProperty", String::class.java)

                // NotificationData may be absent from the schema, and in that case mIsDelete is
                // simply not added.
                var notificationSchema: RealmObjectSchema? = schema.get("NotificationData")

                if (notificationSchema != null)
                    notificationSchema.addField("mIsDelete", Boolean::class.java)

                version++
            }

            if (version == 1L) {
                schema.create("Reminder")
                        .addField("mId", String::class.java, FieldAttribute.PRIMARY_KEY)
                        .addField("mTime", Long::class.java)
                        .addField("mTitle", String::class.java)
                        .addField("mDescription", String::class.java)
                        .addField("mUpdateDate", Long::class.java)
                        .addField("mIsPushComplete", Boolean::class.java)
                        .addField("mReminderStatus", String::class.java)
                        .addField("mIsDelete", Boolean::class.java)
                        .addField("mOrdering", Double::class.java)
                version++;
            }

            if (version == 2L) {
                // Removing ThemeTable drops its rows. ThemeTb takes its place with renamed fields,
                // and no data is copied across.
                schema.remove("ThemeTable");
                schema.create("ThemeTb").addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                        .addField("name", String::class.java)
                        .addField("themeProperty", String::class.java);

                // Records in Setting that this schema rewrite has run.
                Setting.newInstance(mContext).setHasMigration(mContext, true);
                version++

            }

            if (version == 3L) {
                val schemaReminder = schema.get("Reminder");
                if (schemaReminder != null) {
                    schemaReminder.addField("IS_AUTO_SAVE", Boolean::class.java)
                }
                val notificationSchema = schema.get("NotificationData");
                if (notificationSchema != null) {
                    notificationSchema.addField("reminderDate", Date::class.java)
                }
                version++
            }

            if (version == 4L) {
                schema.create("NewsMenu")
                        .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                        .addField("icon", String::class.java)
                        .addField("index", Int::class.java)
                        .addField("isInverseIconColor", Boolean::class.java)
                        .addField("isRead", Boolean::class.java)
                        .addField("title", String::class.java)
                        .addField("language", String::class.java)
                        .addField("url", String::class.java)

                version++
            }

            if (version == 5L) {
                // The !! calls assume that NewsMenu, created in the previous step, and
                // NotificationData both exist.
                schema.get("NewsMenu")!!
                        .setRequired("id", true)
                        .setRequired("icon", true)
                        .setRequired("title", true)
                        .setRequired("url", true)
                        .setRequired("language", true)

                schema.get("NotificationData")!!
                        .setRequired("mSubTitle", true)
                        .setRequired("mTitle", true)
                        .setRequired("mLink", true)
                        .setRequired("mImageUrl", true)
                // The counter jumps from 5 to 7, so no step handles version 6.
                version += 2;
            }
            Timber.e("oldVersion1 $version");
            // A file at 7 or 8 reaches this block, for example 5 → 7 → 8. The isRequired check on
            // ThemeTb.id gates every change inside it, so if id is already required, the Reminder
            // nullability changes are skipped as well. The counter still advances, to 8 or 9.
            if (version == 7L || version == 8L) {
                if (!schema.get("ThemeTb")!!.isRequired("id")) {
                    schema.get("ThemeTb")!!
                            .setRequired("id", true)
                            .setRequired("name", true)
                            .setRequired("themeProperty", true)

                    val schemaReminder = schema.get("Reminder")!!
                    if (!schemaReminder.isNullable("mTime")) {
                        schemaReminder.setNullable("mTime", true);
                    }
                    if (!schemaReminder.isNullable("IS_AUTO_SAVE")) {
                        schemaReminder.setNullable("IS_AUTO_SAVE", true);
                    }

                }
                version += 1
            }

            // Every change here checks the current schema first, so it is harmless on files
            // already at any of these versions. This block does not advance version.
            if (version == 8L || version == 9L || version == 10L) {
                // The !! assumes NotificationData exists by this point.
                schema.get("NotificationData")!!.apply {
                    if (!hasField("isInstance")) {
                        addField("isInstance", Boolean::class.java)
                    }
                    if (!hasField("urls")) {
                        addRealmListField("urls", String::class.java)
                    }

                    // urls becomes nullable whether it was just added above or already existed.
                    if (!isNullable("urls")) {
                        setNullable("urls", true)
                    }


                }
            }
            Timber.e("oldVersion1 $version");
            // Logged with the original oldVersion and newVersion rather than the counter, so the
            // analytics entry names the requested upgrade.
            AnalyticsLog.migrationDb(mContext, "end Migrate $oldVersion to $newVersion")
        }
    }
}
