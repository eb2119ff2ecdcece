package com.kymjs.rxvolley;

import android.os.Handler;
import android.os.Looper;

import com.kymjs.rxvolley.client.HttpCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for RxVolley, which no registry serves. Written from its callers: get(url, callback)
 * sends an uncached GET. Its Builder takes url(url), httpMethod(method) with 0 as GET,
 * cacheTime(minutes) for how long a response may be served again from memory (0: never),
 * callback(callback), and doTask() to send it off the main thread.
 */
public class RxVolley {

    public static void get(String url, HttpCallback callback) {
        new Builder().url(url).httpMethod(0).callback(callback).doTask();
    }

    public static class Builder {

        /**
         * Only codes 0 to 3 (GET, POST, PUT, DELETE) map here, so a higher code indexes past this
         * array in request(), unlike RxVolley, whose method codes follow Volley's on through HEAD,
         * OPTIONS, TRACE and PATCH.
         */
        private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};
        private static final Map<String, Object[]> CACHE = new HashMap<>();
        private static final Handler MAIN = new Handler(Looper.getMainLooper());

        private String url;
        private int method;
        private int cacheMinutes;
        private HttpCallback callback = new HttpCallback();

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder httpMethod(int method) {
            this.method = method;
            return this;
        }

        public Builder cacheTime(int minutes) {
            this.cacheMinutes = minutes;
            return this;
        }

        public Builder callback(HttpCallback callback) {
            this.callback = callback;
            return this;
        }

        public void doTask() {
            callback.onPreStart();
            Object[] cached;
            synchronized (CACHE) {
                cached = CACHE.get(url);
            }
            if (cached != null && System.currentTimeMillis() - (Long) cached[0] < cacheMinutes * 60000L) {
                deliver(200, (String) cached[1]);
                return;
            }
            new Thread(this::request).start();
        }

        private void request() {
            int status = -1;
            String body;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(METHODS[method]);
                status = connection.getResponseCode();
                body = status / 100 == 2 ? read(connection.getInputStream()) : connection.getResponseMessage();
                connection.disconnect();
                if (status / 100 == 2 && cacheMinutes > 0) {
                    synchronized (CACHE) {
                        CACHE.put(url, new Object[]{System.currentTimeMillis(), body});
                    }
                }
            } catch (IOException e) {
                body = e.toString();
            }
            int code = status;
            String text = body;
            MAIN.post(() -> deliver(code, text));
        }

        private void deliver(int status, String body) {
            if (status / 100 == 2) {
                callback.onSuccess(body);
            } else {
                callback.onFailure(status, body);
            }
            callback.onFinish();
        }

        private static String read(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
