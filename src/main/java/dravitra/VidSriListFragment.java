/*
 * Shows series in a three-column grid with native ad rows mixed in through AdGridListFragment.
 * createAdItem makes a placeholder series carrying an AdMob or Facebook native ad model, and
 * releaseModel destroys it. Every loaded page goes through appendAds, and a cached page is also
 * republished as a 204 result. initViews reads the host string from shared preferences under
 * "url_enp", and createAdapter passes it to SriAdapter with the host's ad manager, so
 * createAdapter needs host to be set.
 */
package dravitra;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.ViewModelProvider;

import app.listener.AdapterListener;
import app.base.BaseAdapter;

import com.app.data.model.BaseNativeAdModel;
import com.app.data.model.vid.NMSriModel;
import com.app.domain.entity.AppResult;
import com.solvador.pro.app.R;
import com.solvador.pro.app.libs.view.AppRecyclerView;
import com.solvador.pro.app.ui.vid.main.VidMainActivity;

import app.ads.AdmobNativeAdModel;
import app.ads.BaseAdManager;
import app.ads.FacebookNativeAdModel;

import androidx.core.content.ContextCompat;

import app.feedviewmodel.SriViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.live.PageListener;

import app.helpers.CacheChecker;

import app.adapters.SriAdapter;

import repository.VidRepository;

import app.ads2.BaseAdActivity;
import app.base.BaseActivity;

import app.ui.list.AdGridListFragment;



public final class VidSriListFragment extends AdGridListFragment<NMSriModel, VidRepository>
{
    /**
     * Stays null until initViews reads it; createAdapter throws while it is null.
     */
    public String host;

    @Override
    public NMSriModel createAdItem(int i, String s)
    {
        // Only the first constructor argument comes from i; the others are null or 0.
        NMSriModel nmsrimodel = new NMSriModel(i, null, null, null, null, 0L, 0L);
        BaseNativeAdModel obj;
        // areEqual is null-safe: any value other than "admob", null included, gives a Facebook
        // model.
        if(Intrinsics.areEqual(s, "admob"))
            obj = new AdmobNativeAdModel();
        else
            obj = new FacebookNativeAdModel();
        nmsrimodel.setNativeAd(obj);
        return nmsrimodel;
    }

    @Override
    public void releaseModel(NMSriModel nmsrimodel)
    {
        BaseNativeAdModel nativeAd = nmsrimodel.getNativeAd();
        // Rows without a native ad are skipped.
        if(nativeAd != null)
            nativeAd.onDestroyAds();
    }

    @Override
    public BaseAdapter<NMSriModel> createAdapter(ArrayList<NMSriModel> arraylist)
    {
        BaseActivity baseactivity = getHostActivity();
        String obj = host;
        if(obj == null)
        {
            // Throws UninitializedPropertyAccessException, so the adapter is never built with a
            // null host.
            Intrinsics.throwUninitializedPropertyAccessException("ulrHost");
            obj = null;
        }
        // Only hosts that show ads supply an ad manager
        BaseActivity hostActivity = getHostActivity();
        BaseAdActivity adActivity;
        if(hostActivity instanceof BaseAdActivity)
            adActivity = (BaseAdActivity)hostActivity;
        else
            adActivity = null;
        // Null when the host is not a BaseAdActivity; the adapter then gets no ad manager.
        BaseAdManager adManager = adActivity == null ? null : adActivity.getAdManager();
        BaseAdapter<NMSriModel> sriadapter = new SriAdapter(baseactivity, arraylist, null, adManager, obj, 0);
        sriadapter.setOnItemClickListener(new AdapterListener<NMSriModel>() {

            @Override
            public void onItemClick(NMSriModel nmsrimodel)
            {
                BaseActivity hostActivity = VidSriListFragment.this.getHostActivity();
                VidMainActivity activity;
                if(hostActivity instanceof VidMainActivity)
                    activity = (VidMainActivity)hostActivity;
                else
                    activity = null;
                if(activity != null)
                    activity.onEntityClick(nmsrimodel);
            }
        });

        return sriadapter;
    }

    @Override
    public void initViews()
    {
        setViewModel(new ViewModelProvider(this, getHostActivity().getViewModelFactory()).get(SriViewModel.class));
        ((SriViewModel)getViewModel()).setDataSource(new PageListener<NMSriModel>() {
            @Override
            public void onPageLoaded(ArrayList<NMSriModel> arraylist, int page, boolean isRemote, boolean isRefresh) {
                // Ads are appended for every page, remote or cached, before the cache check.
                VidSriListFragment.this.appendAds(arraylist, isRefresh);
                // Publish the cached list when no remote data arrived
                if(!isRemote && CacheChecker.INSTANCE.shouldUseCache(VidSriListFragment.this.getHostActivity())) {
                    AppResult<NMSriModel> appresult = new AppResult<>(204, "read from cache");
                    // Copied after appendAds has run; a null page stays null.
                    appresult.setDatas(arraylist == null ? null : new ArrayList<>(arraylist));
                    VidSriListFragment.this.getViewModel().getResultLiveData().postValue(appresult);
                }
            }
        });

        // Read after the data source is attached; createAdapter depends on this value.
        host = getHostActivity().getSharedPrefStorage().get("url_enp", kotlin.jvm.JvmClassMappingKt.getKotlinClass(String.class), null);
    }

    @Override
    public void setupLayoutManager()
    {
        int i = getHostActivity().getResources().getDimensionPixelOffset(R.dimen.small_margin);
        int j = getHostActivity().getResources().getDimensionPixelOffset(R.dimen.dialog_margin);
        Drawable drawable = ContextCompat.getDrawable(getHostActivity(), R.drawable.alpha_divider_small_verti);
        AppRecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setupGrid(3, drawable);
        // Left and right take small_margin; top and bottom take dialog_margin, the reverse of the
        // category grid.
        getBinding().recyclerView.setPadding(i, j, i, j);
        // The parent's layout setup runs last, after the grid and padding are in place.
        super.setupLayoutManager();
    }
}
