/*
 * Handles each list-page response for MainActivity. A parsed array is converted to GalleryItem
 * objects, appended to the activity's items and pushed to the adapter. On a failure or an
 * unparsable body, the callback either hides the status layout or shows an error state, depending
 * on whether content is already listed. onFinish always ends the refresh spinner.
 */
package com.prisanex.vipfun.ui;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.kymjs.rxvolley.client.HttpCallback;
import com.prisanex.vipfun.entity.GalleryItem;
import com.prisanex.vipfun.util.JsonResponseUtil;
import com.prisanex.vipfun.util.OnceGuide;

import java.util.List;

class MainResponseCallback extends HttpCallback {
    final MainActivity activity;

    MainResponseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int status, String message) {
        super.onFailure(status, message);
        if (activity.viewDelegate != null && activity.viewDelegate.contentView != null && activity.adapter != null) {
            // More than one adapter item means earlier content is on screen, so that content stays
            // visible and the status layout is hidden; otherwise the error state is shown.
            if (activity.adapter.getItemCount() > 1)
                activity.viewDelegate.contentView.hide();
            else
                activity.viewDelegate.contentView.setErrorType(1);
        }
    }

    @Override
    public void onSuccess(String body) {
        super.onSuccess(body);
        JSONArray items = JsonResponseUtil.parseJsonArray(body);
        if (items == null && activity.viewDelegate != null && activity.viewDelegate.contentView != null
                && activity.adapter != null) {
            if (activity.adapter.getItemCount() > 1)
                activity.viewDelegate.contentView.hide();
            else
                activity.viewDelegate.contentView.setErrorType(1);
        } else if (items != null) {
            List<GalleryItem> list = JSON.parseArray(items.toJSONString(), GalleryItem.class);
            int size = list.size();
            // A page shorter than 20 marks the end. For example, a page of 12 items sets
            // noMoreData, so the next scroll to the bottom only updates the footer.
            if (size == 0 || size < 20)
                activity.noMoreData = true;
            activity.items.addAll(list);
            activity.adapter.refresh(activity.items);
            activity.viewDelegate.contentView.hide();
            // Runs after every successful page, handing GuideTipCallback to OnceGuide under the
            // key guide_tip1.
            new OnceGuide(activity).showOnce("guide_tip1", new GuideTipCallback(this));
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (activity.viewDelegate != null)
            activity.viewDelegate.hideRefreshing();
    }
}
