/*
 * Serialises every EventReminder record to a JSON string with Gson, opening the Realm through
 * RealmProvider with the application context.
 */
package app.database;

import android.content.Context;

import com.google.gson.Gson;
import com.pelvivia.calendar2015.model.EventReminder;

import io.realm.Realm;

public final class ReminderJsonExporter {

    public static final ReminderJsonExporter INSTANCE = new ReminderJsonExporter();

    /**
     * EventReminder kayıtlarını JSON olarak döndürür.
     */
    public final String getRemindersJson(Context context) {
        Realm realm = RealmProvider.INSTANCE.getRealm(context.getApplicationContext());
        // copyFromRealm detaches the query results into plain objects, so Gson reads their field
        // values directly.
        return new Gson().toJson(realm.copyFromRealm(realm.where(EventReminder.class).findAll()));
    }
}
