/*
 * Tests the barcode image screen with Robolectric's native graphics, so bitmaps hold real pixels
 * and a drawn code can be decoded again. The looper is paused, so each test drives the main thread
 * itself: open builds the activity through setup and idles the main looper, while the share and
 * save tests poll, sleeping and idling, until the result appears. model builds a plain text-schema
 * BarcodeModel in a chosen format. The edit test adds a parent class extra, and the last test
 * feeds in text that an EAN-13 cannot hold.
 */
package com.solvador.pro.app.ui.barcode.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import app.share.BarcodeImageUtils;
import com.app.data.model.barcode.schema.BarcodeSchema;
import com.app.data.repository.database.model.BarcodeModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.solvador.pro.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The image screen: the code drawn with real pixels, its share action, and a code that cannot be drawn. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarcodeImageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The text is passed twice and all other fields are fixed, so only the text and the format
     * vary between tests.
     */
    private static BarcodeModel model(String text, BarcodeFormat format) {
        return new BarcodeModel(0L, null, text, text, format, BarcodeSchema.TEXT,
                1700000000000L, 0L, true, false, false, null, null);
    }

    private BarcodeImageActivity open(BarcodeModel model) {
        Intent intent = new Intent(app, BarcodeImageActivity.class).putExtra("barcode", model);
        BarcodeImageActivity a = Robolectric.buildActivity(BarcodeImageActivity.class, intent).setup().get();
        // Under the paused looper, setup leaves posted tasks queued; idling runs them so the drawn
        // bitmap is in place before a test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static void assertReadsBack(BarcodeModel model) {
        // Draws a 720 by 720 code with opaque black on opaque white, then checks that the width is
        // exactly the 720 requested.
        Bitmap bitmap = BarcodeImageUtils.INSTANCE.createBarcodeBitmap(model, 720, 720, 0, 0xFF000000, 0xFFFFFFFF);
        assertNotNull(bitmap);
        assertEquals(720, bitmap.getWidth());
        // A null result means nothing readable was found, and the assertion message names the
        // format that failed.
        Result read = BarcodeImageUtils.INSTANCE.decodeBarcode(bitmap);
        assertNotNull(model.getFormat() + " not read back", read);
        assertEquals(model.getFormat(), read.getBarcodeFormat());
        assertEquals(model.getText(), read.getText());
    }

    @Test
    public void qrAndEan13DrawCodesThatReadBack() {
        assertReadsBack(model("https://example.com/x?q=1", BarcodeFormat.QR_CODE));
        // The 13 digits carry a valid check digit: digits in odd positions sum to 17, digits in
        // even positions sum to 22 and 22×3=66, and 17+66=83, so the check digit is 10−3=7, which
        // matches the last digit.
        assertReadsBack(model("5901234123457", BarcodeFormat.EAN_13));
        // The screen shows the drawn code.
        BarcodeImageActivity a = open(model("hello", BarcodeFormat.QR_CODE));
        assertNotNull(a.getBitmap());
        // Without a parent class extra, the edit section stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.edit_layout).getVisibility());
    }

    @Test
    public void shareSendsAProviderStream() throws Exception {
        BarcodeImageActivity a = open(model("hello", BarcodeFormat.QR_CODE));
        a.findViewById(R.id.btn_share).performClick();
        // The share result arrives later, so the loop sleeps 20 ms and idles the looper up to 100
        // times, about two seconds in all, until an activity is started.
        Intent chooser = null;
        for (int i = 0; i < 100 && chooser == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            chooser = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(chooser);
        // The started intent is a chooser, and it wraps the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is handed over as a content URI from the app's provider authority, not as a
        // file path, and it names a PNG.
        assertEquals("content", stream.getScheme());
        assertEquals("com.solvador.pro.app.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(".png"));
    }

    @Test
    public void saveWritesAPngToTheGallery() throws Exception {
        BarcodeImageActivity a = open(model("hello", BarcodeFormat.QR_CODE));
        android.widget.LinearLayout rows = a.findViewById(R.id.action_layout);
        // The first row of the action list is the save action, and its layout_root receives the
        // click.
        rows.getChildAt(0).findViewById(R.id.layout_root).performClick();
        // Polls for up to about two seconds until the success toast appears; getSaved then
        // confirms that the activity recorded the save.
        for (int i = 0; i < 100 && !a.getString(R.string.info_saved_successfully).equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(a.getSaved());
        assertEquals(a.getString(R.string.info_saved_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editOpensTheParentWithMyQr() {
        Class<?> parent = com.solvador.pro.app.ui.barcode.result.BarcodeResultActivity.class;
        // The parent_clazz extra makes the edit section visible and decides which activity edit
        // opens.
        Intent intent = new Intent(app, BarcodeImageActivity.class)
                .putExtra("barcode", model("hello", BarcodeFormat.QR_CODE)).putExtra("parent_clazz", parent);
        BarcodeImageActivity a = Robolectric.buildActivity(BarcodeImageActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.edit_layout).getVisibility());
        a.findViewById(R.id.btn_edit).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(parent.getName(), next.getComponent().getClassName());
        model.CreateQrModel myQr = next.getParcelableExtra("create_model");
        // The id of -3 and the V_CARD schema are not copied from the barcode, whose id is 0 and
        // whose schema is TEXT.
        assertEquals(-3, myQr.getId());
        assertEquals(BarcodeSchema.V_CARD, myQr.getSchema());
        // After starting the parent, the image screen finishes itself.
        assertTrue(a.isFinishing());
    }

    @Test
    public void ean13WithLettersClosesWithTheError() {
        // EAN-13 holds digits only, so drawing this text fails, and the screen shows the error
        // toast and finishes instead of showing an image.
        BarcodeImageActivity a = open(model("ABCDEFGHIJKLM", BarcodeFormat.EAN_13));
        assertTrue(a.isFinishing());
        assertEquals(a.getString(R.string.info_show_image_error), ShadowToast.getTextOfLatestToast());
    }
}
