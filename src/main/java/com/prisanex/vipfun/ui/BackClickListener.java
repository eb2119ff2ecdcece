package com.prisanex.vipfun.ui;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener {

    final AlbumActivity activity;

    BackClickListener(AlbumActivity albumactivity) {
        super();
        activity = albumactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
