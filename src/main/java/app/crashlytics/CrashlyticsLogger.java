/*
 * Writes messages under one fixed tag through android.util.Log and filters each call by level.
 * Each plain message method passes a null Throwable to its Throwable variant. That variant checks
 * isLoggable before calling the matching Log method. The shared instance returned by getLogger
 * uses the tag FirebaseCrashlytics.
 */
package app.crashlytics;

import android.util.Log;

public class CrashlyticsLogger {

    public static final CrashlyticsLogger CRASHLYTICS_LOGGER = new CrashlyticsLogger("FirebaseCrashlytics");

    public final String tag;
    /**
     * Lowest level that is always logged. It starts at INFO and is public and mutable, so callers
     * can widen or narrow logging at runtime.
     */
    public int level;

    public CrashlyticsLogger(String tag) {
        this.tag = tag;
        this.level = Log.INFO;
    }

    public static CrashlyticsLogger getLogger() {
        return CRASHLYTICS_LOGGER;
    }

    public final boolean isLoggable(int logLevel) {
        // Either test is enough. With level INFO, an ERROR call passes the first check, while a
        // DEBUG call passes only if Log.isLoggable enables DEBUG for this tag.
        return level <= logLevel || Log.isLoggable(tag, logLevel);
    }

    public void debug(String message) {
        debugThrowable(message, null);
    }

    public void debugThrowable(String message, Throwable t) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, message, t);
        }
    }

    public void error(String message) {
        errorThrowable(message, null);
    }

    public void errorThrowable(String message, Throwable t) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, message, t);
        }
    }

    public void info(String message) {
        infoThrowable(message, null);
    }

    public void infoThrowable(String message, Throwable t) {
        if (isLoggable(Log.INFO)) {
            Log.i(tag, message, t);
        }
    }

    public void verbose(String message) {
        verboseThrowable(message, null);
    }

    public void verboseThrowable(String message, Throwable t) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, message, t);
        }
    }

    public void warn(String message) {
        warnThrowable(message, null);
    }

    public void warnThrowable(String message, Throwable t) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, message, t);
        }
    }
}
