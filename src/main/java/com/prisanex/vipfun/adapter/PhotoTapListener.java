/*
 * Passes any tap on the PhotoView to the pager's callback, read at tap time; the tap coordinates
 * are ignored, and the tap is skipped when no callback is set.
 */
package com.prisanex.vipfun.adapter;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener;

class PhotoTapListener implements OnPhotoTapListener {

    final PhotoPagerAdapter pager;

    PhotoTapListener(PhotoPagerAdapter pager) {
        this.pager = pager;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        if(pager.callback != null) {
            pager.callback.onTap();
        }
    }
}
