/*
 * Backs a ViewPager that shows one photo URL. The pager reports three pages when a URL is present,
 * but instantiateItem builds a view only for position 1. For that page it inflates photo_item,
 * starts a Glide load into a PhotoTarget and hooks taps to a PhotoTapListener. That listener calls
 * whatever callback was set through setTapCallback.
 */
package com.prisanex.vipfun.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.prisanex.vipfun.R;
import uk.co.senab.photoview.PhotoView;

public class PhotoPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    private String url;
    OnPagerTapListener callback;

    public PhotoPagerAdapter(Context context, String url) {
        this.context = context;
        this.url = url;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // An empty or null URL gives zero pages; otherwise there are three, with the photo on
        // position 1.
        return TextUtils.isEmpty(url) ? 0 : 3;
    }



    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        switch (position) {
            case 1:
                view = inflater.inflate(R.layout.photo_item, container, false);
                showImage(view, this.url);
                container.addView(view);
                break;
        }
        return view;
    }

    private void showImage(View view, String url) {
        PhotoView imageView = (PhotoView) view.findViewById(R.id.photo);
        View pb = view.findViewById(R.id.pb);
        // The progress view stays visible until PhotoTarget hides it after placing the scaled
        // bitmap.
        pb.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(url)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .into(new PhotoTarget(this, imageView, pb));
        imageView.setOnPhotoTapListener(new PhotoTapListener(this));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setTapCallback(OnPagerTapListener tapCallback) {
        this.callback = tapCallback;
    }
}
