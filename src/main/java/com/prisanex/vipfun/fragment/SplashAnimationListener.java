/*
 * Waits for the splash logo animation to end, then starts MainActivity and finishes the splash
 * activity, so it is left off the back stack. The start, cancel and repeat callbacks do nothing.
 */
package com.prisanex.vipfun.fragment;

import android.animation.Animator;
import android.content.Intent;

import com.prisanex.vipfun.ui.MainActivity;

class SplashAnimationListener implements Animator.AnimatorListener{

    final SplashFragment fragment;

    SplashAnimationListener(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intent intent = new Intent(fragment.getActivity(), MainActivity.class);
        fragment.getActivity().startActivity(intent);
        fragment.getActivity().finish();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
