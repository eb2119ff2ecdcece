/*
 * Option handler in the reward dialog. It sends a reward request for the album at the stored
 * position, using that item's id and the device IMEI, and passes the result to
 * RewardResponseCallback with itself as owner.
 */
package com.prisanex.vipfun.ui;

import android.view.View;

import com.kymjs.rxvolley.RxVolley;
import com.prisanex.vipfun.App;
import com.prisanex.vipfun.util.Logger;

class RewardRequestListener implements View.OnClickListener {
    final MainActivity activity;
    final int position;

    RewardRequestListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String url =
                String.format("http://api.gallery.example/star/reward-img?imgId=%1$s&imei=%2$s&price=1",
                        activity.items.get(position).id, App.getImei());
        Logger.logInfo("url:" + url);
        RxVolley.get(url, new RewardResponseCallback(this));
    }
}
