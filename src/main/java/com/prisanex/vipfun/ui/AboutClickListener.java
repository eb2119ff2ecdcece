package com.prisanex.vipfun.ui;

import android.view.View;

class AboutClickListener implements android.view.View.OnClickListener {

    final MainActivity activity;

    AboutClickListener(MainActivity mainactivity) {
        super();
        activity = mainactivity;
    }

    @Override
    public void onClick(View view) {
        activity.loadAboutInfo();
    }
}
