/*
 * Holds the two views of an ad row, finding each by id in the inflated item view once, when the
 * holder is built, so later binds can reuse them through the getters.
 */
package app.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvador.pro.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class AdsViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout rootLayout;
    public TextView titleView;

    public final FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    public final TextView getTitleView() {
        return this.titleView;
    }

    public AdsViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Each lookup is checked for null right away, so a layout without layout_root_ads or
        // tv_title_ads throws here rather than later. The casts also throw if an id names a
        // different view type.
        View rootView = view.findViewById(R.id.layout_root_ads);
        Intrinsics.checkNotNullExpressionValue(rootView, "view.findViewById(R.id.layout_root_ads)");
        this.rootLayout = (FrameLayout)rootView;
        View titleTextView = view.findViewById(R.id.tv_title_ads);
        Intrinsics.checkNotNullExpressionValue(titleTextView, "view.findViewById(R.id.tv_title_ads)");
        this.titleView = (TextView)titleTextView;
    }
}
