package com.prisanex.vipfun.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.GridLayoutManager;


class MainScrollListener extends RecyclerView.OnScrollListener {

    final MainActivity activity;

    MainScrollListener(MainActivity mainactivity) {
        super();
        activity = mainactivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerview, int i) {
        super.onScrollStateChanged(recyclerview, i);
        if (i == 0) {
            GridLayoutManager linearlayoutmanager = activity.viewDelegate.getLayoutManager();
            int j = linearlayoutmanager.findFirstVisibleItemPosition();
            int k = linearlayoutmanager.getItemCount();
            int l = linearlayoutmanager.getChildCount();
            if (j + l >= k)
                activity.loadNextPage();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerview, int i, int j) {
        super.onScrolled(recyclerview, i, j);
    }
}
