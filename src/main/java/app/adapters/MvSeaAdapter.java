/*
 * Shows season models in item_mv_sea rows that carry a name and a date. Each model caches its
 * formatted date in strDate. If that cache is non-empty and a creation date exists, the row binds
 * directly. Otherwise createdAt, when present, is formatted with MMM dd, yyyy and saved before
 * binding. showTexts fills the two text views, and MvSeaHolder is the row holder.
 */
package app.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.BaseAdapter;
import app.base.BaseBindingHolder;
import app.databinding.SeaItemBinding;
import app.share.DateFormatUtils;

import com.app.data.model.vid.NMSeaModel;
import com.solvador.pro.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MvSeaAdapter extends BaseAdapter<NMSeaModel> {
    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_mv_sea;
    }

    @Override
    public BaseBindingHolder createViewHolder(ViewGroup parent, int viewType, ViewDataBinding dataBinding) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        return new MvSeaHolder(dataBinding);
    }

    @Override
    public void bindViewHolder(BaseBindingHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        NMSeaModel item = this.getListModels().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "listModels!![position]");
        NMSeaModel model = item;
        // Both dates present and a non-empty strDate mean the date was formatted on an earlier
        // bind, so the row is bound without formatting again.
        if (model.getCreatedAt() != null && model.getStrDate() != null) {
            String strDate = model.getStrDate();
            Intrinsics.checkNotNull(strDate);
            if (strDate.length() != 0) {
                ((SeaItemBinding)holder.getBinding()).setSea(model);
                ((SeaItemBinding)holder.getBinding()).setListener(this.getListener());
                showTexts(holder, model);
                return;
            }
        }

        // Format the date only when a creation date is present
        if (model.getCreatedAt() != null) {
            String createdAt = model.getCreatedAt();
            Intrinsics.checkNotNull(createdAt);
            // Saving the formatted text on the model lets the next bind of the same season skip
            // this step.
            model.setStrDate(DateFormatUtils.INSTANCE.formatDateString(createdAt, "MMM dd, yyyy"));
        }
        ((SeaItemBinding)holder.getBinding()).setSea(model);
        ((SeaItemBinding)holder.getBinding()).setListener(this.getListener());
        // When createdAt is null, no formatting happens and whatever strDate held, even null or
        // empty, is what the subtitle shows.
        showTexts(holder, model);
    }

    /**
     * The item layout binds no expressions: name and date are set here.
     */
    private void showTexts(BaseBindingHolder holder, NMSeaModel model) {
        ((SeaItemBinding)holder.getBinding()).titleText.setText(model.getName());
        ((SeaItemBinding)holder.getBinding()).subtitleText.setText(model.getStrDate());
    }

    public MvSeaAdapter(Context context, ArrayList<NMSeaModel> arrayList) {
        super(context, arrayList, null, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
