/*
 * First-run hook for the main list: when OnceGuide calls it, it makes the guide tip card visible
 * through the owning callback's activity.
 */
package com.prisanex.vipfun.ui;

import android.view.View;

import com.prisanex.vipfun.R;
import com.prisanex.vipfun.util.OnFirstRunCallback;

class GuideTipCallback implements OnFirstRunCallback {

    final MainResponseCallback owner;

    GuideTipCallback(MainResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFirstRun() {
        owner.activity.viewDelegate.findView(R.id.card_guide_tip).setVisibility(View.VISIBLE);
    }
}
