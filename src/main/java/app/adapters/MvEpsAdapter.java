/*
 * Shows episode models in item_mv_eps rows with a name and a date line. bindViewHolder keeps a
 * formatted date on each model in strDate. If a non-empty one is already there alongside a
 * creation date, it binds at once. Otherwise it formats createdAt with the pattern MMM dd, yyyy,
 * stores the result and then binds. showTexts copies the name and strDate into the two text views;
 * TwoViewRightHolder is the row holder.
 */
package app.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.BaseAdapter;
import app.base.BaseBindingHolder;
import app.databinding.EpsItemBinding;
import app.share.DateFormatUtils;

import com.app.data.model.vid.NMEpsModel;
import com.solvador.pro.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MvEpsAdapter extends BaseAdapter<NMEpsModel> {
    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_mv_eps;
    }

    @Override
    public BaseBindingHolder createViewHolder(ViewGroup parent, int viewType, ViewDataBinding dataBinding) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        return new TwoViewRightHolder(dataBinding);
    }

    @Override
    public void bindViewHolder(BaseBindingHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        NMEpsModel item = this.getListModels().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "listModels!![position]");
        NMEpsModel model = item;
        // Fast path: both dates set and a non-empty strDate mean an earlier bind already formatted
        // the date, so scrolling back does not format it again.
        if (model.getCreatedAt() != null && model.getStrDate() != null) {
            String strDate = model.getStrDate();
            Intrinsics.checkNotNull(strDate);
            if (strDate.length() != 0) {
                ((EpsItemBinding)holder.getBinding()).setEps(model);
                ((EpsItemBinding)holder.getBinding()).setListener(this.getListener());
                showTexts(holder, model);
                return;
            }
        }

        // Format the date only when a creation date is present
        if (model.getCreatedAt() != null) {
            String createdAt = model.getCreatedAt();
            Intrinsics.checkNotNull(createdAt);
            // The result is written back to the model, so a later bind of this item can skip
            // formatting.
            model.setStrDate(DateFormatUtils.INSTANCE.formatDateString(createdAt, "MMM dd, yyyy"));
        }
        ((EpsItemBinding)holder.getBinding()).setEps(model);
        ((EpsItemBinding)holder.getBinding()).setListener(this.getListener());
        // With no createdAt, strDate is left as it was, possibly null or empty, and is shown
        // unchanged.
        showTexts(holder, model);
    }

    /**
     * The item layout binds no expressions: name and date are set here.
     */
    private void showTexts(BaseBindingHolder holder, NMEpsModel model) {
        ((EpsItemBinding)holder.getBinding()).titleText.setText(model.getName());
        ((EpsItemBinding)holder.getBinding()).subtitleText.setText(model.getStrDate());
    }

    public MvEpsAdapter(Context context, ArrayList<NMEpsModel> arrayList) {
        super(context, arrayList, null, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
