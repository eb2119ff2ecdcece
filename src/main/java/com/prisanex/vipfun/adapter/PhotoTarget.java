/*
 * Receives the decoded photo from Glide and sizes it for the pager page. The bitmap is scaled to
 * screen width and, if still taller than 4096 pixels, scaled down again. The PhotoView's frame
 * layout params are then set to screen width and to at least the content height. Only after that
 * is the bitmap shown and the loading view hidden.
 */
package com.prisanex.vipfun.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.prisanex.vipfun.util.BitmapUtil;
import com.prisanex.vipfun.util.ScreenUtil;
import uk.co.senab.photoview.PhotoView;

class PhotoTarget extends SimpleTarget<Bitmap> {

    final PhotoPagerAdapter pager;
    final PhotoView photoView;
    final View loadingView;

    PhotoTarget(PhotoPagerAdapter pager, PhotoView photoView, View loadingView) {
        this.pager = pager;
        this.photoView = photoView;
        this.loadingView = loadingView;
    }

    public void showBitmap(Bitmap resource, GlideAnimation glideAnimation) {
        int w = resource.getWidth();
        int h = resource.getHeight();
        int sw = ScreenUtil.getScreenWidth();
        int ch = ScreenUtil.getContentHeight();
        // Example: a 540x2000 bitmap on a 1080-pixel-wide screen gives a scale of 2.0 and a height
        // of 4000.
        float scale = (float) sw / w;
        int height = (int) (h * scale);
        Bitmap b = BitmapUtil.scaleBitmap(scale, resource);
        if(b != null) {
            Bitmap thumbnail = null;
            // Bitmaps taller than 4096px are scaled down again
            if(b.getHeight() > 4096) {
                // Example: a scaled height of 4800 gives 4096/4800, about 0.853, so the second
                // bitmap comes out 4096 tall.
                scale = (float)4096 / b.getHeight();
                thumbnail = BitmapUtil.scaleBitmap(scale, b);
                if(thumbnail == null) {
                    // If this second scale fails, nothing is shown and the loading view stays
                    // visible.
                    return;
                }
                height = 4096;
            }
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) photoView.getLayoutParams();
            lp.width = sw;
            lp.height = height < ch ? ch : height;
            photoView.setLayoutParams(lp);
            if(thumbnail != null) {
                photoView.setImageBitmap(thumbnail);
            } else {
                photoView.setImageBitmap(b);
            }
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        showBitmap(resource, glideAnimation);
    }
}
