package com.prisanex.vipfun.ui;

import com.prisanex.vipfun.R;
import com.prisanex.vipfun.util.OnceGuide;

class TipRunnable implements Runnable {
    final TipCallback owner;

    TipRunnable(TipCallback tipcallback) {
        super();
        owner = tipcallback;
    }

    @Override
    public void run() {
        OnceGuide.showGuide(owner.activity, R.mipmap.guide_picture);
    }
}
