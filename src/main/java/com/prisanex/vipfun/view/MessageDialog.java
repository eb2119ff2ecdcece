package com.prisanex.vipfun.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prisanex.vipfun.util.ScreenUtil;

/**
 * 
 * 显示文字与图片的弹窗
 * 
 */
public class MessageDialog {

	private TextView messageText;

	private ImageView closeButton;

	private ImageView imageView;

	Dialog dialog;

	private Context context;

	public MessageDialog(Context context) {
		this.context = context;
	}

	@SuppressLint("InflateParams")
	public MessageDialog build() {
		View view = LayoutInflater.from(context).inflate(2130968617, null);
		LinearLayout dialog_lay = (LinearLayout) view.findViewById(2131558531);
		closeButton = (ImageView) view.findViewById(2131558518);
		messageText = (TextView) view.findViewById(2131558533);
		imageView = (ImageView) view.findViewById(2131558532);
		// Content width is 76% of the screen width, e.g. 1080 px gives 820.
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) (ScreenUtil
				.getScreenWidth() * 0.76f), ViewGroup.LayoutParams.WRAP_CONTENT);

		dialog_lay.setLayoutParams(layoutParams);
		dialog = new Dialog(context, 2131230836);
		dialog.setContentView(view);

		closeButton.setOnClickListener(new MessageDialogDismissListener(this));
		return this;
	}

	public MessageDialog setMessage(String message) {
		if (messageText != null) {
			messageText.setText(message);
		}
		return this;
	}

	public MessageDialog loadImage(String url) {
		if (imageView != null) {
			Glide.with(context).load(url).centerCrop().crossFade().into(imageView);
		}

		return this;
	}

	public void show() {
		dialog.show();
	}

}
