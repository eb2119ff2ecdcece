package com.dylan.frame.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the list library's item holder, which no registry serves: setText(id, text) sets
 * a TextView's text, getView(id) finds a view.
 */
public class RecyclerHolder extends RecyclerView.ViewHolder {

    public RecyclerHolder(View itemView) {
        super(itemView);
    }

    public void setText(int id, String text) {
        ((TextView) getView(id)).setText(text);
    }

    public View getView(int id) {
        return itemView.findViewById(id);
    }
}
