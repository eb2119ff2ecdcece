/*
 * Click listener that does nothing; the title bar gives it to its right icon by default.
 */
package com.prisanex.vipfun.view;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
	final TitleBarView titleBar;

	EmptyClickListener(TitleBarView titleBar) {
		this.titleBar = titleBar;
	}

	@Override
	public void onClick(View v) {
		
	}
}
