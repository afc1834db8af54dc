/*
 * Routes analytics connector messages to one of two event listeners. onMessage pulls the event
 * name and its "params" bundle from the message extras. dispatchEvent then sends events whose
 * params carry "_o" equal to "clx" to crashlyticsListener, and all others to defaultListener. Both
 * listeners start null and are set later through the setters. Until then, and for messages with no
 * extras or no name, events are dropped.
 */
package analytics;

import android.os.Bundle;

import logging.CrashlyticsLogger;

import connector.AnalyticsConnector;

import java.util.Locale;

import events.EventListener;

/**
 * Dispatches external messages to the default or the Crashlytics event listener.
 */
public class AnalyticsMessageListener implements AnalyticsConnector.Listener{
    public EventListener crashlyticsListener;
    public EventListener defaultListener;

    @Override
    public void onMessage(int origin, Bundle extras) {
        String logFormat = "Analytics listener received message. ID: %d, Extras: %s";
        CrashlyticsLogger.getLogger().verbose ( String.format(Locale.US, logFormat, origin, extras));
        if (extras == null) {
            return;
        }

        String name = extras.getString("name");
        if (name == null) {
            return;
        }

        // A missing params bundle becomes an empty one, so dispatchEvent can read "_o" and
        // listeners never receive null.
        Bundle params = extras.getBundle("params");
        if (params == null) {
            params = new Bundle();
        }

        dispatchEvent(name, params);
    }

    public void setDefaultListener(EventListener listener) {
        this.defaultListener = listener;
    }

    public void setCrashlyticsListener(EventListener listener) {
        this.crashlyticsListener = listener;
    }

    public final void dispatchEvent(String name, Bundle params) {
        final EventListener listener = "clx".equals(params.getString("_o"))
            ? crashlyticsListener
            : defaultListener;
        dispatch(listener, name, params);
    }

    public static void dispatch(EventListener listener, String name, Bundle params) {
        if (listener == null) {
            return;
        }
        listener.onEvent(name, params);
    }
}
