package com.prisanex.vipfun;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kymjs.rxvolley.client.HttpCallback;
import com.prisanex.vipfun.adapter.ImageAdapter;
import com.prisanex.vipfun.entity.GalleryItem;
import com.prisanex.vipfun.entity.Image;
import com.prisanex.vipfun.ui.AlbumActivity;
import com.prisanex.vipfun.ui.MainActivity;
import com.prisanex.vipfun.ui.PictureActivity;
import com.prisanex.vipfun.ui.SplashActivity;
import com.prisanex.vipfun.view.ErrorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Arrays;
import java.util.stream.IntStream;

import uk.co.senab.photoview.PhotoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One test a job of the app, each from the start, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest extends AppTest {

    static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        waitUntil(() -> activity.findViewById(R.id.error_progress) == null
                || !activity.findViewById(R.id.error_progress).isShown());
        return activity;
    }

    static RecyclerView grid(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    static View item(Activity activity, int position) {
        return grid(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String nextToast(Runnable action) throws Exception {
        int shown = ShadowToast.shownToastCount();
        action.run();
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    static void scrollToEnd(RecyclerView grid) {
        grid.smoothScrollToPosition(grid.getAdapter().getItemCount() - 1);
        idle(3000);
    }

    @Test
    public void splashFadesInThenOpensTheGridAndIgnoresBack() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume().get();
        long start = SystemClock.uptimeMillis();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertEquals(0f, splash.findViewById(R.id.logo).getAlpha(), 0);
        idle(100);
        assertEquals(1f, splash.findViewById(R.id.logo).getAlpha(), 0);
        assertTrue(SystemClock.uptimeMillis() - start >= 3000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gridShowsTheErrorStateWhenTheLoadFailsAndRetriesOnATap() throws Exception {
        api.stop();
        MainActivity main = open(MainActivity.class, null);
        ErrorView error = main.viewDelegate.contentView;
        assertEquals(1, error.getErrorState());
        api.start(port);
        error.performClick();
        waitUntil(() -> error.getErrorState() != 2);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(21, grid(main).getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid(main).getLayoutManager()).getSpanCount());
        assertEquals("春日花海", text(item(main, 0), R.id.album_name));
        assertEquals("7\n人赞赏", text(item(main, 0), R.id.album_praise));
        assertTrue(item(main, 0).findViewById(R.id.reward_btn).isEnabled());
    }

    @Test
    public void refreshReloadsTheFirstPage() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        scrollToEnd(grid(main));
        waitUntil(() -> grid(main).getAdapter().getItemCount() == 26);
        call("reward-img?imgId=101&imei=other&price=1");
        SwipeRefreshLayout refresh = main.findViewById(R.id.refresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        assertTrue(refresh.isRefreshing());
        waitUntil(() -> !refresh.isRefreshing());
        assertEquals(21, grid(main).getAdapter().getItemCount());
        grid(main).scrollToPosition(0);
        idle(100);
        assertEquals("8\n人赞赏", text(item(main, 0), R.id.album_praise));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilAShortOne() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        scrollToEnd(grid(main));
        waitUntil(() -> grid(main).getAdapter().getItemCount() == 26);
        assertEquals("荷塘月色", text(item(main, 20), R.id.album_name));
        scrollToEnd(grid(main));
        assertEquals(26, grid(main).getAdapter().getItemCount());
        assertEquals("没有更多了", ((TextView) item(main, 25)).getText().toString());
    }

    @Test
    public void theTipShowsAfterTheFirstLoadOnly() throws Exception {
        View tip = open(MainActivity.class, null).findViewById(R.id.card_guide_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        tip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.GONE, tip.getVisibility());
        assertEquals(View.GONE, open(MainActivity.class, null).findViewById(R.id.card_guide_tip).getVisibility());
    }

    @Test
    public void aboutShowsTheMessageAndQrCodeOrToastsAFailure() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        ViewGroup titleBar = main.findViewById(R.id.titlebar);
        View about = titleBar.getChildAt(titleBar.getChildCount() - 1);
        api.stop();
        assertEquals(main.getString(R.string.service_error), nextToast(about::performClick));
        api.start(port);
        about.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.message_text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("扫码关注我们，每天都有新图集", text(dialog.getWindow().getDecorView(), R.id.message_text));
        dialog.findViewById(R.id.dialog_close).performClick();
        assertFalse(dialog.isShowing());
    }

    static String reward(MainActivity main, int position) throws Exception {
        item(main, position).findViewById(R.id.reward_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Arrays.asList(main.getResources().getStringArray(R.array.reward_titles))
                .contains(text(dialog.getWindow().getDecorView(), R.id.dialog_title)));
        String toast = nextToast(dialog.findViewById(R.id.dialog_button)::performClick);
        assertFalse(dialog.isShowing());
        return toast;
    }

    @Test
    public void rewardMarksTheCardOnceAndTheStandInCountsIt() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        call("reward-img?imgId=102&imei=" + App.getImei() + "&price=1");
        assertEquals("赞赏成功，谢谢支持", reward(main, 0));
        assertTrue(item(main, 0).findViewById(R.id.reward_btn).isSelected());
        assertFalse(item(main, 0).findViewById(R.id.reward_btn).isEnabled());
        assertEquals("8\n人赞赏", text(item(main, 0), R.id.album_praise));
        assertEquals("你已经赞赏过这个相册了", reward(main, 1));
        assertFalse(item(main, 1).findViewById(R.id.reward_btn).isSelected());
        assertEquals("14\n人赞赏", text(item(main, 1), R.id.album_praise));
        MainActivity again = open(MainActivity.class, null);
        assertTrue(item(again, 0).findViewById(R.id.reward_btn).isSelected());
        assertEquals("8\n人赞赏", text(item(again, 0), R.id.album_praise));
    }

    /** Opens the grid's first album as a tap on its card does, and waits for its images. */
    static AlbumActivity openFirstAlbum() throws Exception {
        return openFirstAlbum(open(MainActivity.class, null));
    }

    static AlbumActivity openFirstAlbum(MainActivity main) throws Exception {
        item(main, 0).performClick();
        AlbumActivity album = open(AlbumActivity.class, shadowOf(main).getNextStartedActivity());
        waitUntil(() -> grid(album).getAdapter().getItemCount() == 5);
        return album;
    }

    /** Waits until the album's four image cells show their images. */
    static void waitForImages(AlbumActivity album) throws Exception {
        RecyclerView images = grid(album);
        waitUntil(() -> images.getChildCount() == 5 && IntStream.range(1, 5).allMatch(
                i -> ((ImageView) images.getChildAt(i).findViewById(R.id.iv)).getDrawable() != null));
    }

    @Test
    public void anAlbumShowsItsHeaderOverItsImagesAndAgainWhenReopened() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        AlbumActivity album = openFirstAlbum(main);
        RecyclerView images = grid(album);
        View header = item(album, 0);
        assertEquals("春日花海", text(header, R.id.title_text));
        assertEquals("4张", text(header, R.id.image_num_text));
        assertEquals(images.getWidth(), header.getWidth());
        assertEquals(images.getWidth() / 2, item(album, 1).getWidth(), 1);
        View titleBar = album.findViewById(R.id.titlebar);
        assertTrue(titleBar.getTranslationY() < 0);
        waitForImages(album);
        images.scrollBy(0, 150);
        idle(1000);
        assertEquals(0, titleBar.getTranslationY(), 0);
        header.findViewById(R.id.back).performClick();
        assertTrue(album.isFinishing());
        // Glide now holds the images in memory and hands them over before the cells are measured.
        waitForImages(openFirstAlbum(main));
    }

    @Test
    public void anAlbumWithNoImagesShowsItsHeaderWithoutABackdrop() throws Exception {
        GalleryItem empty = new GalleryItem();
        empty.id = "0";
        empty.title = "空相册";
        AlbumActivity album = open(AlbumActivity.class, AlbumActivity.createIntent(RuntimeEnvironment.getApplication(), empty));
        Field callback = AlbumActivity.class.getDeclaredField("responseCallback");
        callback.setAccessible(true);
        ((HttpCallback) callback.get(album)).onSuccess("{\"code\":\"A0001\",\"msg\":\"成功\",\"data\":[]}");
        idle(100);
        assertEquals("0张", text(item(album, 0), R.id.image_num_text));
        assertEquals("空相册", text(item(album, 0), R.id.title_text));
    }

    static Image image(String name) {
        Image image = new Image();
        image.imgUrl = "http://api.gallery.example/img/" + name + ".png";
        return image;
    }

    @Test
    public void aCellBoundAgainKeepsItsImageWhenItsEarlierLoadArrives() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageAdapter adapter = new ImageAdapter(activity, Arrays.asList(image("a_10x10"), image("b_10x20")));
        RecyclerView.ViewHolder cell = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        RecyclerView.ViewHolder other = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        ImageView view = cell.itemView.findViewById(R.id.iv);
        adapter.onBindViewHolder(cell, 0);
        waitUntil(() -> view.getDrawable() != null);
        // Scrolled to the second image and back before it came: the first comes from memory at once.
        adapter.onBindViewHolder(cell, 1);
        adapter.onBindViewHolder(cell, 0);
        Drawable shown = view.getDrawable();
        assertEquals(shown.getIntrinsicWidth(), shown.getIntrinsicHeight());
        adapter.onBindViewHolder(other, 1);
        waitUntil(() -> ((ImageView) other.itemView.findViewById(R.id.iv)).getDrawable() != null);
        assertSame(shown, view.getDrawable());
    }

    @Test
    public void thePhotoViewerPagesThroughTheAlbumAndToastsAtItsEnds() throws Exception {
        AlbumActivity album = openFirstAlbum();
        // Past ClickThrottle's window from any earlier click.
        Thread.sleep(801);
        item(album, 2).performClick();
        item(album, 3).performClick();
        PictureActivity picture = open(PictureActivity.class, shadowOf(album).getNextStartedActivity());
        assertNull(shadowOf(album).getNextStartedActivity());
        ViewPager pager = picture.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        waitUntil(() -> picture.findViewById(R.id.pb).getVisibility() == View.GONE);
        PhotoView photo = picture.findViewById(R.id.photo);
        assertEquals(320, photo.getDrawable().getIntrinsicWidth());
        View titleBar = picture.findViewById(R.id.titlebar);
        photo.getOnPhotoTapListener().onPhotoTap(photo, 0.5f, 0.5f);
        idle(500);
        assertEquals(-titleBar.getHeight(), titleBar.getTranslationY(), 0);
        photo.getOnPhotoTapListener().onPhotoTap(photo, 0.5f, 0.5f);
        idle(500);
        assertEquals(0, titleBar.getTranslationY(), 0);
        int shown = ShadowToast.shownToastCount();
        pager.setCurrentItem(0);
        assertEquals(picture.getString(R.string.current_page_is_first), nextToast(() -> pager.setCurrentItem(0)));
        assertEquals(1, pager.getCurrentItem());
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(2);
        }
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals(picture.getString(R.string.current_page_is_last), nextToast(() -> pager.setCurrentItem(2)));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesTheGrid() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        assertEquals(main.getString(R.string.press_again_2_quit), nextToast(main::onBackPressed));
        assertFalse(main.isFinishing());
        Thread.sleep(10);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    static void call(String path) throws Exception {
        try (InputStream in = new URL("http://api.gallery.example/star/" + path).openStream()) {
            in.readAllBytes();
        }
    }
}
