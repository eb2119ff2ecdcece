/*
 * First-run hook for the picture viewer: it posts a TipRunnable to run one second later, on a
 * Handler tied to the current thread's looper.
 */
package com.prisanex.vipfun.ui;

import android.os.Handler;

import com.prisanex.vipfun.util.OnFirstRunCallback;

class TipCallback implements OnFirstRunCallback {
    final PictureActivity activity;

    TipCallback(PictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstRun() {
        new Handler().postDelayed(new TipRunnable(this), 1000L);
    }
}
