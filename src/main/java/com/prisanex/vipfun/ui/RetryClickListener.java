/*
 * Retry handler for the main screen's status layout: it requests the current page again and sets
 * the layout's error type to 2.
 */
package com.prisanex.vipfun.ui;

import android.view.View;


class RetryClickListener implements View.OnClickListener {
    final MainActivity activity;

    RetryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadList();
        activity.viewDelegate.contentView.setErrorType(2);
    }
}
