package com.prisanex.vipfun;

import android.os.Looper;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.api.GalleryApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the API stand-in for each test, reached through the proxy settings, with a new Glide as in
 * a new process: images that an earlier test left in memory come back at once, before their views
 * are measured.
 */
public abstract class AppTest {

    protected GalleryApiServer api;
    protected int port;

    @Before
    public void startApi() throws Exception {
        api = new GalleryApiServer();
        port = api.start(0);
        useApi(port);
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    @After
    public void stopApi() {
        api.stop();
    }

    static void useApi(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Lets the main looper run the given time on its clock. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            idle(20);
        }
        idle(100);
    }
}
