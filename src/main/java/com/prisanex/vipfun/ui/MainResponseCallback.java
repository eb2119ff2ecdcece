package com.prisanex.vipfun.ui;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.prisanex.vipfun.entity.GalleryItem;
import com.prisanex.vipfun.fragment.GalleryFragment;
import com.prisanex.vipfun.util.JsonResponseUtil;
import com.prisanex.vipfun.util.OnceGuide;

import java.util.List;

class MainResponseCallback extends com.kymjs.rxvolley.a.d {
    final MainActivity activity;

    MainResponseCallback(MainActivity mainactivity) {
        super();
        activity = mainactivity;
    }

    @Override
    public void a(int i, String s) {
        super.a(i, s);
        if (activity.b_3 != null && ((GalleryFragment) activity.b_3).contentView != null && activity.adapter != null) {
            if (activity.adapter.a() > 1)
                ((GalleryFragment) activity.b_3).contentView.hide();
            else
                ((GalleryFragment) activity.b_3).contentView.setErrorType(1);
        }
    }

    @Override
    public void a(String s) {
        super.a(s);
        JSONArray items = JsonResponseUtil.parseJsonArray(s);
        if (items == null && activity.b_3 != null && ((GalleryFragment) activity.b_3).contentView != null
                && activity.adapter != null) {
            if (activity.adapter.a() > 1)
                ((GalleryFragment) activity.b_3).contentView.hide();
            else
                ((GalleryFragment) activity.b_3).contentView.setErrorType(1);
        } else if (items != null) {
            List list = JSON.parseArray(items.toJSONString(), GalleryItem.class);
            int size = list.size();
            if (size == 0 || size < 20)
                activity.noMoreData = true;
            activity.items.addAll(list);
            activity.adapter.a(activity.items);
            ((GalleryFragment) activity.b_3).contentView.hide();
            (new OnceGuide(activity)).showOnce("guide_tip1", new GuideTipCallback(this));
        }
    }

    @Override
    public void c() {
        super.c();
        if (activity.b_3 != null)
            ((GalleryFragment) activity.b_3).hideRefreshing();
    }
}
