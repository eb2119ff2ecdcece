package com.dylan.frame.b.a;

import android.view.View;

/**
 * Stand-in for the list library's item click listener, which no registry serves.
 */
public interface f {
    void a(View view, Object item, int position);
}
