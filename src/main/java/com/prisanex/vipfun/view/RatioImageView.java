/*
 * ImageView whose height follows its width at a fixed ratio set by setRatio; until both parts are
 * positive, it measures like a plain ImageView.
 */
package com.prisanex.vipfun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class RatioImageView extends ImageView {
	
	private  int ratioWidth;
	private int ratioHeight;

	public RatioImageView(Context context) {
		super(context);
	}
	
	public RatioImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * 设置宽高比
	 * 
	 * @param ratioWidth
	 * @param ratioHeight
	 */
	public void setRatio(int ratioWidth, int ratioHeight) {
		this.ratioWidth = ratioWidth;
		this.ratioHeight = ratioHeight;

	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (ratioWidth > 0 && ratioHeight > 0) {
			float ratio = ratioWidth / (float) ratioHeight;
			int width = View.MeasureSpec.getSize(widthMeasureSpec);
			int height = View.MeasureSpec.getSize(heightMeasureSpec);
			// Example: a ratio of 16:9 and a width of 320 give 320 / 1.777… = 180 pixels of
			// height; with no width, the height from the spec is kept.
			height = width > 0 ? (int) (width / ratio) : height;
			setMeasuredDimension(width, height);

		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
