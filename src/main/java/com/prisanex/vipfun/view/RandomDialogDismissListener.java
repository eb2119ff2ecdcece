/*
 * Close-button listener that dismisses the random dialog; it reads the Dialog created by build().
 */
package com.prisanex.vipfun.view;

import android.view.View;

 /**
 *
 *点击事件监听器
 * 
 */
class RandomDialogDismissListener implements View.OnClickListener {
 	final RandomDialog randomDialog;

 	RandomDialogDismissListener(RandomDialog randomDialog) {
 		this.randomDialog = randomDialog;
 	}

	@Override
	public void onClick(View view) {
       randomDialog.dialog.dismiss();
	}
}
