/*
 * Shows toasts of short or given length, using the App instance as the context, so callers need no
 * Activity at hand.
 */
package com.prisanex.vipfun.util;

import android.widget.Toast;

import com.prisanex.vipfun.App;

public class ToastUtil {

    public static void showToast(int resId) {
        showToast(App.getInstance().getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showToast(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(CharSequence text, int duration) {
        Toast.makeText(App.getInstance(), text, duration).show();
    }

}
