/*
 * Slides the album title bar in or out, comparing the accumulated scroll offset with the threshold
 * it is given.
 */
package com.prisanex.vipfun.ui;

import android.support.v7.widget.RecyclerView;
import android.view.animation.LinearInterpolator;

class AlbumScrollListener extends RecyclerView.OnScrollListener {
    final AlbumActivity activity;
    final int headerHeight;

    AlbumScrollListener(AlbumActivity activity, int headerHeight) {
        this.activity = activity;
        this.headerHeight = headerHeight;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.scrollOffset = activity.scrollOffset + dy;
        // Negative while the offset is still above the threshold. Example with headerHeight 150
        // and titleBarHeight 48: an offset of 90 gives -60, which is below -48, so the bar hides;
        // an offset of 120 gives -30, which lies in (-48, 0], so the bar shows.
        int pastHeader = activity.scrollOffset - headerHeight;
        if (pastHeader < -activity.titleBarHeight && !activity.titleBarHidden) {
            activity.titleBar.animate()
                    .translationY(-activity.titleBarHeight)
                    .setInterpolator(new LinearInterpolator())
                    .start();
            // The flag keeps each animation from restarting on every scroll event. Beyond 0
            // neither branch runs, so the bar keeps whatever state it has.
            activity.titleBarHidden = true;
            return;
        }
        if (pastHeader > -activity.titleBarHeight && pastHeader <= 0 && activity.titleBarHidden) {
            activity.titleBar.animate().translationY(0.0F)
                    .setInterpolator(new LinearInterpolator()).start();
            activity.titleBarHidden = false;
        }
    }
}
