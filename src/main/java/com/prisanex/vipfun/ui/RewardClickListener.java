/*
 * Click handler for a cell's reward button. It holds the cell position captured at bind time and
 * asks MainActivity to show the reward options dialog for that position.
 */
package com.prisanex.vipfun.ui;

import android.view.View;

class RewardClickListener implements View.OnClickListener {

    final GalleryAdapter adapter;
    final int position;

    RewardClickListener(GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.showRewardDialog(position);
    }
}
