// Stand-in for the budiyev code scanner library (com.budiyev.android.codescanner). This is a
// stand-in, not the library; see CodeScanner for how its "camera" works.
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    /** Drops errors. */
    ErrorCallback SUPPRESS = error -> {
    };

    void onError(Throwable error);
}
