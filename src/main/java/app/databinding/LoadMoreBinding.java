/*
 * A plain view binding for a load-more row that holds a circular progress bar and a message text
 * under a RelativeLayout root. bind looks up each required child by id and builds the binding only
 * when both are found. Otherwise it throws, naming the first id that was not found.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvador.pro.app.R;
import com.solvador.pro.app.libs.view.CircularProgressBar;

public final class LoadMoreBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CircularProgressBar mProgressLoadMore;

    @NonNull
    public final AppCompatTextView mTvLoadMoreMsg;

    public LoadMoreBinding(@NonNull RelativeLayout rootView,
            @NonNull CircularProgressBar mProgressLoadMore,
            @NonNull AppCompatTextView mTvLoadMoreMsg) {
        this.rootView = rootView;
        this.mProgressLoadMore = mProgressLoadMore;
        this.mTvLoadMoreMsg = mTvLoadMoreMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The labelled block lets each failed lookup jump to the error path with id still holding the
     * id that failed. For example, if the progress bar is found but the text view is not, id holds
     * R.id.mTvLoadMoreMsg and the exception names that resource.
     */
    @NonNull
    public static LoadMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mProgressLoadMore;
            CircularProgressBar mProgressLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (mProgressLoadMore == null) {
                break missingId;
            }

            id = R.id.mTvLoadMoreMsg;
            AppCompatTextView mTvLoadMoreMsg = ViewBindings.findChildViewById(rootView, id);
            if (mTvLoadMoreMsg == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so binding a view of another type throws
            // ClassCastException.
            return new LoadMoreBinding((RelativeLayout) rootView, mProgressLoadMore, mTvLoadMoreMsg);
        }
        // The resource name makes the message readable, rather than showing a bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
