package com.dylan.frame.b.a.a;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for the list library's header helper, which no registry serves: a(recyclerView, view)
 * adds a header to the b adapter that the RecyclerView holds.
 */
public class f {

    public static void a(RecyclerView recyclerView, View header) {
        ((b) recyclerView.getAdapter()).a(header);
    }
}
