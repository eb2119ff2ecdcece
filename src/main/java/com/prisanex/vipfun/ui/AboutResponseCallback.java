/*
 * Handles the about-info request. It shows a cancelable progress dialog when the request starts,
 * and on success parses the body and hands the msg and qrCode fields to the view delegate's
 * message dialog. A failure only shows a service-error toast. The dialog belongs to this callback
 * and is dismissed both on success and in onFinish, so each request needs its own instance, which
 * loadAboutInfo creates.
 */
package com.prisanex.vipfun.ui;

import android.app.ProgressDialog;

import com.alibaba.fastjson.JSONObject;
import com.kymjs.rxvolley.client.HttpCallback;
import com.prisanex.vipfun.R;
import com.prisanex.vipfun.util.JsonResponseUtil;
import com.prisanex.vipfun.util.Logger;
import com.prisanex.vipfun.util.ToastUtil;

class AboutResponseCallback extends HttpCallback {
    final MainActivity activity;
    private ProgressDialog dialog;

    AboutResponseCallback(MainActivity activity) {
        this.activity = activity;
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Nulled so that the second dismiss, in onFinish after onSuccess, does nothing.
            dialog = null;
        }
    }

    @Override
    public void onPreStart() {
        super.onPreStart();
        dialog = new ProgressDialog(activity);
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void onFailure(int status, String message) {
        super.onFailure(status, message);
        ToastUtil.showToast(R.string.service_error);
    }

    @Override
    public void onSuccess(String body) {
        super.onSuccess(body);
        dismissDialog();
        Logger.logInfo("about dialog: " + body);
        JSONObject object = JsonResponseUtil.parseJsonObject(body);
        if (object == null)
            return;
        String msg = object.getString("msg");
        String qrcode = object.getString("qrCode");
        activity.viewDelegate.showMessageDialog(msg, qrcode);
    }

    @Override
    public void onFinish() {
        dismissDialog();
        super.onFinish();
    }
}
