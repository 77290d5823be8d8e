package app.barcode.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.database.DbRepository;
import app.storage.AppSharedPrefStorage;
import app.storage.BaseSharedPrefStorage;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.app.data.model.barcode.ParsedBarcodeModel;
import com.app.data.model.barcode.schema.BarcodeSchema;
import com.app.data.repository.database.model.BarcodeModel;
import com.app.data.repository.database.model.BranoDexModel;
import com.google.zxing.BarcodeFormat;
import com.solvador.pro.app.R;
import com.solvador.pro.app.ui.barcode.image.BarcodeImageActivity;
import com.solvador.pro.app.ui.barcode.result.BarcodeResultActivity;
import com.solvador.pro.app.ui.vid.main.VidMainActivity;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The history tab: saved rows newest first, search, filter, favourites, rename, delete, open. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HistoryTabTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DbRepository repo = new DbRepository(app);

    private void save(String text, BarcodeFormat format, BarcodeSchema schema, long date) {
        BarcodeModel m = new BarcodeModel(0L, null, text, text, format, schema, date, 0L, false, false, false, null, null);
        Observable.fromCallable(() -> repo.insertBarcode(m)).subscribeOn(Schedulers.io()).blockingFirst();
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static List<String> texts(BarcodeListFragment list) {
        List<String> texts = new ArrayList<>();
        if (list.getListModels() != null) {
            for (ParsedBarcodeModel m : list.getListModels()) texts.add(m.getName() != null ? m.getName() : m.getText());
        }
        return texts;
    }

    private static void waitForRows(BarcodeListFragment list, List<String> expected) {
        waitFor(() -> texts(list).equals(expected));
    }

    private static BarcodeListFragment list(HistoryScreen screen, String tag) {
        return (BarcodeListFragment) screen.getTabs().getChildFragmentManager().findFragmentByTag(tag);
    }

    /** The row view of a model (the all-codes list has the favourites header above its rows). */
    private static View row(BarcodeListFragment list, int index) {
        RecyclerView recycler = list.getBinding().recyclerView;
        int position = index + (list.getHeaderView() != null ? 1 : 0);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 2000);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    /** Opens the filter dialog of the list's toolbar and picks the entry with this title. */
    private static void chooseFilter(BarcodeListFragment list, String title) {
        View bar = list.getBinding().actionBarContainer.getChildAt(0);
        bar.findViewById(R.id.filter_button).performClick();
        ShadowLooper.idleMainLooper();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView items = DialogListExtKt.getRecyclerView(dialog);
        items.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 480, 4000);
        for (int i = 0; i < items.getChildCount(); i++) {
            View child = items.getChildAt(i);
            TextView text = child.findViewById(com.afollestad.materialdialogs.R.id.md_title);
            if (title.equals(text.getText().toString())) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no filter " + title);
    }

    private static void menu(BarcodeListFragment list, int row, int action) {
        row(list, row).findViewById(R.id.btn_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(action));
        ShadowLooper.idleMainLooper();
    }

    private static HistoryScreen open() {
        HistoryScreen screen = Robolectric.buildActivity(HistoryScreen.class).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private void saveThree() {
        save("https://shop.example", BarcodeFormat.QR_CODE, BarcodeSchema.URL, 1000);
        save("036000291452", BarcodeFormat.UPC_A, BarcodeSchema.TEXT, 3000);
        save("hello", BarcodeFormat.QR_CODE, BarcodeSchema.TEXT, 2000);
    }

    @Test
    public void savedCodesNewestFirstThenKeywordAndFilterNarrowThem() {
        saveThree();
        HistoryScreen screen = open();
        BarcodeListFragment all = list(screen, "TAG_FR_CHILD_ALL_CODE");
        waitForRows(all, List.of("036000291452", "hello", "https://shop.example"));

        all.search("shop", true);
        waitForRows(all, List.of("https://shop.example"));

        // The filter button offers "All", the schemas and Product; Product keeps the UPC code.
        all.search("", true);
        waitForRows(all, List.of("036000291452", "hello", "https://shop.example"));
        chooseFilter(all, app.getString(R.string.barcode_schema_product));
        waitForRows(all, List.of("036000291452"));
    }

    @Test
    public void favouriteShowsInTheFavouritesListAndUnfavouriteRemovesIt() {
        saveThree();
        HistoryScreen screen = open();
        BarcodeListFragment all = list(screen, "TAG_FR_CHILD_ALL_CODE");
        waitForRows(all, List.of("036000291452", "hello", "https://shop.example"));

        row(all, 1).findViewById(R.id.btn_favorite).performClick();
        waitFor(() -> all.getListModels().get(1).isFavorite());

        all.getHeaderView().performClick();
        ShadowLooper.idleMainLooper();
        BarcodeListFragment favourites = list(screen, "TAG_FR_CHILD_FAV_CODE");
        assertNotNull(favourites);
        waitForRows(favourites, List.of("hello"));

        row(favourites, 0).findViewById(R.id.btn_favorite).performClick();
        waitForRows(favourites, List.of());

        // Back closes the favourites and shows all codes again.
        assertTrue(screen.getTabs().onBackPressed());
        ShadowLooper.idleMainLooper();
        assertTrue(all.isVisible());
    }

    @Test
    public void renameAndDeleteFromTheRowMenuChangeTheRows() {
        saveThree();
        HistoryScreen screen = open();
        BarcodeListFragment all = list(screen, "TAG_FR_CHILD_ALL_CODE");
        waitForRows(all, List.of("036000291452", "hello", "https://shop.example"));

        menu(all, 1, R.id.action_edit);
        MaterialDialog edit = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.ed_text_dialog)).setText("  it's `mine` ");
        edit.findViewById(R.id.btn_edit).performClick();
        waitForRows(all, List.of("036000291452", "its mine", "https://shop.example"));

        menu(all, 0, R.id.action_delete);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(confirm, WhichButton.POSITIVE).performClick();
        waitForRows(all, List.of("its mine", "https://shop.example"));
    }

    @Test
    public void rowMenuCopiesSharesAndShowsTheImage() {
        saveThree();
        HistoryScreen screen = open();
        BarcodeListFragment all = list(screen, "TAG_FR_CHILD_ALL_CODE");
        waitForRows(all, List.of("036000291452", "hello", "https://shop.example"));

        menu(all, 1, R.id.action_copy);
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        menu(all, 1, R.id.action_share);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("hello", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        menu(all, 2, R.id.action_view_image);
        Intent image = shadowOf(screen).getNextStartedActivity();
        assertEquals(BarcodeImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("https://shop.example", ((BarcodeModel) image.getParcelableExtra("barcode")).getText());
    }

    @Test
    public void theTvListFilterShowsOnlyVideoCodesWhenBothFlagsAreOn() {
        AppSharedPrefStorage prefs = new AppSharedPrefStorage(new BaseSharedPrefStorage(app));
        prefs.put("is_iv_ptt", true);
        prefs.put("has_vid_code", true);
        saveThree();
        BarcodeModel vid = new BarcodeModel(0L, "My TV", "iv-ptt://host/pkg", "iv-ptt://host/pkg", BarcodeFormat.QR_CODE,
                BarcodeSchema.TEXT, 500L, 0L, false, false, true, null, null);
        Observable.fromCallable(() -> repo.insertBarcode(vid)).subscribeOn(Schedulers.io()).blockingFirst();
        HistoryScreen screen = open();
        BarcodeListFragment all = list(screen, "TAG_FR_CHILD_ALL_CODE");
        waitForRows(all, List.of("036000291452", "hello", "https://shop.example", "My TV"));

        chooseFilter(all, app.getString(R.string.title_tv_list));
        waitForRows(all, List.of("My TV"));
        chooseFilter(all, app.getString(R.string.title_all_barcode));
        waitForRows(all, List.of("036000291452", "hello", "https://shop.example", "My TV"));
    }

    @Test
    public void refreshShowsNewCodesAndOpeningARowShowsTheResultScreen() {
        saveThree();
        HistoryScreen screen = open();
        BarcodeListFragment all = list(screen, "TAG_FR_CHILD_ALL_CODE");
        waitForRows(all, List.of("036000291452", "hello", "https://shop.example"));

        // A code saved elsewhere shows once the main screen's receiver asks for a refresh.
        save("new", BarcodeFormat.QR_CODE, BarcodeSchema.TEXT, 4000);
        screen.getTabs().refreshAllCodes();
        waitForRows(all, List.of("new", "036000291452", "hello", "https://shop.example"));

        row(all, 3).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(BarcodeResultActivity.class.getName(), started.getComponent().getClassName());
        BarcodeModel sent = started.getParcelableExtra("result_barcode");
        assertEquals("https://shop.example", sent.getText());
    }

    @Test
    public void aVideoCodeNeedsTheNetworkThenOpensTheVideoSectionWithItsPackage() {
        AppSharedPrefStorage prefs = new AppSharedPrefStorage(new BaseSharedPrefStorage(app));
        prefs.put("is_iv_ptt", true);
        BarcodeModel vid = new BarcodeModel(0L, "My TV", "iv-ptt://host/pkg", "iv-ptt://host/pkg", BarcodeFormat.QR_CODE,
                BarcodeSchema.TEXT, 1000L, 0L, false, false, true, null, null);
        long id = Observable.fromCallable(() -> repo.insertBarcode(vid)).subscribeOn(Schedulers.io()).blockingFirst();
        Observable.fromCallable(() -> repo.insertBranoDex(new BranoDexModel(0L, id, "http://127.0.0.1:8080/", "key", "sha", 7)))
                .subscribeOn(Schedulers.io()).blockingFirst();
        HistoryScreen screen = open();
        BarcodeListFragment all = list(screen, "TAG_FR_CHILD_ALL_CODE");
        waitForRows(all, List.of("My TV"));

        row(all, 0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.info_lose_internet), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        ConnectivityManager cm = screen.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        row(all, 0).performClick();
        waitFor(screen::isFinishing);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(VidMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("My TV", started.getStringExtra("title"));
        assertEquals("My TV", prefs.get("title_pkg", JvmClassMappingKt.getKotlinClass(String.class), null));
        assertEquals("http://127.0.0.1:8080/", prefs.get("url_enp", JvmClassMappingKt.getKotlinClass(String.class), null));
    }
}
