/*
 * Flags a click within 800 ms of the last accepted click as fast; fast clicks don't move the
 * timer.
 */
package com.prisanex.vipfun.util;

public class ClickThrottle {

    private static long lastClickTime;

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if ( 0 <= timeD && timeD <= 800) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}
