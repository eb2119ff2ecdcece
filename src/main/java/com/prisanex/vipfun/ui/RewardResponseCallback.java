package com.prisanex.vipfun.ui;

import com.prisanex.vipfun.R;
import com.prisanex.vipfun.entity.GalleryItem;
import com.prisanex.vipfun.util.JsonResponseUtil;
import com.prisanex.vipfun.util.Logger;
import com.prisanex.vipfun.util.ToastUtil;

class RewardResponseCallback extends com.kymjs.rxvolley.a.d {

    final RewardRequestListener owner;

    RewardResponseCallback(RewardRequestListener rewardrequestlistener) {
        super();
        owner = rewardrequestlistener;
    }

    @Override
    public void a(int i, String s) {
        super.a(i, s);
        ToastUtil.showToast(R.string.service_error);
    }

    @Override
    public void a(String s) {
        super.a(s);
        Logger.logInfo("t:" + s);
        if (JsonResponseUtil.isSuccess(s)) {
            ((GalleryItem) owner.activity.items.get(owner.position)).isReward = "1";
            ((GalleryItem) owner.activity.items.get(owner.position)).totalPeopleReward =
                    "" + (1 + Integer.parseInt(((GalleryItem) owner.activity.items.get(owner.position)).totalPeopleReward));
            owner.activity.adapter.c(owner.position);
        }
    }
}
