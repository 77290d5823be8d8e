/*
 * Loads banner and interstitial ads for an ad unit and records each loader under the unit's id
 * once its load reports success. The constructor builds one AdInfoCache and hands it to an
 * AdInfoCollector, so both share the same cache. Each load method looks up the cached info for the
 * unit's id and passes it to a new loader. The loader is created right away, but its load runs
 * through TaskDispatcher. It is put into loadedAds only when the callback fires, not when the load
 * method returns.
 */
package app.ads;

import android.content.Context;

import adapter.AdAdapterBase;
import adapter.AdEventHandler;
import adapter.BannerAdListener;
import adapter.InterstitialAdListener;
import adapter.TaskDispatcher;

import adcache.AdInfoCache;
import adcache.AdInfoCollector;

import adcore.AdLoadCallback;
import adcore.AdUnit;

import adloaders.BannerAdLoader;
import adloaders.InterstitialAdLoader;

public class AdCacheLoader extends AdAdapterBase {

    /**
     * Created in the constructor and shared with infoCollector. Loaders read from it by ad unit
     * id.
     */
    public AdInfoCache cache;

    public AdCacheLoader(AdEventHandler eventHandler) {
        super(eventHandler);
        cache = new AdInfoCache();
        infoCollector = new AdInfoCollector(cache);
    }

    @Override
    public void loadBanner(final Context context, final AdUnit adUnit, BannerAdListener listener) {
        final BannerAdLoader bannerLoader = new BannerAdLoader(
                context, cache.get(adUnit.getId()), adUnit, eventHandler, listener
        );
        TaskDispatcher.dispatch(new Runnable() {
            @Override
            public void run() {
                bannerLoader.load(new AdLoadCallback() {
                    @Override
                    public void onAdLoaded() {
                        // Stored under the unit id only on success. A later successful load for
                        // the same id puts its own loader under that key.
                        loadedAds.put(adUnit.getId(), bannerLoader);
                    }
                });
            }
        });
    }

    @Override
    public void loadInterstitial(final Context context, final AdUnit adUnit, InterstitialAdListener listener) {
        final InterstitialAdLoader interstitialLoader = new InterstitialAdLoader(
                context, cache.get(adUnit.getId()), adUnit, eventHandler, listener
        );
        TaskDispatcher.dispatch(new Runnable() {
            @Override
            public void run() {
                interstitialLoader.load(new AdLoadCallback() {
                    @Override
                    public void onAdLoaded() {
                        loadedAds.put(adUnit.getId(), interstitialLoader);
                    }
                });
            }
        });
    }
}
