package com.dylan.frame.adapter.header;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the list library's header adapter, which no registry serves: it wraps another
 * adapter and shows the header views that addHeaderView(view) adds above its items.
 */
public class HeaderRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER = Integer.MIN_VALUE;

    private final RecyclerView.Adapter inner;
    private final List<View> headers = new ArrayList<>();
    private RecyclerView recyclerView;

    public HeaderRecyclerViewAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
    }

    void addHeaderView(View header) {
        headers.add(header);
        notifyDataSetChanged();
    }

    boolean isHeader(int position) {
        return position < headers.size();
    }

    @Override
    public int getItemCount() {
        return headers.size() + inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? HEADER + position : inner.getItemViewType(position - headers.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < HEADER + headers.size()) {
            return new RecyclerView.ViewHolder(headers.get(viewType - HEADER)) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (recyclerView.getLayoutManager() instanceof HeaderStaggeredGridLayoutManager) {
            ((HeaderStaggeredGridLayoutManager) recyclerView.getLayoutManager()).applySpanSize(holder.itemView, position);
        }
        if (!isHeader(position)) {
            inner.onBindViewHolder(holder, position - headers.size());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
