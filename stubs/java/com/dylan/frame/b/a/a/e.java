package com.dylan.frame.b.a.a;

/**
 * Stand-in for the list library's span lookup, which no registry serves: each header of the b
 * adapter spans the whole row, every other item one column.
 */
public class e {

    private final b adapter;
    private final int spanCount;

    public e(b adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    int a(int position) {
        return adapter.b(position) ? spanCount : 1;
    }
}
