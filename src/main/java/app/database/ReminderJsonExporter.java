package app.database;

import android.content.Context;

import com.pelvivia.calendar2015.db.EventReminder;

import io.realm.Realm;

public final class ReminderJsonExporter {

    public static final ReminderJsonExporter INSTANCE = new ReminderJsonExporter();

    /**
     * EventReminder kayıtlarını JSON olarak döndürür.
     */
    public final String getRemindersJson(Context context) {
        // Opens the realm through RealmProvider with the application context rather than the
        // caller's.
        Realm realm = RealmProvider.INSTANCE.getRealm(context.getApplicationContext());
        return realm.y0(EventReminder.class).c().asJSON();
    }
}
