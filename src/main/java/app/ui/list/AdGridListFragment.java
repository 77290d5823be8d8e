/*
 * Inserts ad placeholder items into each incoming page of list items and sizes grid cells so that
 * ad rows can span several columns. appendAds reads an ad frequency and an ad type from the host's
 * shared-preference storage. It then rewrites the page in place, placing subclass-built ad items
 * at multiples of the frequency counted across the whole list. Subclasses free per-item resources
 * in releaseModel, which releaseAllModels calls for each current item before the base class clears
 * the list or destroys the view.
 */
package app.ui.list;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.NativeAdAdapter;
import app.ads.AdMobAdvertisement;
import app.ads.BaseAdManager;
import app.ads2.BaseAdActivity;
import app.base.BaseActivity;
import app.helpers.CacheChecker;

import java.util.ArrayList;

public abstract class AdGridListFragment<T, R> extends BaseListFragment<T, R> {

    public abstract T createAdItem(int position, String adType);

    public abstract void releaseModel(T model);


    /**
     * Must run on a page before it is added to the list, because with isAppend set the positions
     * continue from the current list size. Example: frequency 5, 8 items shown and 4 new items
     * give indices 8 to 11, so an ad goes before index 10 and the page becomes new, new, ad, new,
     * new.
     */
    public final void appendAds(ArrayList<T> newItems, boolean isAppend) {
        try {
            int frequency = (int) getHostActivity().getSharedPrefStorage().get(
                    "freq_native_ad",
                    kotlin.jvm.JvmClassMappingKt.getKotlinClass(long.class),
                    null).longValue();


            String adType = getHostActivity().getSharedPrefStorage().get(
                    "ad_types",
                    kotlin.jvm.JvmClassMappingKt.getKotlinClass(String.class),
                    null);
            int size = newItems == null ? 0 : newItems.size();

            // A zero or negative frequency, an empty page, or config type 7 or 21 leaves the page
            // unchanged.
            if (frequency <= 0 || size <= 0 ||
                    getConfigModel().getType() == 7 ||
                    getConfigModel().getType() == 21) return;
            int content = 0;
            if (isAppend && getListModels() != null) {
                content = getListModels().size();
            }
            ArrayList<T> items = new ArrayList<>();
            // Without a network connection the page is left as is, so it gets no ad slots.
            if (CacheChecker.INSTANCE.isNetworkAvailable(getHostActivity()) && size > 0) {
                for (int i = 0; i < size; i++) {
                    int currentIndex = content + i;
                    // Index 0 is skipped so the list never opens with an ad. A null from
                    // createAdItem means no slot is added at that position.
                    if (currentIndex > 0 && currentIndex % frequency == 0) {
                        T adSlot = createAdItem(currentIndex, adType);
                        if (adSlot != null)
                            items.add(adSlot);
                    }
                    items.add(newItems.get(i));
                }
                // The caller's list object is refilled rather than replaced, so the caller's
                // reference sees the ads.
                newItems.clear();
                newItems.addAll(items);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void releaseAllModels() {

        try {
            if (getListModels() == null || getListModels().isEmpty()) return;

            for (T model : getListModels()) {
                releaseModel(model);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // =========================
    // Lifecycle
    // =========================
    @Override
    public void onDestroyView() {
        // Models are released before super runs, because the base class may clear and null
        // listModels, after which the items are no longer reachable.
        releaseAllModels();
        super.onDestroyView();
    }

    @Override
    public void clearList() {
        releaseAllModels();
        super.clearList();
    }


    @Override
    public void setupLayoutManager() {
        RecyclerView.LayoutManager lm =
                getBinding().recyclerView.getLayoutManager();

        // Only a GridLayoutManager gets the lookup; other layout managers keep their default
        // sizing. The lookup reads the adapter on every call, so it follows whichever adapter is
        // currently set.
        if (lm instanceof GridLayoutManager) {
            ((GridLayoutManager) lm).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    RecyclerView.Adapter<?> adapter = getBinding().recyclerView.getAdapter();
                    if (adapter != null) {
                        int viewType = adapter.getItemViewType(position);

                        // An ad row spans 3 columns only under an AdMob ad manager. Type -1
                        // always spans 3 and everything else spans 1.
                        if (viewType == NativeAdAdapter.ITEM_AD) {
                            BaseActivity host = getHostActivity();
                            // A host that is not a BaseAdActivity yields no manager, so its ad
                            // rows fall through to a span of 1.
                            BaseAdManager baseAdManager = (host instanceof BaseAdActivity)
                                    ? ((BaseAdActivity<?>) host).getAdManager()
                                    : null;
                            if (baseAdManager instanceof AdMobAdvertisement) {
                                return 3;
                            }
                        } else if (viewType == -1) {
                            return 3;
                        }
                    }
                    return 1;
                }
            });
        }
    }
}
