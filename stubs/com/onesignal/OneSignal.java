// Stand-in for OneSignal 5 (com.onesignal:OneSignal; its notifications module needs firebase-messaging,
// not served by Maven Central). No push server here: the push subscription is local to this install
// (an id made once and kept in SharedPreferences, opted in until optOut), permission requests answer
// whether notifications are allowed now, and click listeners are kept but only a test raises clicks.
// The user API is reachable as OneSignal.User, OneSignal.user and OneSignal.getUser(), the three
// spellings the project's files use.
package com.onesignal;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.onesignal.debug.LogLevel;
import com.onesignal.notifications.INotificationClickListener;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OneSignal {
    public static final UserManager User = new UserManager();
    public static final UserManager user = User;
    private static final DebugManager debug = new DebugManager();
    private static final NotificationsManager notifications = new NotificationsManager();
    private static Context appContext;

    private OneSignal() {
    }

    public static void initWithContext(Context context, String appId) {
        appContext = context.getApplicationContext();
        SharedPreferences prefs = prefs();
        if (!prefs.contains("push_subscription_id")) {
            prefs.edit().putString("push_subscription_id", UUID.randomUUID().toString()).apply();
        }
        if (debug.logLevel == LogLevel.VERBOSE) Log.v("OneSignal", "initWithContext " + appId);
    }

    public static UserManager getUser() {
        return User;
    }

    public static DebugManager getDebug() {
        return debug;
    }

    public static NotificationsManager getNotifications() {
        return notifications;
    }

    private static SharedPreferences prefs() {
        if (appContext == null) throw new IllegalStateException("Must call 'initWithContext' before use");
        return appContext.getSharedPreferences("OneSignal", Context.MODE_PRIVATE);
    }

    private static boolean notificationsAllowed() {
        prefs();
        if (Build.VERSION.SDK_INT >= 33 && appContext.checkSelfPermission("android.permission.POST_NOTIFICATIONS")
                != PackageManager.PERMISSION_GRANTED) return false;
        return ((NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
    }

    public static final class DebugManager {
        private LogLevel logLevel = LogLevel.NONE;

        public void setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
        }
    }

    public static final class NotificationsManager {
        private final List<INotificationClickListener> clickListeners = new CopyOnWriteArrayList<>();

        public void addClickListener(INotificationClickListener listener) {
            clickListeners.add(listener);
        }

        public void requestPermission(boolean fallbackToSettings, Continue<Boolean> continuation) {
            continuation.resume(notificationsAllowed());
        }
    }

    public static final class UserManager {
        private final PushSubscription pushSubscription = new PushSubscription();

        public PushSubscription getPushSubscription() {
            return pushSubscription;
        }
    }

    public static final class PushSubscription {
        public String getId() {
            return prefs().getString("push_subscription_id", "");
        }

        public boolean getOptedIn() {
            return prefs().getBoolean("opted_in", true) && notificationsAllowed();
        }

        public void optIn() {
            prefs().edit().putBoolean("opted_in", true).apply();
        }

        public void optOut() {
            prefs().edit().putBoolean("opted_in", false).apply();
        }
    }
}
