/*
 * Binds each GalleryItem into a cell of the main grid: the title, a square cover loaded through
 * Glide, the reward-count text and a reward button whose state follows isReward. The untyped
 * convert override casts each item and forwards it to convertItem, so every element of the
 * collection must be a GalleryItem.
 */
package com.prisanex.vipfun.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;

import com.bumptech.glide.Glide;
import com.dylan.frame.adapter.RecyclerAdapter;
import com.dylan.frame.adapter.RecyclerHolder;
import com.prisanex.vipfun.R;
import com.prisanex.vipfun.entity.GalleryItem;
import com.prisanex.vipfun.view.RatioImageView;

import java.util.Collection;

class GalleryAdapter extends RecyclerAdapter {

    final MainActivity activity;

    GalleryAdapter(MainActivity activity, RecyclerView recyclerView, Collection items, int layoutId) {
        super(recyclerView, items, layoutId);
        this.activity = activity;
    }

    public void convertItem(RecyclerHolder holder, GalleryItem item, int position) {
        holder.setText(R.id.album_name, item.title);
        RatioImageView cover = (RatioImageView) holder.getView(R.id.album_cover);
        cover.setRatio(100, 100);
        ImageButton rewardBtn = (ImageButton) holder.getView(R.id.reward_btn);
        // Both branches set the button state because cells are recycled; otherwise a rewarded
        // cell's disabled button would carry over to an unrewarded item.
        if ("1".equals(item.isReward)) {
            rewardBtn.setSelected(true);
            rewardBtn.setEnabled(false);
        } else {
            rewardBtn.setSelected(false);
            rewardBtn.setEnabled(true);
        }
        holder.setText(R.id.album_praise, String.format("%1$s\n人赞赏", item.totalPeopleReward));
        Glide.with(activity).load(item.imgUrl).centerCrop().crossFade().into(cover);
        // A new listener on every bind captures this position, which later indexes
        // MainActivity.items when the reward is sent.
        rewardBtn.setOnClickListener(new RewardClickListener(this, position));
    }

    @Override
    public void convert(RecyclerHolder holder, Object item, int position) {
        convertItem(holder, (GalleryItem) item, position);
    }
}
