package com.prisanex.vipfun.ui;

import android.app.ProgressDialog;

import com.alibaba.fastjson.JSONObject;
import com.prisanex.vipfun.R;
import com.prisanex.vipfun.fragment.GalleryFragment;
import com.prisanex.vipfun.util.JsonResponseUtil;
import com.prisanex.vipfun.util.Logger;
import com.prisanex.vipfun.util.ToastUtil;

class AboutResponseCallback extends com.kymjs.rxvolley.a.d {
    final MainActivity activity;
    private ProgressDialog dialog;

    AboutResponseCallback(MainActivity mainactivity) {
        super();
        activity = mainactivity;
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void a() {
        super.a();
        dialog = new ProgressDialog(activity);
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void a(int i, String s) {
        super.a(i, s);
        ToastUtil.showToast(R.string.service_error);
    }

    @Override
    public void a(String s) {
        super.a(s);
        dismissDialog();
        Logger.logInfo("about dialog: " + s);
        JSONObject object = JsonResponseUtil.parseJsonObject(s);
        if (object == null)
            return;
        String msg = object.getString("msg");
        String qrcode = object.getString("qrCode");
        ((GalleryFragment)activity.b_3).showMessageDialog(msg, qrcode);
    }

    @Override
    public void c() {
        dismissDialog();
        super.c();
    }
}
