/*
 * Callback run when the photo in the pager is tapped.
 */
package com.prisanex.vipfun.adapter;

public interface OnPagerTapListener {
    public void onTap();
}
