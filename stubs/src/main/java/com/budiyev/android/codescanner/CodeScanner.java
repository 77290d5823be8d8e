// Stand-in for the budiyev code scanner (com.budiyev.android.codescanner.CodeScanner). This is a
// stand-in, not the library: there is no camera. Its "camera" reads its frames from an image file:
//
//   system property  codescanner.frame = /path/to/frame.png   (any format BitmapFactory reads)
//
// startPreview() starts taking frames: each frame reads the file again (so a run may replace it),
// decodes its bytes with android.graphics.BitmapFactory and looks for a code in the whole picture with
// ZXing core (MultiFormatReader over an RGBLuminanceSource of its pixels, then over the inverted
// picture, as the library does), limited to the formats set on the scanner.
// - A code found: the com.google.zxing.Result goes to the decode callback. In ScanMode.SINGLE the
//   scanner then stops taking frames until startPreview() is called again; in CONTINUOUS it goes
//   on; in PREVIEW nothing is decoded.
// - No code in the frame: no result; the next frame follows after FRAME_INTERVAL_MS.
// - No property, no such file, or a file that is no image: the error callback gets a
//   CodeScannerException and the preview stops (a camera that cannot be opened).
// Unlike the library (a decoder thread), frames are taken and callbacks called on the main thread
// (posted to the main looper). The front/back camera, flash and zoom are kept but change nothing.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class CodeScanner {
    /** The system property that names the frame file (stand-in only). */
    public static final String FRAME_PROPERTY = "codescanner.frame";
    /** Pause between two frames (stand-in only). */
    public static final long FRAME_INTERVAL_MS = 100L;

    public static final int CAMERA_BACK = -1;
    public static final int CAMERA_FRONT = -2;

    public static final List<BarcodeFormat> ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));
    public static final List<BarcodeFormat> ONE_DIMENSIONAL_FORMATS = Collections.unmodifiableList(Arrays.asList(
            BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
            BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.ITF, BarcodeFormat.RSS_14,
            BarcodeFormat.RSS_EXPANDED, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.UPC_EAN_EXTENSION));
    public static final List<BarcodeFormat> TWO_DIMENSIONAL_FORMATS = Collections.unmodifiableList(Arrays.asList(
            BarcodeFormat.AZTEC, BarcodeFormat.DATA_MATRIX, BarcodeFormat.MAXICODE, BarcodeFormat.PDF_417,
            BarcodeFormat.QR_CODE));

    private final Context context;
    private final CodeScannerView scannerView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable frameTask = this::takeFrame;

    private volatile List<BarcodeFormat> formats = ALL_FORMATS;
    private volatile DecodeCallback decodeCallback;
    private volatile ErrorCallback errorCallback;
    private volatile ScanMode scanMode = ScanMode.SINGLE;
    private volatile AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private volatile int cameraId;
    private volatile boolean flashEnabled;
    private volatile int zoom;
    private volatile boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
        this(context, view, CAMERA_BACK);
    }

    public CodeScanner(Context context, CodeScannerView view, int cameraId) {
        this.context = context;
        this.scannerView = view;
        this.cameraId = cameraId;
    }

    public int getCamera() {
        return cameraId;
    }

    public void setCamera(int cameraId) {
        this.cameraId = cameraId;
    }

    public List<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = Collections.unmodifiableList(new ArrayList<>(formats));
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public ErrorCallback getErrorCallback() {
        return errorCallback;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public AutoFocusMode getAutoFocusMode() {
        return autoFocusMode;
    }

    public void setAutoFocusMode(AutoFocusMode autoFocusMode) {
        this.autoFocusMode = autoFocusMode;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    public int getZoom() {
        return zoom;
    }

    public void setZoom(int zoom) {
        if (zoom < 0) {
            throw new IllegalArgumentException("Zoom value must be greater than or equal to zero");
        }
        this.zoom = zoom;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    /** Starts (or resumes) taking frames. */
    public void startPreview() {
        mainHandler.removeCallbacks(frameTask);
        previewActive = true;
        mainHandler.post(frameTask);
    }

    public void stopPreview() {
        previewActive = false;
        mainHandler.removeCallbacks(frameTask);
    }

    public void releaseResources() {
        stopPreview();
    }

    private void takeFrame() {
        if (!previewActive) return;
        String path = System.getProperty(FRAME_PROPERTY);
        Bitmap frame = null;
        if (path != null && !path.isEmpty() && new File(path).isFile()) {
            try {
                // The file's bytes, not decodeFile: Robolectric's native graphics cannot decode
                // from a file descriptor without extra JVM options.
                byte[] bytes = Files.readAllBytes(new File(path).toPath());
                frame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (IOException e) {
                frame = null;
            }
        }
        if (frame == null) {
            previewActive = false;
            ErrorCallback callback = errorCallback;
            if (callback != null) {
                callback.onError(new CodeScannerException(path == null || path.isEmpty()
                        ? "Unable to access camera: no frame file set (" + FRAME_PROPERTY + ")"
                        : "Unable to access camera: cannot read frame " + path));
            }
            return;
        }
        ScanMode mode = scanMode;
        Result result = mode == ScanMode.PREVIEW ? null : decode(frame, formats);
        frame.recycle();
        if (result != null) {
            if (mode == ScanMode.SINGLE) {
                previewActive = false;
            }
            DecodeCallback callback = decodeCallback;
            if (callback != null) {
                callback.onDecoded(result);
            }
        }
        if (previewActive) {
            mainHandler.postDelayed(frameTask, FRAME_INTERVAL_MS);
        }
    }

    private static Result decode(Bitmap frame, List<BarcodeFormat> formats) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            try {
                return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source.invert())));
            } catch (ReaderException e2) {
                return null;
            }
        } finally {
            reader.reset();
        }
    }
}
