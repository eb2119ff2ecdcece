package com.prisanex.vipfun.ui;

import android.support.v4.view.ViewPager;

class PagerPageListener implements ViewPager.OnPageChangeListener {
    final PictureActivity activity;

    PagerPageListener(PictureActivity pictureactivity) {
        super();
        activity = pictureactivity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int j) {
    }

    // The pager is kept on its middle page; landing on the first or last page switches the image.
    @Override
    public void onPageSelected(int i) {
        if (i == 0)
            activity.previousPage();
        else if (1 == i)
            ;
        else if (2 == i)
            activity.nextPage();
    }
}
