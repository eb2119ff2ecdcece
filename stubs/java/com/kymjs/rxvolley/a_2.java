package com.kymjs.rxvolley;

import com.kymjs.rxvolley.a.d;

/**
 * Stand-in for RxVolley's shortcut, which no registry serves: a(url, callback) sends an uncached
 * GET.
 */
public class a_2 {

    public static void a(String url, d callback) {
        new b_2().a(url).a(0).a(callback).a();
    }
}
