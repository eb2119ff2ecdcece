/*
 * Full-screen viewer that shows one image at a time from a URL list received through the Intent.
 * Each image gets a new PhotoPagerAdapter, and the pager is moved to page 1. PagerPageListener
 * reports swipes onto page 0 or 2; previousPage or nextPage then either move position and rebuild
 * the adapter or, at either end, show a toast and snap back to page 1. Taps toggle the title bar,
 * and a first-run hint is scheduled through TipCallback.
 */
package com.prisanex.vipfun.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.DecelerateInterpolator;

import com.prisanex.vipfun.R;
import com.prisanex.vipfun.adapter.OnPagerTapListener;
import com.prisanex.vipfun.adapter.PhotoPagerAdapter;
import com.prisanex.vipfun.util.OnceGuide;
import com.prisanex.vipfun.util.ToastUtil;
import com.prisanex.vipfun.view.HackyViewPager;
import com.prisanex.vipfun.view.TitleBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：查看大图
 */
public class PictureActivity extends Activity implements OnPagerTapListener {

    private TitleBarView titleBar;

    /**
     * Both extras are read back in readExtras. pos must be a valid index into imageUrls, because
     * initViews fetches that entry directly.
     */
    public static Intent createIntent(Context context, ArrayList<String> imageUrls, int position) {
        Intent intent = new Intent(context, PictureActivity.class);
        intent.putStringArrayListExtra("url", imageUrls);
        intent.putExtra("pos", position);
        return intent;
    }

    private List<String> urls;
    /**
     * Index into urls of the image on screen; it is separate from the pager's own page number.
     */
    private int position;
    private HackyViewPager viewPager;

    private void showImage(String imagePath) {
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(this, imagePath);
        adapter.setTapCallback(this);
        viewPager.setAdapter(adapter);
        // Moving to the middle page means a swipe in either direction lands on page 0 or 2, where
        // PagerPageListener sees it.
        viewPager.setCurrentItem(1, true);
    }

    private void readExtras() {
        urls = getIntent().getStringArrayListExtra("url");
        position = getIntent().getIntExtra("pos", 0);
    }

    private void initViews() {
        viewPager = (HackyViewPager) findViewById(R.id.viewpager);
        titleBar = (TitleBarView) findViewById(R.id.titlebar);
        showImage(urls.get(position));

        viewPager.addOnPageChangeListener(new PagerPageListener(this));

        new OnceGuide(this).showOnce("tip_2", new TipCallback(this));
    }

    /**
     * 上一页
     */
    final void previousPage() {
        // At the first image there is nothing earlier, so the pager returns to the middle page and
        // position stays unchanged.
        if (position == 0) {
            ToastUtil.showToast(R.string.current_page_is_first);
            viewPager.setCurrentItem(1, true);
        } else {
            --position;
            showImage(urls.get(position));
        }
    }

    /**
     * 下一页
     */
    final void nextPage() {
        // Example: with 5 URLs, position 4 is the last, so a forward swipe only shows the toast
        // and re-centres the pager.
        if (position == urls.size() - 1) {
            ToastUtil.showToast(R.string.current_page_is_last);
            viewPager.setCurrentItem(1, true);
        } else {
            ++position;
            showImage(urls.get(position));
        }
    }

    private boolean titleBarHidden = false;

    @Override
    public void onTap() {
        // Hides the bar by moving it up by its own height, or shows it by moving it back to 0; the
        // flag flips once the animation has started.
        titleBar.animate().translationY(titleBarHidden ? 0 : -titleBar.getHeight())
                .setInterpolator(new DecelerateInterpolator(2)).start();
        titleBarHidden = !titleBarHidden;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);

        // readExtras must run before initViews, which needs urls and position.
        readExtras();
        initViews();
    }
}
