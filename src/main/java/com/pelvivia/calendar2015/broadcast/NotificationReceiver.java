/*
 * Handles an incoming ab by converting its JSON payload to a NotificationData with Gson and
 * passing it, with the application context and true, to CalendarReciever.Companion.initValue.
 */
package com.pelvivia.calendar2015.broadcast;

import com.google.gson.Gson;
import com.onesignal.ab;
import com.onesignal.q;
import com.pelvivia.calendar2015.model.NotificationData;

import org.json.JSONObject;

public class NotificationReceiver extends q {

    @Override
    protected boolean a(ab notification) {
        try {
            JSONObject payload = notification.c.f;
            NotificationData notificationData = new Gson().fromJson(payload.toString(), NotificationData.class);
            CalendarReciever.Companion.initValue(notificationData, getApplicationContext(), true);
        } catch (Exception ex) {
            // a malformed payload is ignored
        }
        // Returns true even when parsing or initValue failed, because every exception is swallowed
        // above.
        return true;
    }


}
