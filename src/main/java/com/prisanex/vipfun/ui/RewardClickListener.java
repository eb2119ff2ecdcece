package com.prisanex.vipfun.ui;

import android.view.View;

class RewardClickListener implements android.view.View.OnClickListener {

    final GalleryAdapter adapter;
    final int position;

    RewardClickListener(GalleryAdapter galleryadapter, int i) {
        super();
        adapter = galleryadapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.showRewardDialog(position);
    }
}
