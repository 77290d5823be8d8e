// Stand-in for the OneSignal 4.x SDK entry point (com.onesignal.OneSignal). This is a stand-in,
// not the SDK: it keeps the settings it is given and registers with no push server.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    /** The SDK's log levels, lowest detail last. */
    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    private static LOG_LEVEL logCatLevel = LOG_LEVEL.WARN;
    private static LOG_LEVEL visualLevel = LOG_LEVEL.NONE;
    private static Context appContext;
    private static String appId;

    private OneSignal() {
    }

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
        OneSignal.logCatLevel = logCatLevel;
        OneSignal.visualLevel = visualLevel;
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }
}
