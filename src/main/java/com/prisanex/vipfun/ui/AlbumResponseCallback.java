package com.prisanex.vipfun.ui;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.prisanex.vipfun.entity.Image;
import com.prisanex.vipfun.util.JsonResponseUtil;
import com.prisanex.vipfun.util.Logger;

import java.util.Iterator;
import java.util.List;

class AlbumResponseCallback extends com.kymjs.rxvolley.a.d {
    final AlbumActivity activity;

    AlbumResponseCallback(AlbumActivity albumactivity) {
        super();
        activity = albumactivity;
    }

    @Override
    public void a(int i, String s) {
        super.a(i, s);
    }

    @Override
    public void a(String s) {
        super.a(s);
        Logger.logInfo("album: " + s);
        JSONArray images = JsonResponseUtil.parseJsonArray(s);
        if (images != null) {
            List imgList = JSON.parseArray(images.toJSONString(), Image.class);
            activity.images.addAll(imgList);
            Image img;
            for (Iterator iterator = activity.images.iterator(); iterator.hasNext(); activity.imageUrls.add(img.imgUrl))
                img = (Image) iterator.next();

            activity.addHeaderView();
        }
    }
}
