/*
 * Hosts CreateFragment in a plain AppCompatActivity, using the base Application set through
 * @Config, and lays out its list by hand so that view holders exist. The tests count the list
 * items and click rows, expecting a type row to start the create screen with a CreateQrModel in
 * "create_model" and a title row to start nothing.
 */
package app.barcode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.FragmentQrCreateBinding;
import com.app.data.model.barcode.schema.BarcodeSchema;
import com.google.zxing.BarcodeFormat;
import model.CreateQrModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The create tab lists the code types; a type opens the create screen with its model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CreateFragmentTest {
    private AppCompatActivity host;
    private RecyclerView list;

    @Before
    public void showTab() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CreateFragment tab = new CreateFragment();
        // commitNow adds the tab synchronously, so its view binding exists once the looper has
        // been idled.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        list = ((FragmentQrCreateBinding) tab.getViewBinding()).recyclerView;
        // measure(0, 0) passes unspecified specs, and layout at 480×4000 is tall enough to bind
        // every row that the clicks below need.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
    }

    @Test
    public void listsQrContentsAndBarcodeFormatsUnderTwoTitles() {
        // Two title rows, 9 QR content types and 12 barcode formats.
        assertEquals(2 + 9 + 12, list.getAdapter().getItemCount());
    }

    @Test
    public void typeOpensCreateScreenWithItsModel() {
        // Position 0 is the first title, so position 2 is the second entry of the QR group, which
        // is expected to be the URL type with the QR format.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.solvador.pro.app.ui.barcode.create.CreateBarcodeActivity",
                started.getComponent().getClassName());
        CreateQrModel model = started.getParcelableExtra("create_model");
        assertEquals(BarcodeSchema.URL, model.getSchema());
        assertEquals(BarcodeFormat.QR_CODE, model.getFormat());
    }

    @Test
    public void titleRowOpensNothing() {
        // A title row has no click action, so no activity is recorded.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
