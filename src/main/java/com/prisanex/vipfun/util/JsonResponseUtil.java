/*
 * Reads server replies shaped as an object with code, msg and data fields, where code A0001 means
 * success. On any other code, the parse methods toast msg and return null. On success they return
 * data as an array or as an object. isSuccess toasts msg whatever the code is.
 */
package com.prisanex.vipfun.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class JsonResponseUtil {

    public static JSONArray parseJsonArray(String string) {
        JSONObject root = JSON.parseObject(string);
        JSONArray array = null;
        if ("A0001".equals(root.getString("code"))) {
            array = root.getJSONArray("data");
        } else {
            ToastUtil.showToast(root.getString("msg"));
        }
        return array;
    }

    public static boolean isSuccess(String string) {
        JSONObject root = JSON.parseObject(string);
        String code = root.getString("code");
        ToastUtil.showToast(root.getString("msg"));
        return "A0001".equals(code);
    }

    public static JSONObject parseJsonObject(String jsonString) {
        JSONObject root = JSON.parseObject(jsonString);
        JSONObject dataObject = null;
        if ("A0001".equals(root.getString("code"))) {
            dataObject = root.getJSONObject("data");
        } else {
            ToastUtil.showToast(root.getString("msg"));
        }
        return dataObject;
    }
}
