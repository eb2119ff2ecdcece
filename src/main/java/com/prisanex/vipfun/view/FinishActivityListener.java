/*
 * Closes the screen that holds the title bar; the bar's context must be an Activity for the cast
 * to succeed.
 */
package com.prisanex.vipfun.view;

import android.app.Activity;
import android.view.View;

class FinishActivityListener implements View.OnClickListener {
	final TitleBarView titleBar;

	FinishActivityListener(TitleBarView titleBar) {
		this.titleBar = titleBar;
	}

	@Override
	public void onClick(View v) {
		((Activity)(titleBar.getContext())).finish();
	}
}
