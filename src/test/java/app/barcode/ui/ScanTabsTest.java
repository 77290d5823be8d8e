/*
 * Drives the main screen under Robolectric, feeding it frames from the image file whose path is
 * held in CodeScanner.FRAME_PROPERTY, then waits in real time for the next started screen or
 * toast. Each test builds a PNG with ScanDecodeSaveTest (a QR code or a blank bitmap), starts the
 * screen through startMain and polls with awaitStarted or awaitToast. Both of those advance the
 * paused main looper in 40 ms steps while background threads run. The image-tab tests go through
 * pickAndScan, which answers the picker's chooser with a file URI. The iv-ptt tests point the
 * "url_more_pkg" setting at a local HTTP server (a JDK HttpServer or StandInServer) and check the
 * stored settings afterwards.
 */
package app.barcode.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import app.barcode.ScanDecodeSaveTest;
import app.barcode.list.BarcodeListFragment;
import app.database.DbRepository;
import app.storage.AppSharedPrefStorage;
import app.storage.BaseSharedPrefStorage;
import com.app.data.model.barcode.schema.BarcodeSchema;
import com.app.data.repository.database.model.BarcodeModel;
import com.budiyev.android.codescanner.CodeScanner;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solvador.pro.app.R;
import com.solvador.pro.app.ui.barcode.main.QRMainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Executors;

import standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

/**
 * The two scan tabs inside the main screen: camera frame → saved barcode → result screen, and
 * picked image → saved barcode → result screen; an iv-ptt code goes to the unlock path (Iqr and
 * package servers at the "url_more_pkg" setting) and on to the video section. The main screen is looked up by name, so these
 * tests are skipped while QRMainActivity is not in the build.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTabsTest {
    /**
     * Class names are kept as strings: MAIN is loaded with Class.forName, and RESULT and VID are
     * compared with the class name of a started intent's component.
     */
    private static final String MAIN = "com.solvador.pro.app.ui.barcode.main.QRMainActivity";
    private static final String RESULT = "com.solvador.pro.app.ui.barcode.result.BarcodeResultActivity";
    private static final String VID = "com.solvador.pro.app.ui.vid.main.VidMainActivity";
    /**
     * The text encoded in the QR images of the URL tests; assertSavedUrlResult expects it back
     * with the URL schema.
     */
    private static final String URL = "https://example.com/qr";

    @After
    public void clearFrame() {
        // System properties last for the whole JVM, so the frame path a test sets is cleared here;
        // otherwise the next test could decode the previous test's frame.
        System.clearProperty(CodeScanner.FRAME_PROPERTY);
    }

    /**
     * Sets the frame path and grants the camera and image-reading permissions before
     * buildActivity, so both are in place by the time setup() brings the screen to resumed.
     */
    private static Activity startMain(File frame) throws Exception {
        // Throws ClassNotFoundException if MAIN is not on the classpath, and asSubclass throws
        // ClassCastException if the class is not an Activity.
        Class<? extends Activity> main = Class.forName(MAIN).asSubclass(Activity.class);
        System.setProperty(CodeScanner.FRAME_PROPERTY, frame.getAbsolutePath());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        return Robolectric.buildActivity(main).setup().get();
    }

    /**
     * Runs the main looper (and lets the use cases' IO threads work) until a screen is started or
     * [millis] of real time have passed.
     */
    private static Intent awaitStarted(Activity activity, long millis) throws Exception {
        // Each pass advances the paused main looper by 40 ms of simulated time and sleeps 10 ms of
        // real time so IO threads can post back; with millis 5000 that is at most 500 passes
        // before null is returned.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            Thread.sleep(10);
            // getNextStartedActivity removes the intent it returns, so a later call sees only
            // screens started after this one.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    /**
     * A positive id shows the barcode in the "result_barcode" extra came back from a database
     * insert, not just from the decoder.
     */
    private static void assertSavedUrlResult(Intent next) {
        assertNotNull("no screen opened", next);
        assertEquals(RESULT, next.getComponent().getClassName());
        BarcodeModel barcode = next.getParcelableExtra("result_barcode");
        assertNotNull(barcode);
        assertTrue(barcode.getId() > 0);
        assertEquals(URL, barcode.getText());
        assertEquals(BarcodeSchema.URL, barcode.getSchema());
    }

    @Test
    public void cameraFrameWithUrlCodeSavesAndOpensResult() throws Exception {
        Activity main = startMain(ScanDecodeSaveTest.png(ScanDecodeSaveTest.qrBitmap(URL)));
        assertSavedUrlResult(awaitStarted(main, 5000));
        // Vibrator pattern {0, 350} means no delay and then 350 ms of vibration, recorded by the
        // shadow when the scan succeeds.
        assertArrayEquals(new long[] {0, 350}, shadowOf(main.getSystemService(Vibrator.class)).getPattern());
    }

    @Test
    public void vibrateSettingOffScansWithoutVibrating() throws Exception {
        // The setting is stored before the screen starts, so it is already in place when the scan
        // result arrives; with vibrate off the shadow records no pattern, hence null.
        new AppSharedPrefStorage(new BaseSharedPrefStorage(RuntimeEnvironment.getApplication())).put("vibrate", false);
        Activity main = startMain(ScanDecodeSaveTest.png(ScanDecodeSaveTest.qrBitmap(URL)));
        assertSavedUrlResult(awaitStarted(main, 5000));
        assertNull(shadowOf(main.getSystemService(Vibrator.class)).getPattern());
    }

    @Test
    public void cameraFrameWithoutCodeOpensNothing() throws Exception {
        // A blank frame decodes to nothing; 1500 ms of polling with no started screen is taken to
        // mean no code was reported.
        Activity main = startMain(ScanDecodeSaveTest.png(ScanDecodeSaveTest.blankBitmap()));
        assertNull(awaitStarted(main, 1500));
    }

    @Test
    public void unreadableCameraShowsErrorAndRestartsPreview() throws Exception {
        // A path to no file makes the frame unreadable, which the screen reports with the
        // info_barcode_error toast.
        Activity main = startMain(new File("/no/such/frame.png"));
        assertEquals(main.getString(R.string.info_barcode_error), awaitToast(5000));
        // The preview restarts 200 ms after the error; a readable frame is then decoded.
        System.setProperty(CodeScanner.FRAME_PROPERTY,
                ScanDecodeSaveTest.png(ScanDecodeSaveTest.qrBitmap(URL)).getAbsolutePath());
        assertSavedUrlResult(awaitStarted(main, 5000));
    }

    @Test
    public void zoomFlashAndCameraButtonsActOnTheScanner() throws Exception {
        // Registers one back-facing camera with id 0 and gives it a zoom range of 0 to 12 through
        // its parameters, all before the main screen starts.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera camera = Camera.open(0);
        Camera.Parameters parameters = camera.getParameters();
        parameters.set("max-zoom", 12);
        parameters.set("zoom", 0);
        camera.setParameters(parameters);
        camera.release();

        Activity main = startMain(ScanDecodeSaveTest.png(ScanDecodeSaveTest.blankBitmap()));
        shadowOf(Looper.getMainLooper()).idle();
        SeekBar seekBar = main.findViewById(R.id.zoom_seek_bar);
        assertEquals(View.VISIBLE, main.findViewById(R.id.zoom_layout).getVisibility());
        // The SeekBar maximum follows the max-zoom of 12 set above.
        assertEquals(12, seekBar.getMax());
        // Zoom steps worked through: in goes 0→5, then 5→10 and 10→15, which is clamped to 12; out
        // from 12 gives 7, so each tap moves the zoom by 5.
        app.Finger.tap(main.findViewById(R.id.btn_zoom_in));
        assertEquals(5, seekBar.getProgress());
        app.Finger.tap(main.findViewById(R.id.btn_zoom_in));
        app.Finger.tap(main.findViewById(R.id.btn_zoom_in));
        assertEquals(12, seekBar.getProgress()); // clamped to the camera's maximum
        app.Finger.tap(main.findViewById(R.id.btn_zoom_out));
        assertEquals(7, seekBar.getProgress());

        // The flash icon offers the state that a tap turns to, so each tap changes it; the front camera (none here) has no zoom.
        ImageView flash = main.findViewById(R.id.btn_flash);
        assertEquals(R.drawable.ic_flash_on_24dp, shadowOf(flash.getDrawable()).getCreatedFromResId());
        app.Finger.tap(flash);
        assertEquals(R.drawable.ic_flash_off_24dp, shadowOf(flash.getDrawable()).getCreatedFromResId());
        app.Finger.tap(flash);
        assertEquals(R.drawable.ic_flash_on_24dp, shadowOf(flash.getDrawable()).getCreatedFromResId());
        app.Finger.tap(main.findViewById(R.id.btn_switch_camera));
        assertEquals(View.GONE, main.findViewById(R.id.zoom_layout).getVisibility());
    }

    @Test
    public void aCodeScannedAfterARoundOfTabsShowsInTheOneHistoryList() throws Exception {
        // A blank frame keeps any scan from finishing while the history, setting, create and
        // scan-image tabs are visited, ending on history so that tab is built before any code
        // exists.
        Activity main = startMain(ScanDecodeSaveTest.png(ScanDecodeSaveTest.blankBitmap()));
        shadowOf(Looper.getMainLooper()).idle();
        for (int tab : new int[] {R.id.action_history, R.id.action_setting, R.id.action_create, R.id.action_scan_image, R.id.action_history}) {
            app.Finger.tap(main.findViewById(tab));
        }
        // The readable frame is swapped in only after the round of tabs; returning to the scan tab
        // then lets it be decoded.
        System.setProperty(CodeScanner.FRAME_PROPERTY, ScanDecodeSaveTest.png(ScanDecodeSaveTest.qrBitmap(URL)).getAbsolutePath());
        app.Finger.tap(main.findViewById(R.id.action_scan));
        assertSavedUrlResult(awaitStarted(main, 5000));
        app.Finger.tap(main.findViewById(R.id.action_history));
        // Index 3 of the activity's fragment list must be the history tabs fragment, or the cast
        // fails.
        MyCodeTabsFragment history = (MyCodeTabsFragment) ((QRMainActivity) main).getFragmentList().get(3);
        java.util.List<BarcodeListFragment> lists = new java.util.ArrayList<>();
        // Only children tagged TAG_FR_CHILD_ALL_CODE are collected; exactly one must exist, so
        // repeat visits to the history tab must not add a second all-codes list.
        for (androidx.fragment.app.Fragment f : history.getChildFragmentManager().getFragments()) {
            if ("TAG_FR_CHILD_ALL_CODE".equals(f.getTag())) lists.add((BarcodeListFragment) f);
        }
        assertEquals(1, lists.size());
        BarcodeListFragment all = lists.get(0);
        // Polls for up to 3 s until the list fragment has loaded rows; the scanned code must then
        // be its only row.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end
                && (all.getListModels() == null || all.getListModels().isEmpty()); Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        }
        assertEquals(1, all.getListModels().size());
        assertEquals(URL, all.getListModels().get(0).getText());
    }

    /** Scan-image tab: picks [image] through the picker and presses scan. */
    private static Activity pickAndScan(File image) throws Exception {
        // A blank frame keeps the camera tab from opening any screen while the image tab is in
        // use.
        Activity main = startMain(ScanDecodeSaveTest.png(ScanDecodeSaveTest.blankBitmap()));
        BottomNavigationView nav = main.findViewById(R.id.bottom_nav);
        // the menu comes with the main screen, so its id is looked up by name
        nav.setSelectedItemId(main.getResources().getIdentifier("action_scan_image", "id", main.getPackageName()));
        // Idles the main looper so the tab switch completes and the select-image button is in the
        // view tree.
        shadowOf(Looper.getMainLooper()).idle();
        return pickAndScan(main, image);
    }

    /** On the scan-image tab: selects the image through the picker and taps scan. */
    private static Activity pickAndScan(Activity main, File image) {
        app.Finger.tap(main.findViewById(R.id.btn_select_image));
        // The button starts a chooser for a result; the GET_CONTENT intent it wraps is checked to
        // ask for any image type.
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).getNextStartedActivity(); // the chooser, also in the started list
        Intent picker = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        // Answers the chooser with RESULT_OK and the file's URI as data, as a picker would; idling
        // then lets the screen take the image and show the scan button.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        shadowOf(Looper.getMainLooper()).idle();
        View scan = main.findViewById(R.id.btn_scan_qr);
        assertEquals(View.VISIBLE, scan.getVisibility());
        app.Finger.tap(scan);
        return main;
    }

    @Test
    public void pickedImageWithCodeSavesAndOpensResult() throws Exception {
        File image = ScanDecodeSaveTest.png(ScanDecodeSaveTest.qrBitmap(URL));
        Activity main = pickAndScan(image);
        assertSavedUrlResult(awaitStarted(main, 8000));
        // The same picture picked and scanned again is read again.
        assertSavedUrlResult(awaitStarted(pickAndScan(main, image), 8000));
    }

    /** Runs the main looper until a toast shows or [millis] of real time have passed. */
    private static CharSequence awaitToast(long millis) throws Exception {
        // Polls the same way as awaitStarted but stops at the first toast; ShadowToast keeps the
        // latest toast text, which is null when no toast was shown.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            Thread.sleep(10);
            if (ShadowToast.getTextOfLatestToast() != null) break;
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void pickedImageWithoutCodeShowsErrorAndOpensNothing() throws Exception {
        Activity main = pickAndScan(ScanDecodeSaveTest.png(ScanDecodeSaveTest.blankBitmap()));
        // A picture with no code gives the info_read_qr_error toast, not the camera path's
        // info_barcode_error.
        assertEquals(main.getString(R.string.info_read_qr_error), awaitToast(10000));
        assertNull(shadowOf(main).getNextStartedActivity());
        DbRepository db = new DbRepository(main);
        // searchBarcodes(null, null) returns every row, so a size of 0 shows nothing was saved;
        // the query runs on an executor thread rather than the test thread.
        assertEquals(0, Executors.newSingleThreadExecutor().submit(() -> db.searchBarcodes(null, null).size()).get().intValue());
    }

    /**
     * A code with the iv-ptt scheme; the tests that use it differ in the is_iv_ptt setting and in
     * whether servers answer.
     */
    private static final String IV_PTT = "iv-ptt://host.example?data=payload";

    @Test
    public void pickedIvPttImageWithTheSectionOffIsAnErrorAndTheLoadingCloses() throws Exception {
        // With is_iv_ptt unset the code is refused, and the latest dialog, the loading shown
        // during the scan, must be closed again after the error.
        Activity main = pickAndScan(ScanDecodeSaveTest.png(ScanDecodeSaveTest.qrBitmap(IV_PTT)));
        assertEquals(main.getString(R.string.info_barcode_error), awaitToast(10000));
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ivPttCodeWithTheSectionOffIsAnError() throws Exception {
        Activity main = startMain(ScanDecodeSaveTest.png(ScanDecodeSaveTest.qrBitmap(IV_PTT)));
        assertEquals(main.getString(R.string.info_barcode_error), awaitToast(5000));
        // The refused code opens no screen, so the camera path also ends at the toast.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void ivPttCodeWithTheSectionOnUnlocksTheVideoSection() throws Exception {
        // Binds the JDK HTTP server to a free port on loopback; the chosen port is read back for
        // the url_more_pkg setting.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Each route answers any request with a fixed JSON body: /getIqr gives the host and name
        // the code resolves to, and /getIptvApp gives the package's api key, sha1 and version
        // code.
        String[][] routes = {
                {"/getIqr", "{\"status\":200,\"datas\":[{\"ivPttHost\":\"pkg.example\",\"ivPttName\":\"My TV\",\"ivPttInfo\":\"info\"}]}"},
                {"/getIptvApp", "{\"status\":200,\"datas\":[{\"apiKey\":\"k\",\"sha1\":\"s\",\"versionCode\":3}]}"}};
        for (String[] route : routes) {
            server.createContext(route[0], exchange -> {
                byte[] body = route[1].getBytes(StandardCharsets.UTF_8);
                // Sends status 200 with the exact body length, then close() ends the exchange so
                // the client gets a complete response.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
        }
        server.start();
        try {
            AppSharedPrefStorage prefs = new AppSharedPrefStorage(new BaseSharedPrefStorage(RuntimeEnvironment.getApplication()));
            // is_iv_ptt turns the section on; without it the same code is an error, as the tests
            // above show.
            prefs.put("is_iv_ptt", true);
            prefs.put("url_more_pkg", "http://127.0.0.1:" + server.getAddress().getPort());
            Activity main = startMain(ScanDecodeSaveTest.png(ScanDecodeSaveTest.qrBitmap(IV_PTT)));
            Intent next = awaitStarted(main, 10000);
            assertNotNull("no screen opened", next);
            // Success opens the video screen titled with the ivPttName from /getIqr, finishes the
            // main screen and leaves the settings configured.
            assertEquals(VID, next.getComponent().getClassName());
            assertEquals("My TV", next.getStringExtra("title"));
            assertTrue(main.isFinishing());
            assertTrue(prefs.isConfigured());
        } finally {
            // stop(0) in finally frees the port even when an assertion fails, without waiting for
            // open exchanges.
            server.stop(0);
        }
    }

    /** An iv-ptt code for the stand-in server's key, as AesDecryptor reads it: Base64("<b64 cipher>:<b64 iv>"). */
    static String ivPttCode(String host, String record) throws Exception {
        // Encrypts with AES/CBC and PKCS5 padding under StandInServer.IV_KEY with a fresh random
        // 16-byte IV, so two calls with the same record give different codes.
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] iv = new byte[16];
        new java.security.SecureRandom().nextBytes(iv);
        // ISO_8859_1 maps each char of the key to one byte, so the key's length in chars is its
        // AES key size in bytes; init throws if that is not 16, 24 or 32.
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                StandInServer.IV_KEY.getBytes(StandardCharsets.ISO_8859_1), "AES"), new javax.crypto.spec.IvParameterSpec(iv));
        java.util.Base64.Encoder b64 = java.util.Base64.getEncoder();
        String inner = b64.encodeToString(cipher.doFinal(record.getBytes(StandardCharsets.UTF_8))) + ":" + b64.encodeToString(iv);
        // The Base64 of "<cipher>:<iv>" becomes the data query value after the given host.
        return "iv-ptt://" + host + "?data=" + b64.encodeToString(inner.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Turns the section on, points url_more_pkg at the server and stores the same key ivPttCode
     * encrypts with, so codes built by ivPttCode can be opened locally.
     */
    private static AppSharedPrefStorage unlockSettings(StandInServer server) {
        AppSharedPrefStorage prefs = new AppSharedPrefStorage(new BaseSharedPrefStorage(RuntimeEnvironment.getApplication()));
        prefs.put("is_iv_ptt", true);
        prefs.put("url_more_pkg", server.url());
        prefs.put("abc_xyz_iv_key", StandInServer.IV_KEY);
        return prefs;
    }

    @Test
    public void ivPttCodeTheLocalKeyOpensStoresThePackageAndOpensTheVideoSection() throws Exception {
        try (StandInServer server = StandInServer.start(0)) {
            AppSharedPrefStorage prefs = unlockSettings(server);
            // ivPttHost in the record is the server's own URL, which the test later expects back
            // under url_enp.
            String code = ivPttCode("tv.local", "{\"ivPttHost\":\"" + server.url() + "\",\"ivPttName\":\"Local TV\",\"ivPttInfo\":\"i\"}");
            Activity main = startMain(ScanDecodeSaveTest.png(ScanDecodeSaveTest.qrBitmap(code)));
            Intent next = awaitStarted(main, 10000);
            assertNotNull("no screen opened", next);
            assertEquals(VID, next.getComponent().getClassName());
            assertEquals("Local TV", next.getStringExtra("title"));
            assertTrue(prefs.isConfigured());
            // After unlocking, url_enp holds the record's host and a_key holds the api key the
            // server returned.
            assertEquals(server.url(), prefs.get("url_enp", kotlin.jvm.JvmClassMappingKt.getKotlinClass(String.class), null));
            assertEquals("stand-in-key", prefs.get("a_key", kotlin.jvm.JvmClassMappingKt.getKotlinClass(String.class), null));
        }
    }

    @Test
    public void ivPttCodeNeitherTheKeyNorTheServerKnowsStoresNothingAndShowsTheError() throws Exception {
        try (StandInServer server = StandInServer.start(0)) {
            AppSharedPrefStorage prefs = unlockSettings(server);
            // This data value was not made by ivPttCode, so the local key cannot yield a record
            // from it, and the test expects the server lookup to fail as well.
            Activity main = startMain(ScanDecodeSaveTest.png(ScanDecodeSaveTest.qrBitmap("iv-ptt://tv.local?data=unknown")));
            assertEquals(main.getString(R.string.info_barcode_error), awaitToast(10000));
            assertNull(shadowOf(main).getNextStartedActivity());
            assertFalse(prefs.isConfigured());
            DbRepository db = new DbRepository(main);
            // A countVidCodes of 0 shows no video code row was saved for the refused code.
            assertEquals(0, Executors.newSingleThreadExecutor().submit(db::countVidCodes).get().intValue());
        }
    }
}
