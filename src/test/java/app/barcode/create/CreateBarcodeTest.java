/*
 * Drives CreateBarcodeActivity under Robolectric by handing it a CreateQrModel in the
 * "create_model" extra, then typing into the current form fragment's views and reading whether the
 * action bar's check button is enabled. The open helpers idle the main looper after setup, so work
 * posted while the screen starts is done before any assertion. check() clicks the button and
 * returns the BarcodeModel carried in the "barcode" extra of the next started activity, after
 * asserting that it targets the image screen. Tests cover the length rules of product formats, the
 * email, Wi-Fi, event and URL forms, a missing model, the stored-contact path, clipboard prefill
 * and the contact picker.
 */
package app.barcode.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import app.databinding.FragmentCreateEmailBinding;
import app.databinding.FragmentCreateQrWifiBinding;
import app.databinding.FragmentCreateVEventBinding;
import app.databinding.FragmentVcardSchemaBinding;
import app.storage.AppSharedPrefStorage;
import app.storage.BaseSharedPrefStorage;
import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.provider.ContactsContract;
import com.app.data.model.barcode.ContactModel;
import com.app.data.model.barcode.schema.BarcodeSchema;
import com.app.data.repository.database.model.BarcodeModel;
import com.google.zxing.BarcodeFormat;
import com.solvador.pro.app.ui.barcode.create.CreateBarcodeActivity;
import model.CreateQrModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The create screen: each form's live rules drive the check button; check opens the image screen. */
@RunWith(RobolectricTestRunner.class)
public class CreateBarcodeTest {

    /**
     * Fixes the first three model arguments and sets all three trailing flags to false, so the
     * screen takes its plain path for the given format and schema.
     */
    private static CreateBarcodeActivity open(BarcodeFormat format, BarcodeSchema schema) {
        return open(new CreateQrModel(1, "t", 0, format, schema, false, false, false));
    }

    private static CreateBarcodeActivity open(CreateQrModel model) {
        // An explicit intent that names the class, built on the test application context, just as
        // the create tab would start the screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateBarcodeActivity.class);
        intent.putExtra("create_model", model);
        CreateBarcodeActivity activity = Robolectric.buildActivity(CreateBarcodeActivity.class, intent).setup().get();
        // setup() takes the activity up to resumed, and idling then runs anything posted
        // meanwhile, so currentFragment and the button state are settled when the caller reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The enabled state of the check button is the only sign of a form's validity that these tests
     * read.
     */
    private static boolean checkEnabled(CreateBarcodeActivity activity) {
        return activity.getViewBinding().actionBarCreateCode.btnCheck.isEnabled();
    }

    /** Types each text in the single field of the form and returns whether check was enabled after it. */
    private static boolean[] typeAll(BarcodeFormat format, String... texts) {
        // One screen is opened and its field is reused for every text, so each result shows the
        // rules after the previous text was replaced, not on a fresh form.
        CreateBarcodeActivity activity = open(format, BarcodeSchema.TEXT);
        // Every format passed here is opened with the TEXT schema, and the test expects that form
        // to be a TextBarcodeFragment.
        EditText field = ((TextBarcodeFragment<?>) activity.currentFragment).getEditText();
        boolean[] enabled = new boolean[texts.length];
        for (int i = 0; i < texts.length; i++) {
            // setText replaces the whole content, so the button state read next belongs to this
            // text alone.
            field.setText(texts[i]);
            enabled[i] = checkEnabled(activity);
        }
        return enabled;
    }

    private static BarcodeModel check(CreateBarcodeActivity activity) {
        activity.getViewBinding().actionBarCreateCode.btnCheck.performClick();
        // getNextStartedActivity takes the recorded intent off the queue, so a second check on the
        // same screen reads the second launch, as the Wi-Fi test does.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.solvador.pro.app.ui.barcode.image.BarcodeImageActivity", next.getComponent().getClassName());
        // The barcode built from the form travels to the image screen as a parcelable extra, and
        // callers assert on its text, schema, format and name.
        return next.getParcelableExtra("barcode");
    }

    @Test
    public void productCodesNeedTheirExactLengthAndItfAnEvenOne() {
        // With nothing typed yet, the EAN-13 form starts with check disabled.
        assertFalse(checkEnabled(open(BarcodeFormat.EAN_13, BarcodeSchema.TEXT)));
        // Each row types a too-short length, the accepted length and a too-long length. EAN-13
        // accepts 12 digits, EAN-8 and UPC-E accept 7 and UPC-A accepts 11, and one digit more is
        // rejected in each case.
        assertEquals("[false, true, false]", java.util.Arrays.toString(typeAll(BarcodeFormat.EAN_13, "12345678901", "123456789012", "1234567890123")));
        assertEquals("[false, true, false]", java.util.Arrays.toString(typeAll(BarcodeFormat.EAN_8, "123456", "1234567", "12345678")));
        assertEquals("[false, true, false]", java.util.Arrays.toString(typeAll(BarcodeFormat.UPC_A, "1234567890", "12345678901", "123456789012")));
        assertEquals("[false, true, false]", java.util.Arrays.toString(typeAll(BarcodeFormat.UPC_E, "123456", "1234567", "12345678")));
        // ITF rejects the odd length 3 and accepts 4, and the empty text is rejected even though
        // zero is even.
        assertEquals("[false, true, false]", java.util.Arrays.toString(typeAll(BarcodeFormat.ITF, "123", "1234", "")));
        // any other format is the plain text form: any text passes
        assertEquals("[true, false]", java.util.Arrays.toString(typeAll(BarcodeFormat.CODE_128, "x", "")));
    }

    @Test
    public void emailAddressMustBeValidWhenTyped() {
        // The email form is reached through the QR format with the EMAIL schema.
        CreateBarcodeActivity activity = open(BarcodeFormat.QR_CODE, BarcodeSchema.EMAIL);
        FragmentCreateEmailBinding b = ((EmailFragment) activity.currentFragment).getViewBinding();
        // While the address is still empty, a subject alone enables check, so the address is only
        // validated once it has text.
        b.editTextSubject.setText("Hello");
        assertTrue(checkEnabled(activity));
        b.editTextEmail.setText("not-an-address");
        // A text without the address form disables check again.
        assertFalse(checkEnabled(activity));
        b.editTextEmail.setText("ann@example.com");
        assertTrue(checkEnabled(activity));
        // The expected payload is MATMSG with TO, SUB and an empty BODY, each field ending in a
        // semicolon and the whole closed by one more.
        assertEquals("MATMSG:TO:ann@example.com;SUB:Hello;BODY:;;", check(activity).getText());
    }

    @Test
    public void wifiNeedsSsidAndBuildsWifiText() {
        CreateBarcodeActivity activity = open(BarcodeFormat.QR_CODE, BarcodeSchema.WIFI);
        FragmentCreateQrWifiBinding b = ((WifiInputFragment) activity.currentFragment).getViewBinding();
        // The encryption spinner has three entries, and index 2, chosen below, is the open
        // network.
        assertEquals(3, b.spinnerEncryption.getCount());
        // A password alone leaves check disabled, so the network name is the required field.
        b.editTextPassword.setText("secret");
        assertFalse(checkEnabled(activity));
        b.editTextNetworkName.setText("Home");
        assertTrue(checkEnabled(activity));
        // The hidden flag shows in the payload as H:true.
        b.checkBoxIsHidden.setChecked(true);

        BarcodeModel barcode = check(activity);
        // The spinner's default entry writes T:WPA, and the fields follow in the order type, SSID,
        // password, hidden.
        assertEquals("WIFI:T:WPA;S:Home;P:secret;H:true;;", barcode.getText());
        assertEquals(BarcodeSchema.WIFI, barcode.getSchema());
        assertEquals(BarcodeFormat.QR_CODE, barcode.getFormat());

        // the open entry hides the password and writes nopass
        b.spinnerEncryption.setSelection(2);
        // The spinner's selection callback is delivered through the main looper, so it must be
        // idled before the password visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, b.textInputLayoutPassword.getVisibility());
        // The same screen can be checked again, and the second launch carries the payload rebuilt
        // with the open type.
        assertTrue(check(activity).getText().startsWith("WIFI:T:nopass;S:Home;"));
    }

    /** Picks a date and time through DateTimePicker's two platform dialogs. */
    private static void pick(View button, int hour) {
        // Clicking the button opens a DatePickerDialog, and confirming it opens the
        // TimePickerDialog, so the looper is idled between the two before the latest dialog is
        // read. Only the hour changes between calls, since the date and the minutes are always the
        // same.
        button.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, as in the platform's DatePicker API.
        date.updateDate(2026, 0, 2);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The final idle delivers the picked time to the fragment before the caller reads the
        // button.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eventStartMustBeBeforeEnd() {
        CreateBarcodeActivity activity = open(BarcodeFormat.QR_CODE, BarcodeSchema.V_EVENT);
        FragmentCreateVEventBinding b = ((VEventFragment) activity.currentFragment).getViewBinding();
        // A title is set first, so any change of state comes from the times alone.
        b.editTitle.setText("Meeting");
        // A start time alone, 10:30, leaves check disabled.
        pick(b.btnStartDate, 10);
        assertFalse(checkEnabled(activity));
        // An end at 9:30 on the same day falls before the 10:30 start, so check stays disabled.
        pick(b.btnEndDate, 9);
        assertFalse(checkEnabled(activity));
        // Picking the end again overwrites it with 11:30, after the start, and check turns on.
        pick(b.btnEndDate, 11);
        assertTrue(checkEnabled(activity));
        // The event payload begins with the BEGIN:VEVENT line.
        assertTrue(check(activity).getText().startsWith("BEGIN:VEVENT"));
    }

    @Test
    public void urlTypedInItsFormOpensTheImageScreenWithThatText() {
        CreateBarcodeActivity activity = open(BarcodeFormat.QR_CODE, BarcodeSchema.URL);
        EditText field = ((UrlInputFragment) activity.currentFragment).getViewBinding().editText;
        // The URL field opens prefilled with "http".
        assertEquals("http", field.getText().toString());
        field.setText("https://example.com/a");
        assertTrue(checkEnabled(activity));

        BarcodeModel barcode = check(activity);
        assertEquals("https://example.com/a", barcode.getText());
        assertEquals(BarcodeSchema.URL, barcode.getSchema());
        assertEquals(BarcodeFormat.QR_CODE, barcode.getFormat());
        // The saved name is "URL" and not the model's name "t".
        assertEquals("URL", barcode.getName());
    }

    @Test
    public void missingModelClosesTheScreen() {
        // Built with no intent at all, so there is no "create_model" extra and the activity
        // finishes during setup.
        CreateBarcodeActivity activity = Robolectric.buildActivity(CreateBarcodeActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void myQrFillsFromTheStoredContactAndSavesItBack() {
        Context context = RuntimeEnvironment.getApplication();
        // Storage is built over the application context, so the screen later reads and writes the
        // same shared preferences.
        AppSharedPrefStorage storage = new AppSharedPrefStorage(new BaseSharedPrefStorage(context));
        ContactModel stored = new ContactModel();
        // The whole three-word name is stored in the first-name field, and the screen is expected
        // to show the first two words as the first name and the last word as the last name.
        stored.setFirstName("Ann Marie Lee");
        stored.setPhone("111");
        storage.saveContact(stored);

        // Id -3 with the middle trailing flag set opens this stored-contact path, in which the
        // contact picker group is hidden.
        CreateBarcodeActivity activity = open(new CreateQrModel(-3, "My QR", 0, BarcodeFormat.QR_CODE, BarcodeSchema.V_CARD, false, true, false));
        assertEquals(View.GONE, activity.getViewBinding().actionBarCreateCode.contactGroup.getVisibility());
        FragmentVcardSchemaBinding b = ((VCardInputFragment) activity.currentFragment).getViewBinding();
        assertEquals("Ann Marie", b.editFirstName.getText().toString());
        assertEquals("Lee", b.editLastName.getText().toString());
        // The prefilled form is valid without any edit.
        assertTrue(checkEnabled(activity));
        b.editPhone.setText("555");

        BarcodeModel barcode = check(activity);
        assertEquals("My QR", barcode.getName());
        assertTrue(barcode.getText().contains("555"));
        // Checking writes the form back to storage: the new phone replaces the old one, and the
        // first name is now stored split, without the last word.
        assertEquals("555", storage.getContact().getPhone());
        assertEquals("Ann Marie", storage.getContact().getFirstName());
        // The next visit shows the saved names as they are.
        b = ((VCardInputFragment) open(new CreateQrModel(-3, "My QR", 0, BarcodeFormat.QR_CODE, BarcodeSchema.V_CARD, false, true, false)).currentFragment).getViewBinding();
        assertEquals("Ann Marie", b.editFirstName.getText().toString());
        assertEquals("Lee", b.editLastName.getText().toString());
    }

    @Test
    public void textFormTakesTheClipboardWhenAsked() {
        Context context = RuntimeEnvironment.getApplication();
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("l", "copied"));
        // The last flag set to true asks the text form to take the clipboard text.
        CreateBarcodeActivity activity = open(new CreateQrModel(1, "t", 0, BarcodeFormat.QR_CODE, BarcodeSchema.TEXT, false, false, true));
        assertEquals("copied", ((TextInputFragment) activity.currentFragment).getEditText().getText().toString());
        // The prefilled text alone enables check.
        assertTrue(checkEnabled(activity));
        assertEquals("copied", check(activity).getText());
    }

    @Test
    public void contactButtonPicksAPhoneContact() {
        // READ_CONTACTS is granted up front, so the click leads straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        CreateBarcodeActivity activity = open(BarcodeFormat.QR_CODE, BarcodeSchema.V_CARD);
        // With the default flags, the V_CARD form shows the contact group, unlike the
        // stored-contact path.
        assertEquals(View.VISIBLE, activity.getViewBinding().actionBarCreateCode.contactGroup.getVisibility());
        activity.getViewBinding().actionBarCreateCode.btnContact.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.intent.getData());
        // The picker is started for a result with request code 2.
        assertEquals(2, pick.requestCode);
    }
}
