/*
 * Lists the seasons of one series in a linear list. The series is kept in selectedSri, which is
 * saved and restored under the "model" key. initViews passes its id, or 0 when it is null, to the
 * SriViewModelFactory input cast to SeaViewModelHandle. A tap copies the series image, description
 * and name into the tapped season model and passes it to the host when that is a VidMainActivity.
 */
package dravitra;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.listener.AdapterListener;
import app.base.BaseAdapter;

import com.app.data.model.vid.NMSeaModel;
import com.app.data.model.vid.NMSriModel;
import com.solvador.pro.app.libs.view.AppRecyclerView;
import com.solvador.pro.app.ui.vid.main.VidMainActivity;

import app.feedviewmodel.SeaViewModelHandle;
import app.feedviewmodel.SriViewModelFactory;

import java.util.ArrayList;

import app.adapters.MvSeaAdapter;

import repository.VidRepository;

import app.base.BaseActivity;

import app.ui.list.BaseListFragment;


public final class VidSeaListFragment extends BaseListFragment<NMSeaModel, VidRepository>
{

    /**
     * When null, the series id is 0 and tapped seasons get an empty image, description and series
     * name.
     */
    public NMSriModel selectedSri;

    @Override
    public BaseAdapter<NMSeaModel> createAdapter(ArrayList<NMSeaModel> arraylist)
    {
        BaseAdapter<NMSeaModel> baseadapter = new MvSeaAdapter(getHostActivity(), arraylist);
        baseadapter.setOnItemClickListener(new AdapterListener<NMSeaModel>() {
            @Override
            public void onItemClick(NMSeaModel seamodel)
            {
                NMSriModel nmsrimodel = selectedSri;
                String s1 = "";
                String s;
                // A null series or a null image both yield an empty string.
                if(nmsrimodel == null || (s = nmsrimodel.getImg()) == null)
                    s = "";
                // Sets fields on the tapped model object itself, not on a copy.
                seamodel.setImg(s);
                // The field is read again for each value, with the same null rule for the
                // description and then the name.
                nmsrimodel = selectedSri;
                if(nmsrimodel == null || (s = nmsrimodel.getDes()) == null)
                    s = "";
                seamodel.setDes(s);
                nmsrimodel = selectedSri;
                if(nmsrimodel != null)
                {
                    String name = nmsrimodel.getName();
                    if(name != null)
                        s1 = name;
                }
                seamodel.setSeries(s1);
                BaseActivity hostActivity = VidSeaListFragment.this.getHostActivity();
                VidMainActivity activity;
                if(hostActivity instanceof VidMainActivity)
                    activity = (VidMainActivity)hostActivity;
                else
                    activity = null;
                if(activity != null)
                    activity.onEntityClick(seamodel);
            }
        });

        return baseadapter;
    }

    @Override
    public void initViews()
    {
        // Scoped to this fragment and built by the host's ViewModelFactory.
        setViewModel(new ViewModelProvider(this, getHostActivity().getViewModelFactory()).get(SriViewModelFactory.class));
        ((SeaViewModelHandle)getViewModel().getInput()).setSeriesId(selectedSri == null ? 0L : selectedSri.getId());
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle)
    {
        super.onRestoreInstanceState(bundle);
        // Null when nothing was stored under "model", which happens when selectedSri was null at
        // save time.
        selectedSri = (NMSriModel)bundle.getParcelable("model");
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        NMSriModel nmsrimodel = selectedSri;
        // Only a non-null series is written.
        if(nmsrimodel != null)
            bundle.putParcelable("model", nmsrimodel);
    }

    @Override
    public void setupLayoutManager()
    {
        AppRecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setupLinear();
    }
}
