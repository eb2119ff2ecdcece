package com.dylan.frame.b.a;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the list library's item holder, which no registry serves: a(id, text) sets a
 * TextView's text, c(id) finds a view.
 */
public class h extends RecyclerView.ViewHolder {

    public h(View itemView) {
        super(itemView);
    }

    public void a(int id, String text) {
        ((TextView) c(id)).setText(text);
    }

    public View c(int id) {
        return itemView.findViewById(id);
    }
}
