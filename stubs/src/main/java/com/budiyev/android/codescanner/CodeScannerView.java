// Stand-in for the budiyev code scanner library (com.budiyev.android.codescanner). This is a
// stand-in, not the library; see CodeScanner for how its "camera" works.
// The view only holds the place of the camera preview: it draws no preview, frame or buttons.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
