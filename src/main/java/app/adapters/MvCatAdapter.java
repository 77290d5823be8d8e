/*
 * Shows category models as coloured tiles. The constructor loads a colour palette from resources
 * once. bindViewHolder picks a colour by id for each model that has none, stores it on the model,
 * then sets the name and background from it. Because the colour is written back, later binds of
 * the same model reuse it instead of picking again.
 */
package app.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.BaseAdapter;
import app.base.BaseBindingHolder;
import app.databinding.VidCategoryBinding;

import com.app.data.model.vid.NMCatModel;
import com.solvador.pro.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MvCatAdapter extends BaseAdapter<NMCatModel> {
    /**
     * Palette read from array_genres_colors; genreCount caches its length for the modulo in
     * bindViewHolder.
     */
    public final int[] genreColors;
    public final int genreCount;

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_mv_cat;
    }

    @Override
    public BaseBindingHolder createViewHolder(ViewGroup parent, int viewType, ViewDataBinding dataBinding) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        return new SingleViewRightHolder(dataBinding);
    }

    @Override
    public void bindViewHolder(BaseBindingHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        NMCatModel item = this.getListModels().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "listModels!![position]");
        NMCatModel model = item;
        // Zero marks a model with no colour yet. Example: id 13 with 5 palette entries gives 13 %
        // 5 = 3, so the fourth colour is used. Ids that differ by a multiple of the palette size
        // share a colour.
        if (model.getGenreColor() == 0) {
            model.setGenreColor(this.genreColors[(int)(model.getId() % (long)this.genreCount)]);
        }

        ((VidCategoryBinding)holder.getBinding()).setVidCategory(model);
        ((VidCategoryBinding)holder.getBinding()).setChannel(this.getListener());
        // The item layout binds no expressions: name and colour are set here.
        ((VidCategoryBinding)holder.getBinding()).titleText.setText(model.getName());
        holder.getBinding().getRoot().setBackgroundColor(model.getGenreColor());
    }

    public MvCatAdapter(Context context, ArrayList<NMCatModel> arrayList) {
        super(context, arrayList, null, null);
        Intrinsics.checkNotNullParameter(context, "context");
        int[] colors = context.getResources().getIntArray(R.array.array_genres_colors);
        Intrinsics.checkNotNullExpressionValue(colors, "context.resources.getInt\u2026rray.array_genres_colors)");
        this.genreColors = colors;
        this.genreCount = this.genreColors.length;
    }
}
