/*
 * Drives paging for the main grid: when scrolling stops with the last item on screen, it calls
 * MainActivity.loadNextPage.
 */
package com.prisanex.vipfun.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.GridLayoutManager;


class MainScrollListener extends RecyclerView.OnScrollListener {

    final MainActivity activity;

    MainScrollListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            GridLayoutManager layoutManager = activity.viewDelegate.getLayoutManager();
            int firstVisible = layoutManager.findFirstVisibleItemPosition();
            int itemCount = layoutManager.getItemCount();
            int childCount = layoutManager.getChildCount();
            // The first visible index plus the visible child count reaching the total means the
            // end is on screen. For example, first index 14 with 6 children and 20 items gives 20,
            // so the next page loads.
            if (firstVisible + childCount >= itemCount)
                activity.loadNextPage();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
