// Stand-in for SafeDK's com.safedk.android.utils.Logger, which SafeDK's build step inserts into
// apps. This is a stand-in, not the SDK: it logs nothing.
package com.safedk.android.utils;

public final class Logger {
    private Logger() {
    }

    /** SafeDK's call marker before a guarded call; the stand-in drops it. */
    public static void d(String message) {
    }
}
