/*
 * Reads screen sizes in pixels from the App's resources and caches the DisplayMetrics on first
 * use. App.getInstance must already be set, so calls need App.onCreate to have run.
 */
package com.prisanex.vipfun.util;

import android.util.DisplayMetrics;

import com.prisanex.vipfun.App;

public class ScreenUtil {

    private static DisplayMetrics displayMetrics;

    public static int getScreenWidth() {
        if(displayMetrics == null) {
            displayMetrics = App.getInstance().getResources().getDisplayMetrics();
        }
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight() {
        if(displayMetrics == null) {
            displayMetrics = App.getInstance().getResources().getDisplayMetrics();
        }
        return displayMetrics.heightPixels;
    }

    /**
     * 获取剩余高度
     * @return 实际高度 手机高度 - 状态栏高度
     */
    public static int getContentHeight() {
        return getScreenHeight() - getStatusBarHeight();
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight() {
        int result = 0;
        int resourceId = App.getInstance().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Without the platform status_bar_height dimension, getIdentifier returns 0 and the height
        // counts as 0, so getContentHeight gives the full screen height.
        if (resourceId > 0) {
            result = App.getInstance().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
