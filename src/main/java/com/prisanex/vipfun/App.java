/*
 * Keeps the running Application object and the device ID from TelephonyManager in static fields,
 * both set in onCreate, so static helpers elsewhere can read them.
 */
package com.prisanex.vipfun;

import android.app.Application;
import android.telephony.TelephonyManager;

public class App extends Application {

    private static App instance;
    private static String imei;

    public static App getInstance() {
        return instance;
    }

    public static String getImei() {
        return imei;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        //获取IMEI唯一码
        imei = telephonyManager.getDeviceId();
    }
}
