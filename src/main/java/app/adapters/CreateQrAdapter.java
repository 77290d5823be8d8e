/*
 * Shows a list of ClipboardAccess items as a mix of title rows and card rows. getItemViewType
 * sorts each item by isTitle into type 1 or 2. getItemLayout, createViewHolder and bindViewHolder
 * all switch on that same number, so the layout, holder and binding class picked for a row stay in
 * step. Title rows get only their item; card rows also get the adapter's listener and an icon.
 */
package app.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.BaseAdapter;
import app.base.BaseBindingHolder;
import app.clipboard.ClipboardAccess;
import app.databinding.BaseBarcodeCardBinding;
import app.databinding.BaseSelectedItemBinding;

import com.solvador.pro.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateQrAdapter extends BaseAdapter<ClipboardAccess> {
    static {
        new Companion(null);
    }

    public CreateQrAdapter(Context context, ArrayList<ClipboardAccess> arrayList) {
        super(context, arrayList, null, null, 12, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getItemViewType(int position) {
        ClipboardAccess item = (ClipboardAccess)this.getListModels().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "listModels!![position]");
        // For example, an item whose isTitle() is true yields 1, which selects
        // item_create_qr_title, a CreateQrTitleHolder and BaseSelectedItemBinding. Any other item
        // yields 2.
        return item.isTitle() ? 1 : 2;
    }

    @Override
    public int getItemLayout(int viewType) {
        return viewType == 1 ? R.layout.item_create_qr_title : R.layout.item_create_qr;
    }

    @Override
    public BaseBindingHolder createViewHolder(ViewGroup parent, int viewType, ViewDataBinding dataBinding) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        return (BaseBindingHolder)(viewType == 1 ? (BaseBindingHolder)(new CreateQrTitleHolder(dataBinding)) : (BaseBindingHolder)(new OneViewRightHolder(dataBinding)));
    }

    @Override
    public void bindViewHolder(BaseBindingHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ClipboardAccess item = (ClipboardAccess)this.getListModels().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "listModels!![position]");
        ClipboardAccess model = item;
        // Branches on the view type again instead of on the holder class. The casts below depend
        // on the layout inflated for that type producing these binding classes.
        switch(this.getItemViewType(position)) {
            case 1:
                ((BaseSelectedItemBinding)holder.getBinding()).setItem(model);
                break;
            case 2:
                ((BaseBarcodeCardBinding)holder.getBinding()).setItem(model);
                ((BaseBarcodeCardBinding)holder.getBinding()).setListener(this.getListener());
                ((BaseBarcodeCardBinding)holder.getBinding()).mIconView.setImageResource(model.getIconRes());
        }

    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
