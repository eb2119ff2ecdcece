package com.prisanex.vipfun;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.prisanex.vipfun.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.api.GalleryApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here, run apart from the tests: it starts the API stand-in, points the proxy
 * settings at it, opens the splash, starts the activity that the splash started, waits until the
 * grid has loaded and prints what the screen shows, scrolling down the first page.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        GalleryApiServer api = new GalleryApiServer();
        AppTest.useApi(api.start(0));
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTest.idle(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        AppTest.waitUntil(() -> !main.findViewById(R.id.error_progress).isShown());
        TextView error = main.findViewById(R.id.error_text);
        if (error.isShown()) {
            System.out.println(error.getText());
        }
        // Page by page down the grid, as a reader would scroll it.
        for (int shown = 0; ; grid.scrollBy(0, grid.getHeight()), AppTest.idle(100)) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                int position = grid.getChildAdapterPosition(grid.getChildAt(i));
                TextView title = grid.getChildAt(i).findViewById(R.id.album_name);
                TextView praise = grid.getChildAt(i).findViewById(R.id.album_praise);
                if (position >= shown && title != null) {
                    System.out.println(title.getText() + "  " + praise.getText().toString().replace('\n', ' '));
                    shown = position + 1;
                }
            }
            if (!grid.canScrollVertically(1)) {
                break;
            }
        }
        api.stop();
    }
}
