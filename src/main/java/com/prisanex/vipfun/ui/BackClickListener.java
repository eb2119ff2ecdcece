/*
 * Click handler for the album header's back controls; any click finishes the AlbumActivity.
 */
package com.prisanex.vipfun.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final AlbumActivity activity;

    BackClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
