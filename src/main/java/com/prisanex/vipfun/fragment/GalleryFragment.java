/*
 * Builds the gallery screen from fragment_gallery. The screen has a two-column grid RecyclerView
 * inside a SwipeRefreshLayout, an ErrorView added to the container frame, and a guide hint image
 * that any touch hides. getLayoutManager needs initViews to have run first, since recyclerView is
 * only assigned there. The refresh methods and dialog helpers let a caller drive the refresh
 * spinner and show a RandomDialog or MessageDialog over the activity.
 */
package com.prisanex.vipfun.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dylan.frame.view.ViewDelegate;
import com.prisanex.vipfun.R;
import com.prisanex.vipfun.view.ErrorView;
import com.prisanex.vipfun.view.MessageDialog;
import com.prisanex.vipfun.view.RandomDialog;
import com.prisanex.vipfun.view.TitleBarView;

public class GalleryFragment extends ViewDelegate {

    private TitleBarView titleBar;
    private RecyclerView recyclerView;
    ImageView hintView;
    public ErrorView contentView;

    private void setupLayoutManager() {
        // Two spans, so images sit two to a row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gallery;
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        ((SwipeRefreshLayout) findView(R.id.refresh)).setOnRefreshListener(listener);
    }

    public void showOptionsDialog(View.OnClickListener listener) {
        new RandomDialog(getActivity())
                .build()
                .setActionListener(listener)
                .show();
    }

    protected void addContentView(View view) {
        FrameLayout container = (FrameLayout) findView(R.id.container);
        container.addView(view);
    }

    public void showMessageDialog(String message, String url) {
        new MessageDialog(getActivity())
                .build()
                .loadImage(url)
                .setMessage(message)
                .show();
    }

    @Override
    public void initViews() {
        super.initViews();
        titleBar = (TitleBarView) findView(R.id.titlebar);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        setupLayoutManager();
        // The ErrorView is created in code and added last to the container frame, so it draws
        // above the frame's earlier children.
        contentView = new ErrorView(getActivity());
        addContentView(contentView);
        hintView = (ImageView) findView(R.id.card_guide_tip);
        ((SwipeRefreshLayout) findView(R.id.refresh)).setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3, R.color.refresh_progress_4);
        // HintDismissListener hides the hint on any touch and consumes the event.
        hintView.setOnTouchListener(new HintDismissListener(this));
    }

    public void showRefreshing() {
        ((SwipeRefreshLayout) findView(R.id.refresh)).setRefreshing(true);
    }

    public void hideRefreshing() {
        ((SwipeRefreshLayout) findView(R.id.refresh)).setRefreshing(false);
    }

    public GridLayoutManager getLayoutManager() {
        return (GridLayoutManager) recyclerView.getLayoutManager();
    }
}
