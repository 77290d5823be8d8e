// Stand-in for the budiyev code scanner library (com.budiyev.android.codescanner). This is a
// stand-in, not the library; see CodeScanner for how its "camera" works.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
