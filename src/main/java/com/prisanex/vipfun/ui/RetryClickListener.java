package com.prisanex.vipfun.ui;

import android.view.View;


class RetryClickListener implements android.view.View.OnClickListener {
    final MainActivity activity;

    RetryClickListener(MainActivity mainactivity) {
        super();
        activity = mainactivity;
    }

    @Override
    public void onClick(View view) {
        activity.loadList();
        activity.viewDelegate.contentView.setErrorType(2);
    }
}
