/*
 * Shows video models in item_mv_edc rows. Each bind hands the model, the host string and the
 * adapter listener to the row binding. It then loads the artwork into artworkImage with
 * GlideImageLoader, using a URL the model builds from that same host. Rows use EmptyHolder, so
 * their gravity is left unchanged.
 */
package app.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.BaseAdapter;
import app.base.BaseBindingHolder;
import app.databinding.VidItemBinding;
import com.solvador.pro.app.libs.imageloader.GlideImageLoader;

import com.app.data.model.vid.NMVidModel;
import com.solvador.pro.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MvEdcAdapter extends BaseAdapter<NMVidModel> {
    /**
     * Host string fixed at construction and given to every row, both to the binding and to
     * getArtWork.
     */
    public final String urlHost;

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_mv_edc;
    }

    @Override
    public BaseBindingHolder createViewHolder(ViewGroup parent, int viewType, ViewDataBinding dataBinding) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        return new EmptyHolder(dataBinding);
    }

    @Override
    public void bindViewHolder(BaseBindingHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        NMVidModel item = this.getListModels().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "listModels!![position]");
        NMVidModel model = item;
        ((VidItemBinding)holder.getBinding()).setModel(model);
        ((VidItemBinding)holder.getBinding()).setArtworkKey(this.urlHost);
        ((VidItemBinding)holder.getBinding()).setListener(this.getListener());
        // The item layout binds no expressions: the artwork is loaded here.
        GlideImageLoader.displayImage(this.getContext(), ((VidItemBinding)holder.getBinding()).artworkImage, model.getArtWork(this.urlHost), null, null, null);
    }

    /**
     * urlHost must be non-null; the check throws before it is stored.
     */
    public MvEdcAdapter(Context context, ArrayList<NMVidModel> list, String urlHost) {
        super(context, list, null, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(urlHost, "urlHost");
        this.urlHost = urlHost;
    }
}
