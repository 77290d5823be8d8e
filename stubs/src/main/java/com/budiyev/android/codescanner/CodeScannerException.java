// Stand-in for the budiyev code scanner library (com.budiyev.android.codescanner). This is a
// stand-in, not the library; see CodeScanner for how its "camera" works.
package com.budiyev.android.codescanner;

public final class CodeScannerException extends RuntimeException {
    public CodeScannerException(String message) {
        super(message);
    }

    public CodeScannerException(String message, Throwable cause) {
        super(message, cause);
    }
}
