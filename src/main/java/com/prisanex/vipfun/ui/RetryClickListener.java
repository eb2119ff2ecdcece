package com.prisanex.vipfun.ui;

import android.view.View;

import com.prisanex.vipfun.fragment.GalleryFragment;

class RetryClickListener implements android.view.View.OnClickListener {
    final MainActivity activity;

    RetryClickListener(MainActivity mainactivity) {
        super();
        activity = mainactivity;
    }

    @Override
    public void onClick(View view) {
        activity.loadList();
        ((GalleryFragment) activity.b_3).contentView.setErrorType(2);
    }
}
