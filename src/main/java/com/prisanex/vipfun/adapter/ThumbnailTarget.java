/*
 * Receives each grid thumbnail from Glide for one ImageViewHolder. It sets the RatioImageView's
 * ratio to the bitmap's width and height, then shows a copy scaled to the view's measured width.
 */
package com.prisanex.vipfun.adapter;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.prisanex.vipfun.util.BitmapUtil;

class ThumbnailTarget extends SimpleTarget<Bitmap> {

    final ImageAdapter adapter;
    final ImageViewHolder holder;

    ThumbnailTarget(ImageAdapter adapter, ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void showBitmap(Bitmap resource, GlideAnimation glideAnimation) {
        holder.imageView.setRatio(resource.getWidth(), resource.getHeight());
        // Example: a 1000-pixel-wide bitmap in a view measured at 500 pixels gives a scale of 0.5.
        float scale = (float) holder.imageView.getMeasuredWidth() / resource.getWidth();
        Bitmap b = BitmapUtil.scaleBitmap(scale, resource);
        if(b != null) {
            holder.imageView.setImageBitmap(b);
        }
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        showBitmap(resource, glideAnimation);
    }

}
