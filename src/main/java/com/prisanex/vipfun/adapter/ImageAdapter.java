/*
 * Feeds a RecyclerView with a list of Image entries. Each row is inflated from image_item into an
 * ImageViewHolder. Binding hands the entry's imgUrl to Glide, which delivers the decoded bitmap to
 * that holder's ThumbnailTarget. Row clicks go through ItemClickListener, which reads the
 * adapter's listener field only when the click happens.
 */
package com.prisanex.vipfun.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.prisanex.vipfun.R;
import com.prisanex.vipfun.entity.Image;
import com.prisanex.vipfun.util.Logger;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter {

    OnItemClickListener listener;

    private Context context;
    private List<Image> images;

    public ImageAdapter(Context context, List<Image> images) {
        this.context = context;
        this.images = images;
        // Stable IDs come from getItemId, which returns the position itself, so an ID follows the
        // slot rather than the Image held in it.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImageHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImage((ImageViewHolder) holder, position);
    }

    public void bindImage(ImageViewHolder holder, int position) {
        Logger.logInfo("url: " + images.get(position).imgUrl);

        Glide.with(context)
                .load(images.get(position).imgUrl).asBitmap()
                .into(holder.target);

        // A new listener is made on each bind and captures this position, so a holder rebound to
        // another row reports its new position.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    public ImageViewHolder createImageHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.image_item, parent, false);
        return new ImageViewHolder(this, v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
