/*
 * Robolectric tests for the barcode result activity: each builds a BarcodeModel, passes it in the
 * launch intent, and checks the rows the activity adds to its actions layout and what tapping them
 * does. Rows are found by their title text, so the helpers read every row's title and click the
 * row whose title matches a string resource. Tests that need a stored code insert it through
 * DbRepository on the io scheduler and read the database back the same way. Because the looper is
 * paused and some results arrive later, several tests poll by sleeping and idling the main looper
 * until a toast, a finish or a broadcast appears.
 */
package com.solvador.pro.app.ui.barcode.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.database.DbRepository;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.app.data.model.barcode.schema.BarcodeSchema;
import com.app.data.repository.database.model.BarcodeModel;
import com.google.zxing.BarcodeFormat;
import com.solvador.pro.app.R;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The result screen: its rows per schema, their intents, delete, and a launch without a code. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BarcodeResultActivityTest {
    /**
     * The Robolectric application, used for launch intents, shadow lookups and the repository in
     * every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds an unsaved QR model with id 0, the same text in both text positions, a fixed
     * timestamp, the three flags false and the last two fields null.
     */
    private static BarcodeModel model(String text, BarcodeSchema schema) {
        return new BarcodeModel(0L, null, text, text, BarcodeFormat.QR_CODE, schema,
                1700000000000L, 0L, false, false, false, null, null);
    }

    /**
     * A null model launches the activity with no barcode extra, which the missing-extra test
     * relies on; setup drives the activity to resumed, and idling then drains posted work.
     */
    private BarcodeResultActivity open(BarcodeModel model) {
        Intent intent = new Intent(app, BarcodeResultActivity.class);
        if (model != null) intent.putExtra(BarcodeResultActivity.PARAM_BARCODE, model);
        ActivityController<BarcodeResultActivity> c = Robolectric.buildActivity(BarcodeResultActivity.class, intent);
        BarcodeResultActivity a = c.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Returns the row titles in layout order, so an index in this list is also the child index in
     * layout_actions; each child must contain a tv_action_title view.
     */
    private static List<String> rows(BarcodeResultActivity a) {
        LinearLayout layout = a.findViewById(R.id.layout_actions);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            titles.add(((TextView) layout.getChildAt(i).findViewById(R.id.tv_action_title)).getText().toString());
        }
        return titles;
    }

    /**
     * Fails with the title in the message when no row carries it; with duplicate titles indexOf
     * picks the first row, and the click goes to that child's layout_root view before the looper
     * is drained.
     */
    private static void click(BarcodeResultActivity a, int titleRes) {
        int i = rows(a).indexOf(a.getString(titleRes));
        assertTrue(a.getString(titleRes) + " row", i >= 0);
        LinearLayout layout = a.findViewById(R.id.layout_actions);
        layout.getChildAt(i).findViewById(R.id.layout_root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void urlOffersOpenCopyShareAndOpensTheLink() {
        // The final argument holds two region codes joined by a slash, which the country label
        // checked below shows as two entries.
        BarcodeModel url = new BarcodeModel(0L, null, "https://example.com/a", "https://example.com/a", BarcodeFormat.QR_CODE,
                BarcodeSchema.URL, 1700000000000L, 0L, false, false, false, null, "US/CA");
        BarcodeResultActivity a = open(url);
        // Two regions show as two flags with their names.
        assertEquals("\uD83C\uDDFA\uD83C\uDDF8 United States / \uD83C\uDDE8\uD83C\uDDE6 Canada",
                ((TextView) a.findViewById(R.id.txt_country)).getText().toString());
        List<String> rows = rows(a);
        assertTrue(rows.contains(a.getString(R.string.title_action_open_link)));
        assertTrue(rows.contains(a.getString(R.string.title_action_copy)));
        assertTrue(rows.contains(a.getString(R.string.title_share)));
        assertEquals(a.getString(R.string.barcode_schema_url),
                ((TextView) a.findViewById(R.id.txt_barcode_name)).getText().toString());

        click(a, R.string.title_action_open_link);
        // getNextStartedActivity pops from the application's queue of started intents, so each
        // later call sees the next launch in order.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(Uri.parse("https://example.com/a"), sent.getData());

        // With no ad to show, the format icon opens the image screen with the code.
        a.findViewById(R.id.btn_img_format_barcode).performClick();
        Intent image = shadowOf(app).getNextStartedActivity();
        assertEquals(com.solvador.pro.app.ui.barcode.image.BarcodeImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("https://example.com/a", ((BarcodeModel) image.getParcelableExtra("barcode")).getText());
    }

    @Test
    public void wifiOffersConnect() throws Exception {
        // The payload sets H:true, which produces the hidden-network line checked below.
        BarcodeResultActivity a = open(model("WIFI:T:WPA;S:Home;P:secret;H:true;;", BarcodeSchema.WIFI));
        assertTrue(rows(a).contains(a.getString(R.string.title_action_connect_wifi)));
        // A hidden network adds a line under the text.
        assertTrue(((TextView) a.findViewById(R.id.txt_barcode_text)).getText().toString()
                .endsWith(a.getString(R.string.title_hidden_wifi)));

        // Connecting suggests the network to the system and says so.
        click(a, R.string.title_action_connect_wifi);
        String started = a.getString(R.string.info_start_connect_wifi);
        // The toast does not appear inside the click, so the loop waits up to 100 rounds of a 20
        // ms sleep plus 20 ms of looper time for the first toast.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertEquals(started, ShadowToast.getTextOfLatestToast());
        android.net.wifi.WifiManager wifi = app.getSystemService(android.net.wifi.WifiManager.class);
        // The first network suggestion recorded by the Wi-Fi manager must carry the SSID from the
        // payload's S: field.
        assertEquals("Home", wifi.getNetworkSuggestions().get(0).getSsid());
    }

    @Test
    public void contactRowSendsTheInsertIntentWithTheFields() {
        BarcodeModel card = model("BEGIN:VCARD\nVERSION:3.0\nN:Doe;Jane\nFN:Jane Doe\nORG:Acme\n"
                + "TEL;TYPE=WORK:+15550100\nEMAIL;TYPE=HOME:jane@example.com\nEND:VCARD", BarcodeSchema.V_CARD);
        BarcodeResultActivity a = open(card);
        // A vCard with a number and an address also offers the call and e-mail rows.
        assertTrue(rows(a).contains(String.format(a.getString(R.string.format_action_call_phone), "+15550100")));

        // Without an app for the intent the screen only says so.
        click(a, R.string.title_action_add_contact);
        // No activity resolves the insert intent yet, so nothing is started and only the toast
        // appears.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(a.getString(R.string.info_no_action_barcode), ShadowToast.getTextOfLatestToast());

        // Registering a handler for ACTION_INSERT with the contacts MIME type lets the same row
        // start the intent on the second click.
        Intent insert = new Intent(Intent.ACTION_INSERT).setType(ContactsContract.Contacts.CONTENT_TYPE);
        ResolveInfo contacts = new ResolveInfo();
        contacts.activityInfo = new ActivityInfo();
        contacts.activityInfo.packageName = "contacts.app";
        contacts.activityInfo.name = "contacts.app.Insert";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(insert, contacts);
        click(a, R.string.title_action_add_contact);
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals(Intent.ACTION_INSERT, sent.getAction());
        // trim tolerates spacing around the name the activity builds from the card.
        assertEquals("Jane Doe", sent.getStringExtra(ContactsContract.Intents.Insert.NAME).trim());
        assertEquals("Acme", sent.getStringExtra(ContactsContract.Intents.Insert.COMPANY));
        assertEquals("+15550100", sent.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        // TYPE=WORK and TYPE=HOME in the card map to the contacts work-phone and home-email
        // constants; the default of -1 makes a missing extra fail.
        assertEquals(ContactsContract.CommonDataKinds.Phone.TYPE_WORK,
                sent.getIntExtra(ContactsContract.Intents.Insert.PHONE_TYPE, -1));
        assertEquals("jane@example.com", sent.getStringExtra(ContactsContract.Intents.Insert.EMAIL));
        assertEquals(ContactsContract.CommonDataKinds.Email.TYPE_HOME,
                sent.getIntExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, -1));

        // A card without an address offers no e-mail row.
        BarcodeResultActivity noMail = open(model("BEGIN:VCARD\nVERSION:3.0\nN:Doe;Jane\nTEL:+15550100\nEND:VCARD", BarcodeSchema.V_CARD));
        assertFalse(rows(noMail).contains(String.format(a.getString(R.string.format_action_email), (Object) null)));
    }

    @Test
    public void deleteRemovesTheRowBroadcastsAndCloses() throws Exception {
        DbRepository repo = new DbRepository(app);
        BarcodeModel saved = model("hello", BarcodeSchema.TEXT);
        // The id returned by the insert is put back on the model, so the model passed to the
        // activity refers to the stored row rather than id 0.
        saved.setId(Observable.fromCallable(() -> repo.insertBarcode(saved)).subscribeOn(Schedulers.io()).blockingFirst());
        BarcodeResultActivity a = open(saved);

        click(a, R.string.title_action_delete);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The delete row opens a confirmation dialog, and its positive button carries out the
        // delete.
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        // Finishing happens after the click returns, so the loop sleeps and idles for up to 100
        // rounds until the activity is finishing.
        for (int i = 0; i < 100 && !a.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(a.isFinishing());
        boolean broadcast = false;
        for (Intent b : shadowOf(app).getBroadcastIntents()) {
            // Any broadcast with this action counts, and the |= keeps the flag set once it has
            // been seen.
            broadcast |= ".action.ACTION_DELETE_BARCODE".equals(b.getAction());
        }
        assertTrue(broadcast);
        // Reads the repository on the io scheduler like the insert; a count of zero shows the one
        // stored code was removed.
        assertEquals(0, (int) Observable.fromCallable(() -> repo.getAllBarcodes().size())
                .subscribeOn(Schedulers.io()).blockingFirst());
    }

    /**
     * Polls the application's recorded broadcasts up to 100 times, sleeping and idling 20 ms each
     * round, and returns true as soon as one has the given action, or false after about 4 s.
     * Earlier broadcasts stay in the list, so a caller waiting for a second event clears the list
     * first.
     */
    private static boolean waitForBroadcast(String action) throws Exception {
        for (int i = 0; i < 100; i++) {
            for (Intent b : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                if (action.equals(b.getAction())) return true;
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        return false;
    }

    /**
     * Loads every stored code and returns the one with the given id; get throws when none matches,
     * which fails the test.
     */
    private static BarcodeModel stored(DbRepository repo, long id) {
        return Observable.fromCallable(() -> repo.getAllBarcodes()).subscribeOn(Schedulers.io()).blockingFirst()
                .stream().filter(m -> m.getId() == id).findFirst().get();
    }

    @Test
    public void renameAndFavouriteAreStoredAndBroadcast() throws Exception {
        DbRepository repo = new DbRepository(app);
        BarcodeModel saved = model("hello", BarcodeSchema.TEXT);
        // A name set before saving lets the test check that favouriting keeps it.
        saved.setName("Old");
        saved.setId(Observable.fromCallable(() -> repo.insertBarcode(saved)).subscribeOn(Schedulers.io()).blockingFirst());
        BarcodeResultActivity a = open(saved);

        a.findViewById(R.id.btn_favorite).performClick();
        assertTrue(waitForBroadcast(".action.ACTION_UPDATE_BARCODE"));
        assertTrue(stored(repo, saved.getId()).isFavorite());
        // The name the code had stays.
        assertEquals("Old", a.getBarcodeModel().getName());
        assertEquals("Old", ((TextView) a.findViewById(R.id.txt_barcode_name)).getText().toString());

        // Clears the favourite's broadcast so the next wait only passes on the rename's own
        // update.
        shadowOf(app).clearBroadcastIntents();
        a.findViewById(R.id.btn_edit).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.ed_text_dialog)).setText("Shop");
        dialog.findViewById(R.id.btn_edit).performClick();
        assertTrue(waitForBroadcast(".action.ACTION_UPDATE_BARCODE"));
        assertEquals("Shop", ((TextView) a.findViewById(R.id.txt_barcode_name)).getText().toString());
        assertEquals("Shop", stored(repo, saved.getId()).getName());
        // The favourite set earlier must survive the rename, so the rename keeps the other stored
        // fields.
        assertTrue(stored(repo, saved.getId()).isFavorite());
    }

    @Test
    public void missingExtraClosesTheScreen() {
        // Launching without the extra makes the activity finish, toast the error and add no action
        // rows.
        BarcodeResultActivity a = open(null);
        assertTrue(a.isFinishing());
        assertEquals(a.getString(R.string.info_barcode_error), ShadowToast.getTextOfLatestToast());
        assertFalse(((LinearLayout) a.findViewById(R.id.layout_actions)).getChildCount() > 0);
    }
}
