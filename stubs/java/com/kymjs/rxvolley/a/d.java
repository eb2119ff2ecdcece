package com.kymjs.rxvolley.a;

/**
 * Stand-in for the RxVolley request callback, which no registry serves. Written from its callers:
 * a() runs before the request starts, a(String) on success, a(int, String) on failure, c() after
 * either, all on the main thread.
 */
public class d {

    public void a() {
    }

    public void a(String body) {
    }

    public void a(int status, String message) {
    }

    public void c() {
    }
}
