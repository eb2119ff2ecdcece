package com.dylan.frame.adapter.header;

import android.support.v7.widget.GridLayoutManager;

/**
 * Stand-in for the list library's span lookup, which no registry serves: each header of the
 * HeaderRecyclerViewAdapter spans the whole row, every other item one column.
 */
public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final HeaderRecyclerViewAdapter adapter;
    private final int spanCount;

    public HeaderSpanSizeLookup(HeaderRecyclerViewAdapter adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.isHeader(position) ? spanCount : 1;
    }
}
