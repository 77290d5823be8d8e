// Stand-in for the MyTracker analytics SDK entry point (com.my.tracker.MyTracker). This is a
// stand-in, not the SDK: it records the tracker id and sends nothing.
package com.my.tracker;

import android.app.Application;

public final class MyTracker {
    private static boolean debugMode;
    private static String sdkKey;

    private MyTracker() {
    }

    public static void setDebugMode(boolean debugMode) {
        MyTracker.debugMode = debugMode;
    }

    public static void initTracker(String sdkKey, Application application) {
        MyTracker.sdkKey = sdkKey;
    }
}
