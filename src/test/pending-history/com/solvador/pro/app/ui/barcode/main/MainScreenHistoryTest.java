package com.solvador.pro.app.ui.barcode.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.barcode.list.BarcodeListFragment;
import app.barcode.ui.MyCodeTabsFragment;
import app.database.DbRepository;
import com.app.data.model.barcode.schema.BarcodeSchema;
import com.app.data.repository.database.model.BarcodeModel;
import com.google.zxing.BarcodeFormat;
import com.solvador.pro.app.R;
import com.solvador.pro.app.ui.barcode.result.BarcodeResultActivity;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** From the main screen: the history tab lists a saved code, and tapping it opens the result screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainScreenHistoryTest {
    @Test
    public void historyTabListsASavedCodeAndOpensIt() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        DbRepository repo = new DbRepository(app);
        BarcodeModel m = new BarcodeModel(0L, null, "https://a.example", "https://a.example", BarcodeFormat.QR_CODE,
                BarcodeSchema.URL, 1000L, 0L, false, false, false, null, null);
        Observable.fromCallable(() -> repo.insertBarcode(m)).subscribeOn(Schedulers.io()).blockingFirst();

        QRMainActivity activity = Robolectric.buildActivity(QRMainActivity.class).setup().get();
        activity.getViewBinding().bottomNav.setSelectedItemId(R.id.action_history);
        ShadowLooper.idleMainLooper();
        MyCodeTabsFragment tabs = (MyCodeTabsFragment) activity.getFragmentList().get(activity.getViewBinding().viewPager.getCurrentItem());
        long end = System.currentTimeMillis() + 5000;
        BarcodeListFragment all = null;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            all = (BarcodeListFragment) tabs.getChildFragmentManager().findFragmentByTag("TAG_FR_CHILD_ALL_CODE");
            if (all != null && all.getListModels() != null && all.getListModels().size() == 1) break;
        }
        assertNotNull(all);
        assertEquals(1, all.getListModels().size());

        // The header opens the favourites; their toolbar button comes back to all codes.
        all.getHeaderView().performClick();
        ShadowLooper.idleMainLooper();
        BarcodeListFragment favourites = (BarcodeListFragment) tabs.getChildFragmentManager().findFragmentByTag("TAG_FR_CHILD_FAV_CODE");
        assertNotNull(favourites);
        assertTrue(all.isHidden());
        favourites.getBinding().actionBarContainer.getChildAt(0).findViewById(R.id.favorites_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(all.isVisible());

        RecyclerView recycler = all.getBinding().recyclerView;
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 2000);
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent started = null;
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (BarcodeResultActivity.class.getName().equals(i.getComponent() != null ? i.getComponent().getClassName() : null)) started = i;
        }
        assertNotNull("no result screen", started);
        assertTrue(started.hasExtra("result_barcode"));
    }
}
