/*
 * Close-button listener that dismisses the message dialog; it reads the Dialog that build()
 * created.
 */
package com.prisanex.vipfun.view;

import android.view.View;

class MessageDialogDismissListener implements View.OnClickListener {
    final MessageDialog dialog;

    MessageDialogDismissListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dialog.dismiss();
    }
}
