/*
 * Hides the fragment's guide hint on any touch and returns true so the event is consumed there.
 */
package com.prisanex.vipfun.fragment;

import android.view.MotionEvent;
import android.view.View;

class HintDismissListener implements View.OnTouchListener {

    final GalleryFragment fragment;

    HintDismissListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.hintView.setVisibility(View.GONE);
        return true;
    }
}
