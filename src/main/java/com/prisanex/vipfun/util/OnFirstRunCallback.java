/*
 * Work that OnceGuide.showOnce runs the first time a key is seen.
 */
package com.prisanex.vipfun.util;

public interface OnFirstRunCallback {
    public void onFirstRun();
}
