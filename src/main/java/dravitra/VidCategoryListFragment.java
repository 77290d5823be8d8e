/*
 * Shows category models in a two-column grid and sends taps to the host. initViews takes
 * CatViewModelFactory from the host's ViewModelFactory and attaches a page listener that
 * republishes cached pages as a 204 result. createAdapter builds an MvCatAdapter whose taps reach
 * onEntityClick only when the host is a VidMainActivity.
 */
package dravitra;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.ViewModelProvider;

import app.listener.AdapterListener;
import app.base.BaseAdapter;

import com.app.data.model.vid.NMCatModel;
import com.app.domain.entity.AppResult;
import com.solvador.pro.app.R;
import com.solvador.pro.app.libs.view.AppRecyclerView;
import com.solvador.pro.app.ui.vid.main.VidMainActivity;

import androidx.core.content.ContextCompat;

import app.feedviewmodel.CatViewModelFactory;

import java.util.ArrayList;

import app.live.PageListener;

import app.helpers.CacheChecker;

import app.adapters.MvCatAdapter;

import repository.VidRepository;

import app.base.BaseActivity;

import app.ui.list.BaseListFragment;


public final class VidCategoryListFragment extends BaseListFragment<NMCatModel, VidRepository>
{

    @Override
    public BaseAdapter<NMCatModel> createAdapter(ArrayList<NMCatModel> arraylist)
    {
        // The adapter starts with the given list and uses the host activity as its context.
        BaseAdapter<NMCatModel> baseadapter = new MvCatAdapter(getHostActivity(), arraylist);
        baseadapter.setOnItemClickListener(new AdapterListener<NMCatModel>() {

            @Override
            public void onItemClick(NMCatModel nmcatmodel)
            {
                BaseActivity hostActivity = VidCategoryListFragment.this.getHostActivity();
                VidMainActivity activity;
                // Any other host type leaves the tap unhandled.
                if(hostActivity instanceof VidMainActivity)
                    activity = (VidMainActivity)hostActivity;
                else
                    activity = null;
                if(activity != null)
                    activity.onEntityClick(nmcatmodel);
            }
        });

        return baseadapter;
    }

    @Override
    public void initViews()
    {
        // Scoped to this fragment. The key CatViewModelFactory.class must be in the host's view
        // model map, as AppComponentImpl registers it.
        setViewModel(new ViewModelProvider(this, getHostActivity().getViewModelFactory()).get(CatViewModelFactory.class));
        ((CatViewModelFactory)getViewModel()).setDataSource(new PageListener<NMCatModel>() {
            @Override
            public void onPageLoaded(ArrayList<NMCatModel> arraylist, int page, boolean isRemote, boolean isRefresh) {
                // Publish the cached list when no remote data arrived
                if(!isRemote && CacheChecker.INSTANCE.shouldUseCache(VidCategoryListFragment.this.getHostActivity())) {
                    AppResult<NMCatModel> appresult = new AppResult<>(204, "read from cache");
                    // A copy, so later changes to the page list do not alter the posted result; a
                    // null page stays null.
                    appresult.setDatas(arraylist == null ? null : new ArrayList<>(arraylist));
                    // postValue queues the result for the main thread, so the listener may run on
                    // any thread.
                    VidCategoryListFragment.this.getViewModel().getResultLiveData().postValue(appresult);
                }
            }
        });
    }

    @Override
    public void setupLayoutManager()
    {
        int i = getHostActivity().getResources().getDimensionPixelOffset(R.dimen.dialog_margin);
        int j = getHostActivity().getResources().getDimensionPixelOffset(R.dimen.small_margin);
        Drawable drawable = ContextCompat.getDrawable(getHostActivity(), R.drawable.alpha_divider_large_verti);
        AppRecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setupGrid(2, drawable);
        // Left and right take small_margin; top and bottom take dialog_margin.
        getBinding().recyclerView.setPadding(j, i, j, i);
    }


}
