/*
 * Forwards taps on the error image to the panel's layout listener, using the same clickable flag
 * so that taps during loading are ignored.
 */
package com.prisanex.vipfun.view;

import android.view.View;

class ErrorViewClickListener implements View.OnClickListener {

    final ErrorView errorView;

    ErrorViewClickListener(ErrorView errorView) {
        this.errorView = errorView;
    }

    @Override
    public void onClick(View view) {
        if (errorView.clickable) {
            if (errorView.layoutClickListener != null) {
                errorView.layoutClickListener.onClick(view);
            }
        }
    }
}
