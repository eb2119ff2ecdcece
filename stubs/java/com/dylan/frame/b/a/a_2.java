package com.dylan.frame.b.a;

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
 * shows a copy of a Collection through the item layout, binding each item with a(holder, item,
 * position), and a footer row after the items whose state d(int) sets: 1 loading, 2 no more.
 * a() counts the items and the footer.
 */
public abstract class a_2 extends RecyclerView.Adapter<h> {

    private static final int FOOTER = 1;
    private static final String[] FOOTER_TEXTS = {"", "正在加载…", "没有更多了"};

    private final List<Object> items = new ArrayList<>();
    private final int layoutId;
    private f listener;
    private int footerState;

    public a_2(RecyclerView recyclerView, Collection collection, int layoutId) {
        this.layoutId = layoutId;
        items.addAll(collection);
    }

    public abstract void a(h holder, Object item, int position);

    public void a(f listener) {
        this.listener = listener;
    }

    public void a(Collection collection) {
        items.clear();
        items.addAll(collection);
        notifyDataSetChanged();
    }

    public void c(int position) {
        notifyItemChanged(position);
    }

    public void d(int state) {
        footerState = state;
        notifyItemChanged(items.size());
    }

    public int a() {
        return items.size() + 1;
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public int getItemViewType(int position) {
        return position < items.size() ? 0 : FOOTER;
    }

    @Override
    public h onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setGravity(Gravity.CENTER);
            footer.setPadding(0, 24, 0, 24);
            return new h(footer);
        }
        return new h(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(h holder, int position) {
        if (position == items.size()) {
            ((TextView) holder.itemView).setText(FOOTER_TEXTS[footerState]);
            return;
        }
        Object item = items.get(position);
        a(holder, item, position);
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.a(view, item, position);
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
