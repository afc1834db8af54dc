/*
 * Links user metadata to rollout updates. register wraps the UserMetadata in a RolloutsListener.
 * Once the deferred subscription handler is provided, it registers that listener under the name
 * firebase.
 */
package app.crashlytics;

import deferred.ComponentProvider;
import deferred.DeferredComponent;

import metadata.UserMetadata;

import rollouts.RolloutsSubscriptionHandler;

public class RolloutsRegistrar {
    public final DeferredComponent subscriberProvider;

    public RolloutsRegistrar(DeferredComponent subscriberProvider) {
        this.subscriberProvider = subscriberProvider;
    }

    public void register(UserMetadata userMetadata) {
        // A null metadata only logs a warning and registers nothing.
        if(userMetadata == null) {
            CrashlyticsLogger.getLogger().warn("Didn't successfully register with UserMetadata for rollouts listener");
            return;
        }

        // Created before deferring, so the callback registers this listener even if it runs much
        // later.
        final RolloutsListener rolloutsListener = new RolloutsListener(userMetadata);
        subscriberProvider.whenAvailable(component -> RolloutsRegistrar.registerSubscriber(rolloutsListener, component));
    }

    public static void registerSubscriber(RolloutsListener rolloutsListener, ComponentProvider notifier) {
        ((RolloutsSubscriptionHandler) notifier.get()).register("firebase", rolloutsListener);
        CrashlyticsLogger.getLogger().debug("Registering RemoteConfig Rollouts subscriber");
    }
}
