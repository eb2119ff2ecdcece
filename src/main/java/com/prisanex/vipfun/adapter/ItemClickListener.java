/*
 * Forwards a row click to the adapter's OnItemClickListener with the position captured at bind
 * time; with no listener set, the click is dropped.
 */
package com.prisanex.vipfun.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener{

    final ImageAdapter adapter;
    final int position;

    ItemClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null) {
            adapter.listener.onItemClick(v, this.position);
        }
    }
}
