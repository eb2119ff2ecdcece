package com.kymjs.rxvolley.client;

/**
 * Stand-in for the RxVolley request callback, which no registry serves. Written from its callers:
 * onPreStart() runs before the request starts, onSuccess on success, onFailure on failure,
 * onFinish() after either, all on the main thread.
 */
public class HttpCallback {

    public void onPreStart() {
    }

    public void onSuccess(String body) {
    }

    public void onFailure(int status, String message) {
    }

    public void onFinish() {
    }
}
