package com.prisanex.vipfun.ui;

import android.support.v7.widget.RecyclerView;
import android.view.animation.LinearInterpolator;

class AlbumScrollListener extends RecyclerView.OnScrollListener {
    final AlbumActivity activity;
    final int headerHeight;

    AlbumScrollListener(AlbumActivity albumactivity, int i) {
        super();
        activity = albumactivity;
        headerHeight = i;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerview, int i) {
        super.onScrollStateChanged(recyclerview, i);
    }

    @Override
    public void onScrolled(RecyclerView recyclerview, int i, int j) {
        super.onScrolled(recyclerview, i, j);
        activity.scrollOffset = activity.scrollOffset + j;
        int k = activity.scrollOffset - headerHeight;
        if (k < -activity.titleBarHeight && !activity.titleBarHidden) {
            activity.titleBar.animate()
                    .translationY(-activity.titleBarHeight)
                    .setInterpolator(new LinearInterpolator())
                    .start();
            activity.titleBarHidden = true;
            return;
        }
        if (k > -activity.titleBarHeight && k <= 0 && activity.titleBarHidden) {
            activity.titleBar.animate().translationY(0.0F)
                    .setInterpolator(new LinearInterpolator()).start();
            activity.titleBarHidden = false;
        }
    }
}
