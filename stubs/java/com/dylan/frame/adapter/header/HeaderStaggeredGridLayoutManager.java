package com.dylan.frame.adapter.header;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the list library's staggered grid layout manager, which no registry serves:
 * setSpanSizeLookup(lookup) sets the span lookup that the HeaderRecyclerViewAdapter applies as it
 * binds.
 */
public class HeaderStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    private GridLayoutManager.SpanSizeLookup lookup;

    public HeaderStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public void setSpanSizeLookup(GridLayoutManager.SpanSizeLookup lookup) {
        this.lookup = lookup;
    }

    void applySpanSize(View view, int position) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        LayoutParams lp = (LayoutParams) (params instanceof LayoutParams ? params
                : params == null ? generateDefaultLayoutParams() : generateLayoutParams(params));
        lp.setFullSpan(lookup != null && lookup.getSpanSize(position) == getSpanCount());
        view.setLayoutParams(lp);
    }
}
