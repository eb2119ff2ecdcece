package com.dylan.frame.adapter;

import android.view.View;

/**
 * Stand-in for the list library's item click listener, which no registry serves.
 */
public interface OnItemClickListener {
    void onItemClick(View view, Object item, int position);
}
