/*
 * Checks a list adapter that mixes plain items with native-ad models, for both AdMob and Facebook
 * managers on an online device. The adapter must keep the items in input order and report the ad
 * models as ITEM_AD rows. Each ad row is created and bound; after the looper drains with no fill,
 * its ad layout stays empty and its title hidden. Binding an ad row a second time must reuse the
 * request already stored on the model.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import app.ads.AdmobNativeAdModel;
import app.ads.BaseAdManager;
import app.ads.FacebookNativeAdModel;
import com.app.data.model.BaseNativeAdModel;
import com.solvador.pro.app.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Native-ad rows in a list on the ad stand-ins: nothing loads, the items keep their order. */
@RunWith(RobolectricTestRunner.class)
public class NativeRowsTest {
    @Test
    public void itemsKeepTheirOrderAndAdRowsStayEmptyWhenNoAdLoads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gives the active network the internet capability, so the native ads are requested.
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        for (String type : new String[]{"admob", "facebook"}) {
            boolean admob = type.equals("admob");
            // Each network gets its own native item and root layouts; the other arguments stay the
            // same for both.
            BaseAdManager manager = BaseAdManager.create(activity, type, "banner", "inter", null, "native",
                    admob ? R.layout.item_admob_native_ads : R.layout.item_fb_native_ads,
                    admob ? R.layout.item_admob_root_native_ads : R.layout.item_fb_root_native_ads, null, null);
            BaseNativeAdModel ad1 = admob ? new AdmobNativeAdModel() : new FacebookNativeAdModel();
            BaseNativeAdModel ad2 = admob ? new AdmobNativeAdModel() : new FacebookNativeAdModel();
            // Ads sit at indexes 1 and 4, so the expected types are plain, ad, plain, plain, ad,
            // plain.
            List<Object> items = Arrays.asList("A", ad1, "B", "C", ad2, "D");
            // The AdMob list has a header row above the items (as the history list has), the Facebook list none.
            int h = admob ? 1 : 0;
            // The adapter takes an ArrayList, so the fixed-size Arrays.asList list is copied;
            // items itself stays the reference for the last check.
            RowsAdapter adapter = new RowsAdapter(activity, new ArrayList<>(items), admob ? new View(activity) : null, manager);

            assertEquals(6 + h, adapter.getItemCount());
            int[] types = new int[6];
            // With a header, position 0 is the header row, so item i sits at adapter position i +
            // h.
            for (int i = 0; i < 6; i++) types[i] = adapter.getItemViewType(i + h);
            int ad = NativeAdAdapter.ITEM_AD;
            assertEquals(type, Arrays.toString(new int[]{0, ad, 0, 0, ad, 0}), Arrays.toString(types));

            FrameLayout parent = new FrameLayout(activity);
            // The adapter positions of ad1 and ad2: 1 and 4 without a header, 2 and 5 with one.
            for (int position : new int[]{1 + h, 4 + h}) {
                AdsViewHolder holder = (AdsViewHolder) adapter.onCreateViewHolder(parent, ad);
                adapter.onBindViewHolder(holder, position);
                shadowOf(Looper.getMainLooper()).idle();
                // No fill: the row shows no ad and hides its title.
                assertEquals(type, 0, holder.getRootLayout().getChildCount());
                assertEquals(type, View.GONE, holder.getTitleView().getVisibility());
            }
            // One request per ad row: binding a row again asks for no second ad.
            Object asked = admob ? ((AdmobNativeAdModel) ad1).getCallback() : ((FacebookNativeAdModel) ad1).getNativeAd();
            // AdMob keeps its load callback on the model and Facebook its native ad object; either
            // being set shows that the first bind made a request.
            assertNotNull(type, asked);
            adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, ad), 1 + h);
            assertSame(type, asked, admob ? ((AdmobNativeAdModel) ad1).getCallback() : ((FacebookNativeAdModel) ad1).getNativeAd());

            // The adapter's list still holds the six items in input order, with no rows added or
            // dropped.
            assertEquals(type, items, adapter.getListModels());
        }
    }
}
