/*
 * Receives the album detail response. It parses the body into an array, converts that array to
 * Image objects and appends them to the activity's images list. It then adds every image's URL to
 * imageUrls and builds the header. A null array leaves everything unchanged, as a failure does, so
 * the grid stays empty and has no header.
 */
package com.prisanex.vipfun.ui;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.kymjs.rxvolley.client.HttpCallback;
import com.prisanex.vipfun.entity.Image;
import com.prisanex.vipfun.util.JsonResponseUtil;
import com.prisanex.vipfun.util.Logger;

import java.util.List;

class AlbumResponseCallback extends HttpCallback {
    final AlbumActivity activity;

    AlbumResponseCallback(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int status, String message) {
        super.onFailure(status, message);
    }

    @Override
    public void onSuccess(String body) {
        super.onSuccess(body);
        Logger.logInfo("album: " + body);
        JSONArray images = JsonResponseUtil.parseJsonArray(body);
        if (images != null) {
            List<Image> imgList = JSON.parseArray(images.toJSONString(), Image.class);
            activity.images.addAll(imgList);
            for (Image img : activity.images) {
                activity.imageUrls.add(img.imgUrl);
            }

            activity.addHeaderView();
        }
    }
}
