package analytics;

import deferred.DeferredConnector;
import deferred.DeferredValue;

import android.os.Bundle;

import logging.CrashlyticsLogger;

import connector.AnalyticsConnector;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import events.ConnectorWrapper;
import events.EventLogger;
import events.FirebaseListener;
import events.NoOpEventLogger;
import events.TimeoutEventLogger;

import listeners.AnalyticsListener;
import listeners.ListenerDelegate;
import listeners.NoOpDelegate;

/**
 * A bridge between Firebase Analytics and Crashlytics.
 */
public class AnalyticsBridge {
    /**
     * Listeners that arrived while the delegate was still the no-op one. Guarded by this, and
     * replayed into the real delegate when Analytics becomes available.
     */
    public final List pendingListeners;
    public final DeferredConnector deferredConnector;
    /**
     * Volatile so logEvent can read the latest logger without taking the lock; it is swapped once,
     * in onAnalyticsAvailable.
     */
    public volatile EventLogger eventLogger;
    public volatile ListenerDelegate listener;

    /**
     * Constructs a new bridge with a given {@link DeferredConnector}. Any {@link AnalyticsListener}
     * registered using {@link #createListener} is held back until the connector is
     * completed. Any event logged through a logger obtained from {@link #createEventListener} will
     * be ignored until the connector is completed.
     *
     * @param deferredConnector DeferredConnector which will contain the backing
     *        AnalyticsConnector when it is available.
     */
    public AnalyticsBridge(DeferredConnector deferredConnector) {
        this(deferredConnector, new NoOpDelegate(), new NoOpEventLogger());
    }

    public AnalyticsBridge(
        DeferredConnector deferredConnector,
        ListenerDelegate listener,
        EventLogger eventLogger) {
        this.deferredConnector = deferredConnector;
        this.listener = listener;
        this.pendingListeners = new ArrayList();
        this.eventLogger = eventLogger;
        // Fields are assigned before this call, so the callback sees them set even if the
        // connector is already available and it runs at once.
        whenAvailable();
    }

    /**
     * Attempts to register a message listener with Firebase Analytics for the Crashlytics
     * origin, falling back to the legacy origin.
     *
     * @param analyticsConnector The backing Analytics library.
     * @param listener The listener which will receive messages from Analytics.
     * @return Registration if successful, null otherwise.
     */
    public static AnalyticsConnector.Registration registerCrashlyticsListener(
        AnalyticsConnector analyticsConnector, AnalyticsMessageListener listener) {
        // The "clx" origin is tried first and "crash" only if that fails. Null is returned when
        // both registrations fail.
        AnalyticsConnector.Registration registration =  analyticsConnector.registerListener("clx", listener);
        if (registration == null) {
            CrashlyticsLogger.getLogger().debug("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            registration =  analyticsConnector.registerListener("crash", listener);

            if (registration != null) {
                CrashlyticsLogger.getLogger().warn (
                        "A new version of the Google Analytics for Firebase SDK is now available."
                                + " For improved performance and compatibility with Crashlytics, please update "
                                + "to the latest version.");
            }
        }
        return registration;
    }

    /**
     * Registers a callback that runs once the underlying {@link DeferredConnector} becomes available.
     */
    public final void whenAvailable() {
        deferredConnector.whenAvailable(this::onAnalyticsAvailable);
    }

    /**
     * Returns a {@link EventLogger} which can be used to pass events to the backing
     * Firebase Analytics library once it is available.
     */
    public EventLogger createEventListener() {
        return this::logEvent;
    }

    public ListenerDelegate createListener() {
        return this::addListener;
    }

    /**
     * Forwards the event to the current event logger.
     *
     * @param name Name of the event to log.
     * @param extras Metadata passed along as data associated with the event.
     */
    public final void logEvent(String name, Bundle extras) {
        // Before Analytics is available this is the no-op logger, so events logged then are
        // dropped rather than queued.
        eventLogger.logEvent(name, extras);
    }

    /**
     * If the analytics connector is not yet open, this adds the listener to a list to be registered
     * when the connector is created.
     * <p>
     * In every case the listener is passed on to the current delegate.
     */
    public final void addListener(AnalyticsListener analyticsListener) {
        // If we have not yet made a connection to Firebase Analytics hold onto the listeners
        // registered by consumers so they can be registered when one becomes available.
        synchronized (this) {
            // Check and add share the lock with the swap in onAnalyticsAvailable, so a listener
            // added during the swap is either queued and replayed or given to the new delegate,
            // never lost.
            if (this.listener instanceof NoOpDelegate) {
                this.pendingListeners.add(analyticsListener);
            }
            // With the no-op delegate this call has no lasting effect. The copy queued above is
            // what reaches the real delegate later.
            this.listener.accept(analyticsListener);
        }
    }

    /**
     * Once Firebase Analytics becomes available, this registers an {@link AnalyticsMessageListener}
     * with it. On success the pending listeners are handed to a {@link FirebaseListener}, which
     * then replaces the no-op delegate, and events are logged through a {@link TimeoutEventLogger}.
     */
    public final void onAnalyticsAvailable(DeferredValue analyticsDeferred) {
        CrashlyticsLogger.getLogger().debug("AnalyticsConnector now available.");
        AnalyticsConnector analyticsConnector = (AnalyticsConnector) analyticsDeferred.get();
        final ConnectorWrapper wrapper = new ConnectorWrapper(analyticsConnector);
        final AnalyticsMessageListener analyticsConnectorListener = new AnalyticsMessageListener();
        AnalyticsConnector.Registration registration =
            registerCrashlyticsListener(analyticsConnector, analyticsConnectorListener);

        if (registration != null) {
            CrashlyticsLogger.getLogger().debug("Registered Firebase Analytics listener.");
            final FirebaseListener listener = new FirebaseListener();
            final TimeoutEventLogger timeoutLogger =
                new TimeoutEventLogger(wrapper, 500, TimeUnit.MILLISECONDS);

            // Replay and delegate swap happen under one lock so addListener cannot slip in between
            // them.
            synchronized (this) {
                for (AnalyticsListener pending : (List<AnalyticsListener>) this.pendingListeners) {
                    listener.accept(pending);
                }
                analyticsConnectorListener.setDefaultListener(listener);
                // Events whose "_o" param is "clx" go to this logger; each call waits at most 500
                // ms.
                analyticsConnectorListener.setCrashlyticsListener(timeoutLogger);
                this.listener = listener;
                this.eventLogger = timeoutLogger;
            }
        } else {
            // On failure both delegates stay no-op, so listeners keep being queued and events keep
            // being dropped.
            CrashlyticsLogger.getLogger().warn("Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }
}
