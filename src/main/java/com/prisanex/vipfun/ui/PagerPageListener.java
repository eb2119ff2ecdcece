package com.prisanex.vipfun.ui;

import android.support.v4.view.dg;

class PagerPageListener implements dg {
    final PictureActivity activity;

    PagerPageListener(PictureActivity pictureactivity) {
        super();
        activity = pictureactivity;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void a(int i, float f, int j) {
    }

    // The pager is kept on its middle page; landing on the first or last page switches the image.
    @Override
    public void b(int i) {
        if (i == 0)
            activity.previousPage();
        else if (1 == i)
            ;
        else if (2 == i)
            activity.nextPage();
    }
}
