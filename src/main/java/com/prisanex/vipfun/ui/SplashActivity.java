/*
 * Welcome screen whose layout and behaviour come from SplashFragment through the delegate class.
 */
package com.prisanex.vipfun.ui;

import com.kymjs.base.BaseFrameActivity;
import com.prisanex.vipfun.fragment.SplashFragment;

/**
 * 功能：欢迎页
 */
public class SplashActivity extends BaseFrameActivity<SplashFragment> {

    @Override
    protected Class<SplashFragment> getDelegateClass() {
        return SplashFragment.class;
    }

    /**
     * 欢迎页不允许返回
     */
    @Override
    public void onBackPressed() {
    }
}
