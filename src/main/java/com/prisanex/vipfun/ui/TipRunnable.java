/*
 * Delayed task that shows the picture-screen guide image through OnceGuide.showGuide on the owning
 * callback's activity.
 */
package com.prisanex.vipfun.ui;

import com.prisanex.vipfun.R;
import com.prisanex.vipfun.util.OnceGuide;

class TipRunnable implements Runnable {
    final TipCallback owner;

    TipRunnable(TipCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        OnceGuide.showGuide(owner.activity, R.mipmap.guide_picture);
    }
}
