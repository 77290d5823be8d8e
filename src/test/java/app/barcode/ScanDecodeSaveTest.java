/*
 * Draws real QR codes into bitmaps with ZXing and sends them through both decode routes, then
 * through parsing and saving. For the camera route the frame is written as a PNG and its path is
 * set in the system property named by CodeScanner.FRAME_PROPERTY, and the test steps the main
 * looper through several frame intervals. For the picked-image route the bitmap goes straight to
 * BarcodeImageUtils. Decoded results go to BarcodeParseViewModel.parseResult with a real database,
 * and the test polls its barcode LiveData for the saved row; blank white images check that neither
 * route reports a code.
 */
package app.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import app.barcode.viewmodel.BarcodeParseViewModel;
import app.database.DbRepository;
import app.scan.config.ScanConfig;
import app.share.BarcodeImageUtils;
import app.storage.AppSharedPrefStorage;
import app.storage.BaseSharedPrefStorage;
import api.IqrApiRepository;
import com.app.data.model.barcode.schema.BarcodeSchema;
import com.app.data.repository.database.model.BarcodeModel;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.ScanMode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The scan tabs' decode → parse → save chain on real pixels: a camera frame read by the code
 * scanner, a picked image read by BarcodeImageUtils, then BarcodeParseViewModel.parseResult.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanDecodeSaveTest {
    /**
     * A URL payload, so parsing should give the saved code the URL schema.
     */
    private static final String URL = "https://example.com/qr";

    @After
    public void clearFrame() {
        // Clears the frame path after each test, so a later scanner cannot read a file left by
        // this one.
        System.clearProperty(CodeScanner.FRAME_PROPERTY);
    }

    public static Bitmap qrBitmap(String text) throws Exception {
        // Encodes at 240 x 240, the same size as the bitmap, so every pixel below maps to one
        // matrix cell.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // Set cells become black and the rest white, the contrast the decoders read.
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    public static Bitmap blankBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        // An all-white frame with nothing to decode.
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }

    public static File png(Bitmap bitmap) throws Exception {
        // The scanner reads the frame by path, so it must be on disk; the file is deleted when the
        // JVM exits.
        File file = File.createTempFile("frame", ".png");
        file.deleteOnExit();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect and the pixels are kept exactly.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        Files.write(file.toPath(), bytes.toByteArray());
        return file;
    }

    private static List<Result> scanFrame(File frame) {
        System.setProperty(CodeScanner.FRAME_PROPERTY, frame.getAbsolutePath());
        Context context = RuntimeEnvironment.getApplication();
        List<Result> results = new ArrayList<>();
        CodeScanner scanner = new CodeScanner(context, new CodeScannerView(context));
        // Every decode is appended through the callback, so the list size shows how many decodes
        // happened.
        scanner.setDecodeCallback(results::add);
        scanner.setScanMode(ScanMode.SINGLE);
        // Uses the app's own format list, so the scanner reads only the formats the app accepts.
        scanner.setFormats(ScanConfig.getBarcodeFormats());
        scanner.startPreview();
        // Five frame intervals give the scanner several frames to read; in SINGLE mode it stops
        // after the first decode.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(CodeScanner.FRAME_INTERVAL_MS));
        }
        scanner.stopPreview();
        return results;
    }

    private static BarcodeModel parseAndSave(Result result) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Each call gets fresh prefs, a database and a view model wired like those of the scan
        // tabs.
        AppSharedPrefStorage prefs = new AppSharedPrefStorage(new BaseSharedPrefStorage(context));
        DbRepository db = new DbRepository(context);
        BarcodeParseViewModel viewModel = new BarcodeParseViewModel(
                new SaveBarcodeUseCase(db, prefs), new FetchIqrUseCase(new IqrApiRepository(prefs), prefs));
        viewModel.parseResult(result);
        // Polls up to 10 s, draining the main looper every 10 ms, until the saved barcode is
        // posted.
        for (long end = System.currentTimeMillis() + 10000;
                viewModel.getBarcode().getValue() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BarcodeModel saved = viewModel.getBarcode().getValue();
        assertNotNull("no barcode saved", saved);
        assertTrue(saved.getId() > 0); // the id of the inserted row
        return saved;
    }

    @Test
    public void cameraFrameWithUrlCodeIsSavedAsUrl() throws Exception {
        List<Result> results = scanFrame(png(qrBitmap(URL)));
        assertEquals(1, results.size()); // SINGLE mode: one decode, then the scanner waits
        BarcodeModel saved = parseAndSave(results.get(0));
        assertEquals(URL, saved.getText());
        assertEquals(BarcodeSchema.URL, saved.getSchema());
        assertEquals(BarcodeFormat.QR_CODE, saved.getFormat());
    }

    @Test
    public void cameraFrameWithoutCodeGivesNoResult() throws Exception {
        assertTrue(scanFrame(png(blankBitmap())).isEmpty());
    }

    @Test
    public void pickedImageWithCodeDecodesAndSaves() throws Exception {
        // The picked-image route skips the scanner and decodes the bitmap in memory.
        Result result = BarcodeImageUtils.INSTANCE.decodeBarcode(qrBitmap(URL));
        assertNotNull(result);
        assertEquals(BarcodeSchema.URL, parseAndSave(result).getSchema());
    }

    @Test
    public void pickedImageWithoutCodeDecodesToNull() {
        // A blank image decodes to null rather than throwing.
        assertNull(BarcodeImageUtils.INSTANCE.decodeBarcode(blankBitmap()));
    }
}
