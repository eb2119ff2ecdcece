/*
 * ViewPager that catches the IllegalArgumentException its touch interception can throw. It logs
 * the exception and returns false, so the gesture is not intercepted and goes on to the child
 * views instead of crashing.
 */
package com.prisanex.vipfun.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 拦截触摸事件时忽略ViewPager抛出的IllegalArgumentException
 * 
 */
public class HackyViewPager extends ViewPager {

	public HackyViewPager(Context context) {
		super(context);
	}

	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		try {
			return super.onInterceptTouchEvent(event);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			return false;
		}
	}

}
