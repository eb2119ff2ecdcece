/*
 * Passes ViewPager page selections on to PictureActivity's previousPage and nextPage and ignores
 * scroll callbacks. Selecting page 1 does nothing, so the re-centring those methods perform does
 * not trigger another switch.
 */
package com.prisanex.vipfun.ui;

import android.support.v4.view.ViewPager;

class PagerPageListener implements ViewPager.OnPageChangeListener {
    final PictureActivity activity;

    PagerPageListener(PictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // The pager is kept on its middle page; landing on the first or last page switches the image.
    @Override
    public void onPageSelected(int position) {
        if (position == 0)
            activity.previousPage();
        else if (position == 2)
            activity.nextPage();
    }
}
