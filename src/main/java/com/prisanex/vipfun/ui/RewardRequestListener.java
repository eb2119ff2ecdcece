package com.prisanex.vipfun.ui;

import android.view.View;

import com.kymjs.rxvolley.RxVolley;
import com.prisanex.vipfun.App;
import com.prisanex.vipfun.entity.GalleryItem;
import com.prisanex.vipfun.util.Logger;

class RewardRequestListener implements android.view.View.OnClickListener {
    final MainActivity activity;
    final int position;

    RewardRequestListener(MainActivity mainactivity, int i) {
        super();
        activity = mainactivity;
        position = i;
    }

    @Override
    public void onClick(View view) {
        String url =
                String.format("http://api.gallery.example/star/reward-img?imgId=%1$s&imei=%2$s&price=1",
                        ((GalleryItem) activity.items.get(position)).id, App.getImei());
        Logger.logInfo("url:" + url);
        RxVolley.get(url, new RewardResponseCallback(this));
    }
}
