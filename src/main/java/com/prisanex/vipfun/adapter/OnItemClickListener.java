/*
 * Receives the clicked row view and its adapter position.
 */
package com.prisanex.vipfun.adapter;

import android.view.View;

public interface OnItemClickListener {
    public void onItemClick(View view, int position);
}
