// Stand-in for the budiyev code scanner library (com.budiyev.android.codescanner). This is a
// stand-in, not the library; see CodeScanner for how its "camera" works.
package com.budiyev.android.codescanner;

public enum ScanMode {
    /** Stop decoding after the first result; startPreview() resumes. */
    SINGLE,
    /** Keep decoding and report every result. */
    CONTINUOUS,
    /** Show the preview, decode nothing. */
    PREVIEW
}
