package com.dylan.frame.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the list library's adapter, which no registry serves. Written from its callers: it
 * shows a copy of a Collection through the item layout, binding each item with convert(holder,
 * item, position), and a footer row after the items whose state setFooterState(int) sets: 1
 * loading, 2 no more. getItemCount() counts the items and the footer.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerHolder> {

    private static final int FOOTER = 1;
    private static final String[] FOOTER_TEXTS = {"", "正在加载…", "没有更多了"};

    private final List<Object> items = new ArrayList<>();
    private final int layoutId;
    private OnItemClickListener listener;
    private int footerState;

    public RecyclerAdapter(RecyclerView recyclerView, Collection collection, int layoutId) {
        this.layoutId = layoutId;
        items.addAll(collection);
    }

    public abstract void convert(RecyclerHolder holder, Object item, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void refresh(Collection collection) {
        items.clear();
        items.addAll(collection);
        notifyDataSetChanged();
    }

    public void setFooterState(int state) {
        footerState = state;
        notifyItemChanged(items.size());
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < items.size() ? 0 : FOOTER;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setGravity(Gravity.CENTER);
            footer.setPadding(0, 24, 0, 24);
            return new RecyclerHolder(footer);
        }
        return new RecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        if (position == items.size()) {
            ((TextView) holder.itemView).setText(FOOTER_TEXTS[footerState]);
            return;
        }
        Object item = items.get(position);
        convert(holder, item, position);
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(view, item, position);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // In a grid the footer takes the whole row.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == items.size() ? grid.getSpanCount() : 1;
                }
            });
        }
    }
}
