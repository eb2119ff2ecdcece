/*
 * Shows one album as a two-column staggered image grid under a header. bindEventListener reads the
 * GalleryItem from the launching Intent, wires the adapters and scroll listener, then starts the
 * detail request. AlbumResponseCallback fills images and imageUrls and only then calls
 * addHeaderView, so the header can show the image count and the first image. AlbumScrollListener
 * shares scrollOffset, titleBarHidden, titleBar and titleBarHeight with this class to slide the
 * title bar in and out. Tapping an image opens PictureActivity with the URL list and the tapped
 * position.
 */
package com.prisanex.vipfun.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dylan.frame.adapter.header.HeaderRecyclerViewAdapter;
import com.dylan.frame.adapter.header.HeaderSpanSizeLookup;
import com.dylan.frame.adapter.header.HeaderStaggeredGridLayoutManager;
import com.dylan.frame.adapter.header.RecyclerViewUtils;
import com.kymjs.base.backactivity.BaseBackActivity;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;
import com.prisanex.vipfun.R;
import com.prisanex.vipfun.adapter.ImageAdapter;
import com.prisanex.vipfun.adapter.OnItemClickListener;
import com.prisanex.vipfun.entity.GalleryItem;
import com.prisanex.vipfun.entity.Image;
import com.prisanex.vipfun.fragment.ListFragment;
import com.prisanex.vipfun.util.ClickThrottle;
import com.prisanex.vipfun.util.Logger;
import com.prisanex.vipfun.util.ScreenUtil;
import com.prisanex.vipfun.view.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends BaseBackActivity<ListFragment> implements OnItemClickListener {

    private RecyclerView recyclerView;
    private ImageAdapter adapter;
    private GalleryItem item;

    /**
     * Filled in place by AlbumResponseCallback. ImageAdapter is given this same list object, so
     * the list must never be replaced.
     */
    List<Image> images = new ArrayList<>();
    /**
     * Kept parallel to images, with one URL per image in the same order, and handed whole to
     * PictureActivity for paging.
     */
    ArrayList<String> imageUrls = new ArrayList<>();

    private ImageButton rewardButton;
    private HttpCallback responseCallback = new AlbumResponseCallback(this);

    /**
     * Running total of the vertical scroll deltas reported to AlbumScrollListener, counted from
     * the top of the list.
     */
    int scrollOffset = 0;
    /**
     * Starts true because bindEventListener moves the title bar above its place before any scroll
     * happens.
     */
    boolean titleBarHidden = true;
    TitleBarView titleBar;
    int titleBarHeight;

    /**
     * Builds the Intent that opens this screen, with the item as a Serializable extra under the
     * key that readItemFromIntent reads back.
     */
    public static Intent createIntent(Context context, GalleryItem item) {
        Intent intent = new Intent(context, AlbumActivity.class);
        intent.putExtra("data", item);
        return intent;
    }

    private void readItemFromIntent() {
        Intent intent = getIntent();
        item = (GalleryItem) intent.getSerializableExtra("data");
    }

    /**
     * Called from the response callback once images is filled, not during setup, because the count
     * text and the backdrop depend on the loaded images. With no images the backdrop stays empty.
     * The back frame and the back icon share one listener, which finishes the activity.
     */
    final void addHeaderView() {
        View headerView =
                getLayoutInflater().inflate(R.layout.layout_list_header, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(),
                (int) getResources().getDimension(R.dimen.image_album_header_height));
        headerView.setLayoutParams(params);

        FrameLayout backLayout = (FrameLayout) headerView.findViewById(R.id.back_button);
        backLayout.setOnClickListener(clickListener);
        ImageButton backButton = (ImageButton) headerView.findViewById(R.id.back);
        backButton.setOnClickListener(clickListener);
        rewardButton = (ImageButton) headerView.findViewById(R.id.reward_btn);
        // Only the exact string "1" marks the album as rewarded; any other value, including null,
        // leaves the button unselected.
        if ("1".equals(item.isReward)) {
            rewardButton.setSelected(true);
        }

        TextView imageNumTextView = (TextView) headerView.findViewById(R.id.image_num_text);
        // Image count followed by a unit suffix.
        imageNumTextView.setText(images.size() + "张");

        TextView titleTextView = (TextView) headerView.findViewById(R.id.title_text);
        titleTextView.setText(item.title);

        ImageView backdrop = (ImageView) headerView.findViewById(R.id.backdrop);
        if (!images.isEmpty()) {
            Glide.with(this).load(images.get(0).imgUrl).into(backdrop);
        }

        RecyclerViewUtils.setHeaderView(recyclerView, headerView);
    }

    private void loadDetail() {
        // Uses item.id, so readItemFromIntent must already have run.
        String url =
                "http://api.gallery.example/star/get-detail?id=" + item.id;
        new RxVolley.Builder().url(url).httpMethod(0).cacheTime(1).callback(responseCallback).doTask();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Rapid repeat taps are dropped, so only one picture screen opens.
        if (!ClickThrottle.isFastClick()) {
            Intent intent = PictureActivity.createIntent(this, imageUrls, position);
            startActivityForResult(intent, 10002);
        }
    }

    @Override
    protected Class<ListFragment> getDelegateClass() {
        return ListFragment.class;
    }

    @Override
    protected void bindEventListener() {
        // Order matters: the title bar is hidden before any data loads, the item is read before
        // loadDetail needs it, and the adapter wraps the same images list that the callback fills
        // later.
        titleBarHeight = (int) getResources().getDimension(R.dimen.title_bar_height);
        titleBar = (TitleBarView) viewDelegate.findView(R.id.titlebar);
        // Shifts the bar up by its full height so it starts hidden, matching titleBarHidden.
        titleBar.setY(-titleBarHeight);

        readItemFromIntent();

        recyclerView = (RecyclerView) viewDelegate.findView(R.id.recycler_view);
        adapter = new ImageAdapter(this, images);
        adapter.setOnItemClickListener(this);
        HeaderRecyclerViewAdapter headerAdapter = new HeaderRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(headerAdapter);

        HeaderStaggeredGridLayoutManager layoutManager = new HeaderStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(headerAdapter, layoutManager.getSpanCount()));
        recyclerView.setLayoutManager(layoutManager);

        // Three quarters of the header height. The scroll listener shows the title bar once
        // scrollOffset passes this value minus titleBarHeight; for example, a 200-pixel header
        // gives 150.
        int headerH = (int) getResources().getDimension(R.dimen.image_album_header_height) * 3 / 4;
        Logger.logInfo("headerH: " + headerH);
        recyclerView.addOnScrollListener(new AlbumScrollListener(this, headerH));

        loadDetail();
    }

    /**
     * A field initializer runs at construction, before bindEventListener, so the listener exists
     * when addHeaderView attaches it.
     */
    private View.OnClickListener clickListener = new BackClickListener(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
