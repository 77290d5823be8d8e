/*
 * Checks the database layer and its use cases directly, without screens. Codes go in through
 * SaveBarcodeUseCase or DbRepository.insertBarcode, then are read back, searched, updated, deleted
 * and linked to a BranoDex package row. Each repository call and use case runs on the RxJava io
 * scheduler while the test blocks for its first value. Every test gets a fresh repository over the
 * application context, closed afterwards, and reads the stored has_vid_code setting through
 * AppSharedPrefStorage.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.barcode.BarcodeInput;
import app.barcode.CheckBarcodeSavedUseCase;
import app.barcode.CountBarcodeUseCase;
import app.barcode.LoadBranoDexUseCase;
import app.barcode.SaveBarcodeUseCase;
import app.storage.AppSharedPrefStorage;
import app.storage.BaseSharedPrefStorage;
import com.app.data.model.PackageModel;
import com.app.data.model.barcode.ParsedBarcodeModel;
import com.app.data.model.barcode.schema.BarcodeSchema;
import com.app.data.repository.database.model.BarcodeModel;
import com.app.data.repository.database.model.BranoDexModel;
import com.app.domain.entity.AppResult;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.concurrent.Callable;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Scanned codes saved, searched, updated, deleted and linked to a package, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeDataTest {
    private DbRepository repo;
    private AppSharedPrefStorage prefs;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        repo = new DbRepository(context);
        prefs = new AppSharedPrefStorage(new BaseSharedPrefStorage(context));
    }

    @After
    public void tearDown() {
        // Releases the database opened in setUp after each test.
        repo.close();
    }

    // Room refuses the main thread, so the use case runs on the io scheduler as it does in the app.
    private static <T> T run(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).blockingFirst();
    }

    private static <T> T io(Callable<T> call) {
        return run(Observable.fromCallable(call));
    }

    private ParsedBarcodeModel scan(String text, BarcodeFormat format, BarcodeSchema expected) {
        // A zxing Result with no raw bytes, no result points and timestamp 1000; the
        // error-correction metadata "M" must come back on the saved row.
        Result result = new Result(text, null, null, format, 1000L);
        result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, "M");
        BarcodeInput input = new BarcodeInput();
        input.setResult(result);
        // A positive id confirms the insert; the row is then found among all rows by that id to
        // check the schema the use case detected.
        BarcodeModel saved = run(new SaveBarcodeUseCase(repo, prefs).buildObservable(input));
        assertTrue(saved.getId() > 0);
        for (BarcodeModel row : io(() -> repo.getAllBarcodes())) {
            if (row.getId() == saved.getId()) {
                assertEquals(expected, row.getSchema());
                assertEquals(format, row.getFormat());
                assertEquals(text, row.getText());
                assertEquals("M", row.getErrorCorrectionLevel());
                return new ParsedBarcodeModel(row);
            }
        }
        // Reached only when no stored row has the saved id.
        throw new AssertionError("row not found: " + text);
    }

    private BarcodeModel model(String text, BarcodeFormat format, BarcodeSchema schema, boolean isVid) {
        // Rows built directly for insertBarcode: id 0, no name, date 1 and every flag false except
        // the video flag passed in.
        return new BarcodeModel(0L, null, text, text, format, schema, 1L, 0L, false, false, isVid, null, null);
    }

    @Test
    public void scannedCodeOfEachSchemaSavesAndReadsBack() {
        assertEquals("https://example.org/a", scan("https://example.org/a", BarcodeFormat.QR_CODE, BarcodeSchema.URL).getUrl());

        // The WIFI string's T, S and H fields come back as the auth type, the network name and the
        // hidden flag.
        ParsedBarcodeModel wifi = scan("WIFI:T:WPA;S:Home;P:secret;H:true;;", BarcodeFormat.QR_CODE, BarcodeSchema.WIFI);
        assertEquals("Home", wifi.getNetworkName());
        assertEquals("WPA", wifi.getNetworkAuthType());
        assertEquals(Boolean.TRUE, wifi.isHidden());

        ParsedBarcodeModel card = scan("BEGIN:VCARD\nVERSION:3.0\nN:Doe;Jane\nTEL:+123\nEMAIL:jane@example.org\nEND:VCARD",
                BarcodeFormat.QR_CODE, BarcodeSchema.V_CARD);
        assertEquals("Jane", card.getFirstName());
        assertEquals("Doe", card.getLastName());
        assertEquals("+123", card.getPhone());
        assertEquals("jane@example.org", card.getEmail());

        ParsedBarcodeModel geo = scan("geo:48.85,2.35?q=Paris", BarcodeFormat.QR_CODE, BarcodeSchema.GEO);
        assertEquals("geo:48.85,2.35?q=Paris", geo.getGeoUri());
        // The formatted geo text puts the coordinates, comma-separated, on the first line and the
        // q label on the next.
        assertEquals("48.85, 2.35\nParis", geo.getFormattedText());

        assertEquals("hello", scan("hello", BarcodeFormat.QR_CODE, BarcodeSchema.TEXT).getFormattedText());

        // A UPC_A code of digits keeps the TEXT schema but still counts as a product barcode.
        ParsedBarcodeModel product = scan("012345678905", BarcodeFormat.UPC_A, BarcodeSchema.TEXT);
        assertTrue(product.isProductBarcode());
        // None of the codes saved here is a video code, so has_vid_code stays false.
        assertEquals(false, prefs.get("has_vid_code", kotlin.jvm.JvmClassMappingKt.getKotlinClass(Boolean.class), null));
    }

    @Test
    public void searchWithFilterAndKeywordFindsOnlyMatchingRows() {
        long shopUrl = io(() -> repo.insertBarcode(model("https://shop.example", BarcodeFormat.QR_CODE, BarcodeSchema.URL, false)));
        io(() -> repo.insertBarcode(model("https://news.example", BarcodeFormat.QR_CODE, BarcodeSchema.URL, false)));
        long shopText = io(() -> repo.insertBarcode(model("shop's list", BarcodeFormat.QR_CODE, BarcodeSchema.TEXT, false)));

        // Filter and keyword must both hold: the news URL fails the keyword, and shop's list fails
        // the schema filter.
        List<BarcodeModel> found = io(() -> repo.searchBarcodes("schema = 'URL'", "shop"));
        assertEquals(1, found.size());
        assertEquals(shopUrl, found.get(0).getId());
        // The keyword is a bound value, so a quote in it is plain text.
        found = io(() -> repo.searchBarcodes("", "shop's"));
        assertEquals(1, found.size());
        assertEquals(shopText, found.get(0).getId());
        // A null filter and a null keyword give every row, here 3.
        assertEquals(3, io(() -> repo.searchBarcodes(null, null)).size());
    }

    @Test
    public void updateAndDeleteChangeTheRow() {
        long id = io(() -> repo.insertBarcode(model("hello", BarcodeFormat.QR_CODE, BarcodeSchema.TEXT, false)));
        BarcodeModel row = io(() -> repo.getAllBarcodes()).get(0);
        row.setName("Greeting");
        row.setFavorite(true);
        BarcodeInput input = new BarcodeInput();
        input.setBarcodeModel(row);
        // Updating through CheckBarcodeSavedUseCase with the changed model yields 2, after which
        // the favourites query returns the renamed row.
        assertEquals(2, (int) run(new CheckBarcodeSavedUseCase(repo).buildObservable(input)));
        assertEquals("Greeting", io(() -> repo.getFavoriteBarcodes()).get(0).getName());

        // The delete use case takes the row by id and returns the number of rows removed: 1 the
        // first time, 0 once the row is gone.
        input.setBarcodeId(id);
        CountBarcodeUseCase delete = new CountBarcodeUseCase(repo, prefs);
        assertEquals(1, (int) run(delete.buildObservable(input)));
        assertTrue(io(() -> repo.getAllBarcodes()).isEmpty());
        // Nothing left to delete or to update.
        assertEquals(0, (int) run(delete.buildObservable(input)));
        assertEquals(0, (int) run(new CheckBarcodeSavedUseCase(repo).buildObservable(input)));
    }

    @Test
    public void branoDexOfVideoCodeIsFoundByItsBarcodeId() {
        // Inserted with the video flag true, as the row the package is linked to.
        long id = io(() -> repo.insertBarcode(model("iv-ptt://host/pkg", BarcodeFormat.QR_CODE, BarcodeSchema.TEXT, true)));
        PackageModel pkg = new PackageModel();
        pkg.setUri("http://127.0.0.1/api");
        pkg.setApiKey("key");
        pkg.setSha1("ab12");
        pkg.setVersionCode(3);
        // isValid holds here with the uri, api key, sha1 and version code all set.
        assertTrue(pkg.isValid());
        BranoDexModel vid = pkg.convertToVidPkg();
        // The package row points at the code through its barcode id.
        vid.setBarcodeId(id);
        io(() -> repo.insertBranoDex(vid));
        assertEquals(1, (int) io(() -> repo.countVidContents()));

        BarcodeInput input = new BarcodeInput();
        input.setBarcodeModel(io(() -> repo.getAllBarcodes()).get(0));
        // LoadBranoDexUseCase is given only the code's model and finds the package linked to it.
        AppResult<BranoDexModel> result = run(new LoadBranoDexUseCase(repo).buildObservable(input));
        BranoDexModel found = result.firstModel();
        assertEquals("http://127.0.0.1/api", found.getUri());
        assertEquals(3, found.getVersionCode());

        // Deleting the code deletes its package row too.
        input.setBarcodeId(id);
        assertEquals(1, (int) run(new CountBarcodeUseCase(repo, prefs).buildObservable(input)));
        assertTrue(io(() -> repo.getBranoDexByBarcodeId(id) == null));
        // Once the only video code is deleted, has_vid_code reads false.
        assertEquals(false, prefs.get("has_vid_code", kotlin.jvm.JvmClassMappingKt.getKotlinClass(Boolean.class), null));
    }
}
