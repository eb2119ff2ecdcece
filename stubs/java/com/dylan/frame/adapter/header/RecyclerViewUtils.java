package com.dylan.frame.adapter.header;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for the list library's header helper, which no registry serves:
 * setHeaderView(recyclerView, view) adds a header to the HeaderRecyclerViewAdapter that the
 * RecyclerView holds.
 */
public class RecyclerViewUtils {

    public static void setHeaderView(RecyclerView recyclerView, View header) {
        ((HeaderRecyclerViewAdapter) recyclerView.getAdapter()).addHeaderView(header);
    }
}
