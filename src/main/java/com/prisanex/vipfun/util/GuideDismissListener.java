/*
 * Removes the guide image from its frame on any touch and consumes the event; OnceGuide.showGuide
 * attaches one to each guide overlay it adds.
 */
package com.prisanex.vipfun.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

final class GuideDismissListener implements View.OnTouchListener {

    final FrameLayout layout;
    final ImageView view;

    GuideDismissListener(FrameLayout layout, ImageView view) {
        this.layout = layout;
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        layout.removeView(view);
        return true;
    }
}
