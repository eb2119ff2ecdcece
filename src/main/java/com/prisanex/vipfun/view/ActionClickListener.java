/*
 * Wraps a caller's click listener for the random dialog's action button: the dialog is dismissed
 * first, if it was built, and then the wrapped listener runs.
 */
package com.prisanex.vipfun.view;

import android.view.View;

 /**
 * 随机弹窗点击事件监听器
 * 
 */
class ActionClickListener implements View.OnClickListener {
    final RandomDialog randomDialog;
    final View.OnClickListener listener;
 	ActionClickListener(RandomDialog randomDialog, View.OnClickListener listener) {
       this.randomDialog = randomDialog;
       this.listener = listener;
 	}

	@Override
	public void onClick(View v) {
		if(randomDialog.dialog != null){
			randomDialog.dialog.dismiss();
		}
		listener.onClick(v);

	}
}
