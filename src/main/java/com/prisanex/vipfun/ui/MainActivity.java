/*
 * Main gallery screen: a paged, pull-to-refresh grid of albums. loadList requests the current
 * page, and MainResponseCallback appends the results to items, sets noMoreData on a short page and
 * refreshes the adapter. MainScrollListener calls loadNextPage when the list is scrolled to its
 * end. The reward listeners also share items and adapter, and they use cell positions as indexes
 * into items. Tapping an album opens AlbumActivity, and the title bar icon loads the about dialog.
 */
package com.prisanex.vipfun.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dylan.frame.adapter.OnItemClickListener;
import com.dylan.frame.adapter.RecyclerAdapter;
import com.kymjs.base.BaseFrameActivity;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;
import com.prisanex.vipfun.App;
import com.prisanex.vipfun.R;
import com.prisanex.vipfun.entity.GalleryItem;
import com.prisanex.vipfun.fragment.GalleryFragment;
import com.prisanex.vipfun.util.ToastUtil;
import com.prisanex.vipfun.view.TitleBarView;

import java.util.ArrayList;

public class MainActivity extends BaseFrameActivity<GalleryFragment> implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

    private RecyclerView recyclerView;
    private TitleBarView titleBar;
    RecyclerAdapter adapter;

    private int page = 1;
    /**
     * Accumulates every loaded page. GalleryAdapter is built over this same list, and the reward
     * callback changes its entries in place.
     */
    ArrayList<GalleryItem> items = new ArrayList<>();
    /**
     * Set by the response callback when a page returns fewer than 20 items; only onRefresh resets
     * it.
     */
    boolean noMoreData = false;

    /**
     * A single callback shared by all list pages, whereas the about and reward requests create a
     * new callback per request.
     */
    private HttpCallback responseCallback = new MainResponseCallback(this);

    final void showRewardDialog(int position) {
        viewDelegate.showOptionsDialog(new RewardRequestListener(this, position));
    }

    /**
     * page is incremented before loadList so the request asks for the next page. Once noMoreData
     * is set, no request is made and only the footer state changes.
     */
    final void loadNextPage() {
        if (!noMoreData) {
            adapter.setFooterState(1);
            page++;
            loadList();
        } else {
            adapter.setFooterState(2);
        }
    }

    private RecyclerAdapter createAdapter() {
        return new GalleryAdapter(this, recyclerView, items, R.layout.list_item_image_cell);
    }

    final void loadAboutInfo() {
        String url = "http://api.gallery.example/star/get-info";
        new RxVolley.Builder().url(url).httpMethod(0).cacheTime(5).callback(new AboutResponseCallback(this)).doTask();
    }

    @Override
    public void onRefresh() {
        viewDelegate.showRefreshing();
        noMoreData = false;
        page = 1;
        items.clear();
        loadList();
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        Intent intent = AlbumActivity.createIntent(this, (GalleryItem) item);
        startActivity(intent);
    }

    @Override
    protected Class<GalleryFragment> getDelegateClass() {
        return GalleryFragment.class;
    }

    @Override
    protected void bindEventListener() {
        recyclerView = (RecyclerView) viewDelegate.findView(R.id.recycler_view);
        titleBar = (TitleBarView) viewDelegate.findView(R.id.titlebar);
        adapter = createAdapter();

        viewDelegate.contentView.setOnLayoutClickListener(new RetryClickListener(this));
        recyclerView.addOnScrollListener(new MainScrollListener(this));
        titleBar.setRightIconClickListener(new AboutClickListener(this));

        recyclerView.setAdapter(adapter);

        viewDelegate.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);

        loadList();
    }

    public void loadList() {
        // The current page goes in as the first parameter and the device IMEI from App as the
        // second.
        String url = String.format("http://api.gallery.example/star/get-list?page=%1$d&imei=%2$s", page, App.getImei());
        new RxVolley.Builder().url(url).httpMethod(0).cacheTime(0).callback(responseCallback).doTask();
    }

    private long lastBackPressTime;

    /**
     * Exits only on a second press within two seconds of the last one; otherwise it shows a hint
     * and records the time. For example, presses at 10000 and 11500 ms give a diff of 1500, so the
     * activity closes, while a gap of 2500 only repeats the hint.
     */
    @Override
    public void onBackPressed() {
        long timeNow = System.currentTimeMillis();
        long diff = timeNow - lastBackPressTime;
        if (diff > 0 && diff < 2000) {
            super.onBackPressed();
            return;
        }
        ToastUtil.showToast(R.string.press_again_2_quit);
        lastBackPressTime = timeNow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
