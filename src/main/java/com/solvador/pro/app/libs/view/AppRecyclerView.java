package com.solvador.pro.app.libs.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with the list set-ups the pages use (grid, vertical list, horizontal row) and
 * load-more paging: when the last item comes into view and more is allowed, the listener is asked
 * for the next page once, until setStartAddingPage(false) says the page has arrived.
 */
public class AppRecyclerView extends RecyclerView {

    /** Receives the paging requests of the list. */
    public interface OnLoadMoreListener {
        void onLoadMore();

        /** While busy (first load showing, list scrolling) no page is asked for. */
        boolean isBusy();

        void showLoadMoreProgress();

        void hideLoadMoreProgress();
    }

    /** How many items before the end the next page is asked for. */
    private static final int LOAD_MORE_THRESHOLD = 1;

    private OnLoadMoreListener onLoadMoreListener;
    private boolean allowLoadMore;
    private boolean loadMoreBlocked;
    private boolean startAddingPage;
    private int currentPage;

    public AppRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public AppRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                checkLoadMore();
            }
        });
    }

    /** Asks the listener for the next page when the end of the list is in view. */
    public void checkLoadMore() {
        if (onLoadMoreListener == null || !allowLoadMore || loadMoreBlocked || startAddingPage) return;
        RecyclerView.Adapter<?> adapter = getAdapter();
        RecyclerView.LayoutManager lm = getLayoutManager();
        if (adapter == null || !(lm instanceof LinearLayoutManager)) return;
        int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        if (last >= 0 && last >= adapter.getItemCount() - LOAD_MORE_THRESHOLD) {
            if (onLoadMoreListener.isBusy()) return;
            startAddingPage = true;
            onLoadMoreListener.onLoadMore();
        }
    }

    /** Grid of spanCount columns; the divider (if any) goes between the rows and columns. */
    public void setupGrid(int spanCount, @Nullable Drawable divider, @Nullable Drawable horizontalDivider) {
        setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        addDividers(divider, horizontalDivider != null ? horizontalDivider : divider);
    }

    public void setupGrid(int spanCount, @Nullable Drawable divider) {
        setupGrid(spanCount, divider, null);
    }

    /** Vertical list with an optional divider between the rows. */
    public void setupLinear(@Nullable Drawable divider) {
        setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        addDividers(divider, null);
    }

    public void setupLinear() {
        setupLinear(null);
    }

    /** Horizontal row (the sections of the home tab). */
    public void setupLayout() {
        setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    private void addDividers(@Nullable Drawable vertical, @Nullable Drawable horizontal) {
        if (vertical != null) {
            DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            decoration.setDrawable(vertical);
            addItemDecoration(decoration);
        }
        if (horizontal != null) {
            DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
            decoration.setDrawable(horizontal);
            addItemDecoration(decoration);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setAllowLoadMore(boolean allowLoadMore) {
        this.allowLoadMore = allowLoadMore;
    }

    public boolean isAllowLoadMore() {
        return allowLoadMore;
    }

    /** A blocked list asks for no page until unblocked (a pull-to-refresh unblocks it). */
    public void setLoadMoreBlocked(boolean loadMoreBlocked) {
        this.loadMoreBlocked = loadMoreBlocked;
    }

    /** True from the page request until the page (or its failure) has been handled. */
    public void setStartAddingPage(boolean startAddingPage) {
        this.startAddingPage = startAddingPage;
    }

    public boolean isStartAddingPage() {
        return startAddingPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
