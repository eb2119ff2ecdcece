package com.prisanex.vipfun.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prisanex.vipfun.R;
import com.prisanex.vipfun.view.RatioImageView;

class ImageViewHolder extends RecyclerView.ViewHolder {

    final ImageAdapter adapter;

    RatioImageView imageView;
    // One target a holder, so that binding it again clears the load that it was waiting for.
    final ThumbnailTarget target;

    public ImageViewHolder(ImageAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        // image_item must hold a RatioImageView with id iv. The cell stays square until
        // ThumbnailTarget sets the bitmap's ratio.
        imageView = (RatioImageView) v.findViewById(R.id.iv);
        imageView.setRatio(50, 50);
        target = new ThumbnailTarget(adapter, this);
    }
}
