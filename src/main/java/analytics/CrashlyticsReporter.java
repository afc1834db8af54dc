/*
 * Forwards exceptions and build ids to the reflector held by CrashlyticsHub. A null exception is
 * logged and dropped.
 */
package analytics;

import java.util.List;

import logging.CrashlyticsLogger;

public abstract class CrashlyticsReporter {
    public static void recordException(Throwable exception){
        if (exception == null){
            CrashlyticsLogger.getLogger().warn ("A null value was passed to recordFatalException. Ignoring.");
            return;
        }
        CrashlyticsHub.get().crashlyticsReflector.recordException(exception);
    }

    public static  void setBuildId(String buildId){
        CrashlyticsHub.get().crashlyticsReflector.setCustomKey("com.crashlytics.flutter.build-id.0", buildId);
    }

    public static void setBuildIds(List list){
        // The counter rises before use, so a list of two ids writes keys ending in .1 and .2,
        // leaving .0 for setBuildId. Each element is cast to String.
        int suffix = 0;
        for (Object buildId : list){
            suffix++;
            CrashlyticsHub.get().crashlyticsReflector.setCustomKey("com.crashlytics.flutter.build-id." + suffix, (String) buildId);
        }
    }

}
