/*
 * Exercises BarcodeSearchViewModel against a real DbRepository. Rows are inserted with save;
 * rows() then sets the favourites flag and a raw WHERE filter on the view model's BarcodeQuery,
 * refreshes with a keyword and waits for the AppResult posted to the live data. Updates and
 * deletes go through BarcodeUpdateViewModel and DeleteViewModel on the same repository, so their
 * effect shows in the next rows() call. Each live data is reset to null before a call so that
 * await waits for the new value instead of returning an old one.
 */
package app.barcode.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.barcode.CheckBarcodeSavedUseCase;
import app.barcode.CountBarcodeUseCase;
import app.cache.CacheManager;
import app.database.DbRepository;
import app.fragment.FragmentConfigModel;
import app.storage.AppSharedPrefStorage;
import app.storage.BaseSharedPrefStorage;
import app.usecase.CacheListUseCase;
import app.usecase.ListUseCase;
import androidx.lifecycle.MutableLiveData;
import com.app.data.model.barcode.ParsedBarcodeModel;
import com.app.data.model.barcode.schema.BarcodeSchema;
import com.app.data.repository.database.model.BarcodeModel;
import com.app.domain.entity.AppResult;
import com.google.zxing.BarcodeFormat;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** The history search: rows newest first, keyword and filter WHERE pieces, favourites, rename, delete. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BarcodeSearchViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DbRepository repo;
    private BarcodeSearchViewModel vm;

    @Before
    public void setUp() {
        repo = new DbRepository(app);
        // The view model reads through a ListUseCase over the same repository that save writes to,
        // so inserted rows are visible to refreshes.
        vm = new BarcodeSearchViewModel(new ListUseCase<>(repo, new CacheListUseCase<>(new CacheManager(app))));
        vm.setPageParams(FragmentConfigModel.Builder.newBuilder(20).build());
    }

    /**
     * Runs the call on the RxJava io scheduler and blocks the test thread for its first value,
     * which keeps database work off the main thread.
     */
    private static <T> T io(Callable<T> work) {
        return Observable.fromCallable(work).subscribeOn(Schedulers.io()).blockingFirst();
    }

    private BarcodeModel save(String name, String text, BarcodeFormat format, BarcodeSchema schema, long date) {
        // The id is 0 before the insert; the id returned by insertBarcode is set on the model so
        // later updates and deletes reach that row.
        BarcodeModel m = new BarcodeModel(0L, name, text, text, format, schema, date, 0L, false, false, false, null, null);
        m.setId(io(() -> repo.insertBarcode(m)));
        return m;
    }

    /** Waits for the next value of the live data (set to null first). */
    private static <T> T await(MutableLiveData<T> data) {
        // Polls for up to 5 s, idling the paused main looper 20 ms at a time so posted values are
        // delivered; returns null if nothing arrived.
        long end = System.currentTimeMillis() + 5000;
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        return data.getValue();
    }

    private List<String> rows(boolean favourites, String filter, String keyword) {
        // fetchAll is set from the favourites flag: true narrows the rows to favourites, as the
        // empty result before any favourite shows.
        BarcodeQuery query = (BarcodeQuery) vm.input;
        query.setFetchAll(favourites);
        query.setQuery(filter);
        vm.getResultLiveData().setValue(null);
        vm.refresh(false, true, keyword);
        AppResult<ParsedBarcodeModel> result = await(vm.getResultLiveData());
        assertEquals(200, result.getStatus());
        List<String> texts = new ArrayList<>();
        // A row's name is shown in place of its text once it has one, which the rename check
        // relies on.
        for (ParsedBarcodeModel m : result.getDatas()) texts.add(m.getName() != null ? m.getName() : m.getText());
        return texts;
    }

    @Test
    public void rowsNewestFirstAndNarrowedByKeywordAndFilter() {
        save(null, "https://shop.example", BarcodeFormat.QR_CODE, BarcodeSchema.URL, 1000);
        save(null, "036000291452", BarcodeFormat.UPC_A, BarcodeSchema.TEXT, 3000);
        save(null, "hello", BarcodeFormat.QR_CODE, BarcodeSchema.TEXT, 2000);

        // Newest first by date: 3000, then 2000, then 1000.
        assertEquals(List.of("036000291452", "hello", "https://shop.example"), rows(false, null, ""));
        assertEquals(List.of("https://shop.example"), rows(false, null, "shop"));
        // Filters are raw SQL WHERE pieces combined with the keyword so that both must match: URL
        // schema plus the keyword hello matches no row.
        assertEquals(List.of("https://shop.example"), rows(false, "schema = 'URL'", ""));
        assertEquals(List.of("036000291452"), rows(false, "format = 'UPC_A' or format = 'UPC_E'", ""));
        assertEquals(List.of("hello"), rows(false, "format != 'UPC_A' and format != 'UPC_E' and schema = 'TEXT'", ""));
        assertEquals(List.of(), rows(false, "schema = 'URL'", "hello"));
    }

    @Test
    public void favouriteRenameAndDeleteChangeTheRows() {
        BarcodeModel url = save(null, "https://a.example", BarcodeFormat.QR_CODE, BarcodeSchema.URL, 1000);
        BarcodeModel text = save(null, "note", BarcodeFormat.QR_CODE, BarcodeSchema.TEXT, 2000);
        BarcodeUpdateViewModel update = new BarcodeUpdateViewModel(new CheckBarcodeSavedUseCase(repo));
        DeleteViewModel delete = new DeleteViewModel(new CountBarcodeUseCase(repo, new AppSharedPrefStorage(new BaseSharedPrefStorage(app))));
        assertEquals(List.of(), rows(true, null, ""));

        url.setFavorite(true);
        update.updateBarcode(url);
        // Each update reports 2 through getCount; waiting for that value makes sure the write
        // finished before rows() reads.
        assertEquals(Integer.valueOf(2), await(update.getCount()));
        assertEquals(List.of("https://a.example"), rows(true, null, ""));

        url.setFavorite(false);
        // Reset so await waits for this update's count rather than the 2 left from the previous
        // one.
        update.getCount().setValue(null);
        update.updateBarcode(url);
        assertEquals(Integer.valueOf(2), await(update.getCount()));
        assertEquals(List.of(), rows(true, null, ""));

        text.setName("Shopping list");
        update.getCount().setValue(null);
        update.updateBarcode(text);
        await(update.getCount());
        // The renamed note shows as Shopping list and, dated 2000, still comes before the URL row
        // dated 1000.
        assertEquals(List.of("Shopping list", "https://a.example"), rows(false, null, ""));

        delete.deleteById(url.getId());
        // The delete reports one row removed.
        assertEquals(Integer.valueOf(1), await(delete.getCount()));
        assertEquals(List.of("Shopping list"), rows(false, null, ""));
    }
}
