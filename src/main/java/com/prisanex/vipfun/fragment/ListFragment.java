package com.prisanex.vipfun.fragment;

import android.support.v7.widget.RecyclerView;

import com.dylan.frame.view.ViewDelegate;
import com.prisanex.vipfun.R;
import com.prisanex.vipfun.view.TitleBarView;

public class ListFragment extends ViewDelegate {

    private TitleBarView titleBar;
    private RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    /**
     * fragment_list must hold titlebar as a TitleBarView and recycler_view as a RecyclerView, or these
     * casts fail.
     */
    @Override
    public void initViews() {
        super.initViews();
        titleBar = (TitleBarView) findView(R.id.titlebar);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
    }
}
