/*
 * Click handler for the main title bar's right icon: every click calls MainActivity.loadAboutInfo,
 * which starts a new request.
 */
package com.prisanex.vipfun.ui;

import android.view.View;

class AboutClickListener implements View.OnClickListener {

    final MainActivity activity;

    AboutClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadAboutInfo();
    }
}
