/*
 * Shows the splash layout and animates its logo's alpha to full opacity over three seconds.
 * SplashAnimationListener moves on to MainActivity when the animation ends.
 */
package com.prisanex.vipfun.fragment;

import android.widget.ImageView;

import com.dylan.frame.view.ViewDelegate;
import com.prisanex.vipfun.R;

public class SplashFragment extends ViewDelegate {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    public void initViews() {
        super.initViews();
        ImageView view = (ImageView) findView(R.id.logo);
        view.animate()
                .alpha(1.0f)
                .setDuration(3000L)
                .setListener(new SplashAnimationListener(this))
                .start();
    }

}
