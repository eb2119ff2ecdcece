package com.dylan.frame.b.a.a;

import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the list library's staggered grid layout manager, which no registry serves:
 * a(lookup) sets the span lookup that the b adapter applies as it binds, g() is the span count.
 */
public class a extends StaggeredGridLayoutManager {

    private e lookup;

    public a(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public void a(e lookup) {
        this.lookup = lookup;
    }

    public int g() {
        return getSpanCount();
    }

    void a(View view, int position) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        LayoutParams lp = (LayoutParams) (params instanceof LayoutParams ? params
                : params == null ? generateDefaultLayoutParams() : generateLayoutParams(params));
        lp.setFullSpan(lookup != null && lookup.a(position) == getSpanCount());
        view.setLayoutParams(lp);
    }
}
