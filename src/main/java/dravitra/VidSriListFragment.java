package dravitra;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.ViewModelProvider;

import cd.AdapterListener;
import cd.BaseAdapter;

import com.app.data.model.BaseNativeAdModel;
import com.app.data.model.vid.NMSriModel;
import com.app.domain.entity.AppResult;
import com.solvador.pro.app.R;
import com.solvador.pro.app.libs.view.AppRecyclerView;
import com.solvador.pro.app.ui.vid.main.VidMainActivity;

import app.ads.AdmobNativeAdModel;
import app.ads.BaseAdManager;
import app.ads.FacebookNativeAdModel;

import f0.ActivityServices;

import fe.SriViewModel;

import ig.Intrinsics;
import ig.ReflectionHelper;

import java.util.ArrayList;

import jd.LoadListener;

import app.helpers.CacheChecker;

import app.adapters.SriAdapter;

import r3.Repository;

import app.ads2.BaseAdActivity;
import app.ads2.BaseBindingActivity;

import app.ui.list.AdGridListFragment;

import x3.ContactRepository;

import app.databinding.RecyclerViewFragmentBinding;

/**
 * Three-column grid of series with native ad rows mixed into the list.
 */
public final class VidSriListFragment extends AdGridListFragment<NMSriModel, Repository>
{
    /**
     * Read from the "url_enp" setting in initViews and passed to SriAdapter.
     */
    public String host;

    @Override
    public NMSriModel createAdItem(int i, String s)
    {
        // Placeholder row that carries only the position i and an ad model.
        NMSriModel nmsrimodel = new NMSriModel(i, null, null, null, null, 0L, 0L, 126, null);
        BaseNativeAdModel obj;
        // Any ad type other than "admob", null included, gets the Facebook model.
        if(Intrinsics.areEqual(s, "admob"))
            obj = new AdmobNativeAdModel();
        else
            obj = new FacebookNativeAdModel();
        nmsrimodel.setNativeAd(obj);
        return nmsrimodel;
    }

    @Override
    public void destroyAdItem(NMSriModel nmsrimodel)
    {
        // Rows without an ad model are skipped.
        BaseNativeAdModel nativeAd = nmsrimodel.getNativeAd();
        if(nativeAd != null)
            nativeAd.onDestroyAds();
    }

    @Override
    public BaseAdapter<NMSriModel> createAdapter(ArrayList<NMSriModel> arraylist)
    {
        BaseBindingActivity<?> baseactivity = getHostActivity();
        // host is assigned only at the end of initViews, so createAdapter must run after
        // initViews.
        String obj = host;
        if(obj == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("ulrHost");
            obj = null;
        }
        // Only hosts that show ads supply an ad manager
        BaseBindingActivity<?> hostActivity = getHostActivity();
        BaseAdActivity adActivity;
        if(hostActivity instanceof BaseAdActivity)
            adActivity = (BaseAdActivity)hostActivity;
        else
            adActivity = null;
        // Null for hosts that are not a BaseAdActivity; SriAdapter then receives no ad manager.
        BaseAdManager adManager = adActivity == null ? null : adActivity.getAdManager();
        BaseAdapter<NMSriModel> sriadapter = new SriAdapter(baseactivity, arraylist, null, adManager, obj, 0, 36, null);
        sriadapter.setOnItemClickListener(new AdapterListener<NMSriModel>() {

            @Override
            public void onItemClick(NMSriModel nmsrimodel)
            {
                BaseBindingActivity<?> hostActivity = VidSriListFragment.this.getHostActivity();
                VidMainActivity activity;
                if(hostActivity instanceof VidMainActivity)
                    activity = (VidMainActivity)hostActivity;
                else
                    activity = null;
                if(activity != null)
                    activity.openEntity(nmsrimodel);
            }
        });

        return sriadapter;
    }

    @Override
    public void initViews()
    {
        setViewModel(new ViewModelProvider(this, getHostActivity().getViewModelFactory()).get(SriViewModel.class));
        ((SriViewModel)getViewModel()).setLoadListener(new LoadListener<NMSriModel>() {
            @Override
            public void onLoaded(ArrayList<NMSriModel> arraylist, int page, boolean isRemote, boolean isRefresh) {
                // Ads are appended on every load, remote or cached, before any cache result is
                // published.
                VidSriListFragment.this.appendAds(arraylist, isRefresh);
                // Publish the cached list when no remote data arrived
                if(!isRemote && CacheChecker.INSTANCE.shouldUseCache(VidSriListFragment.this.getHostActivity())) {
                    AppResult<NMSriModel> appresult = new AppResult<>(204, "read from cache", null, 4, null);
                    appresult.setDatas(arraylist);
                    VidSriListFragment.this.getViewModel().getResultLiveData().i(appresult);
                }
            }
        });

        // Read once per initViews call. A later change to the setting reaches the adapter only
        // after initViews runs again.
        host = (String)ContactRepository.getValue$default(getHostActivity().getSettingsRepository(), "url_enp", ReflectionHelper.getOrCreateKotlinClass(String.class), null, 4, null);
    }

    @Override
    public void setupLayoutManager()
    {
        // Same padding scheme as the category grid, but with three columns and the small divider.
        int i = getHostActivity().getResources().getDimensionPixelOffset(R.dimen.small_margin);
        int j = getHostActivity().getResources().getDimensionPixelOffset(R.dimen.dialog_margin);
        Drawable drawable = ActivityServices.getDrawable(getHostActivity(), R.drawable.alpha_divider_small_verti);
        AppRecyclerView recyclerView = ((RecyclerViewFragmentBinding)getViewBinding()).recyclerView;
        AppRecyclerView.setupGrid$default(recyclerView, 3, drawable, null, 4, null);
        ((RecyclerViewFragmentBinding)getViewBinding()).recyclerView.setPadding(i, j, i, j);
        // The base setup runs after the grid has been configured here.
        super.setupLayoutManager();
    }
}
