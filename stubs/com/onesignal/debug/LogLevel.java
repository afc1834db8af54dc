// Stand-in for OneSignal 5's com.onesignal.debug.LogLevel (see com.onesignal.OneSignal).
package com.onesignal.debug;

public enum LogLevel {
    NONE, VERBOSE
}
