/*
 * Lists the episodes of one season in a linear list. The season is kept in selectedSeries, which
 * is saved and restored under the "model" key. initViews hands its id, or 0 when it is null, to
 * the EpsViewModelFactory input. A tap converts the episode into a video model, fills in the
 * season's description and image, and passes it to the host when that is a VidMainActivity.
 */
package dravitra;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.listener.AdapterListener;
import app.base.BaseAdapter;

import com.app.data.model.vid.NMEpsModel;
import com.app.data.model.vid.NMSeaModel;
import com.app.data.model.vid.NMVidModel;
import com.solvador.pro.app.libs.view.AppRecyclerView;
import com.solvador.pro.app.ui.vid.main.VidMainActivity;

import app.feedviewmodel.EpsViewModelFactory;
import app.feedviewmodel.EpsViewModelHandle;

import java.util.ArrayList;

import app.adapters.MvEpsAdapter;

import repository.VidRepository;

import app.base.BaseActivity;

import app.ui.list.BaseListFragment;


public final class VidEpsListFragment extends BaseListFragment<NMEpsModel, VidRepository>
{

    /**
     * May be null; then the series id is 0 and tapped episodes get an empty description and image.
     */
    public NMSeaModel selectedSeries;

    @Override
    public BaseAdapter<NMEpsModel> createAdapter(ArrayList<NMEpsModel> arraylist)
    {
        BaseAdapter<NMEpsModel> baseadapter = new MvEpsAdapter(getHostActivity(), arraylist);
        baseadapter.setOnItemClickListener(new AdapterListener<NMEpsModel>() {

            @Override
            public void onItemClick(NMEpsModel model) {
                NMVidModel nmvidmodel = model.convertToMovieModel(selectedSeries);
                NMSeaModel seamodel = selectedSeries;
                String img = "";
                String des;
                // A null season or a null description both give an empty string, so setDes never
                // gets null.
                if (seamodel == null || (des = seamodel.getDes()) == null)
                {
                    des = "";
                }
                nmvidmodel.setDes(des);
                NMSeaModel season = selectedSeries;
                if (season != null)
                {
                    String seasonImg = season.getImg();
                    // img keeps its empty start value unless the season has a non-null image.
                    if (seasonImg != null)
                        img = seasonImg;
                }
                nmvidmodel.setImg(img);
                BaseActivity hostActivity = VidEpsListFragment.this.getHostActivity();
                VidMainActivity activity;
                if (hostActivity instanceof VidMainActivity)
                    activity = (VidMainActivity)hostActivity;
                else
                    activity = null;
                if (activity != null)
                    activity.onEntityClick(nmvidmodel);
            }
        });

        return baseadapter;
    }

    @Override
    public void initViews()
    {
        // Taken through the host's ViewModelFactory and scoped to this fragment; the input is then
        // cast to EpsViewModelHandle to set the series id.
        setViewModel(new ViewModelProvider(this, getHostActivity().getViewModelFactory()).get(EpsViewModelFactory.class));
        ((EpsViewModelHandle)getViewModel().getInput()).setSeriesId(selectedSeries == null ? 0L : selectedSeries.getId());
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle)
    {
        super.onRestoreInstanceState(bundle);
        // Yields null when nothing was stored under "model", which happens when selectedSeries was
        // null at save time.
        selectedSeries = (NMSeaModel)bundle.getParcelable("model");
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        NMSeaModel nmseamodel = selectedSeries;
        // Skipped for a null season, which restore then reads back as null.
        if(nmseamodel != null)
            bundle.putParcelable("model", nmseamodel);
    }

    @Override
    public void setupLayoutManager()
    {
        AppRecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setupLinear();
    }
}
