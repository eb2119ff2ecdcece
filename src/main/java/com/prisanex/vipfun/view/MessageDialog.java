/*
 * Builds a dialog with a message, an image loaded from a URL and a close button. build() must come
 * first, because it inflates the layout, sizes the panel to 76% of screen width and creates the
 * Dialog. setMessage and loadImage do nothing before build(), and show() needs the Dialog that
 * build() creates. The setters return this so calls can be chained, as in
 * build().setMessage(text).loadImage(url).show().
 */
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
import com.prisanex.vipfun.R;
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

	/**
	 * Package-visible so the close listener can dismiss it.
	 */
	Dialog dialog;

	private Context context;

	public MessageDialog(Context context) {
		this.context = context;
	}

	@SuppressLint("InflateParams")
	public MessageDialog build() {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
		LinearLayout dialogLayout = (LinearLayout) view.findViewById(R.id.message_layout);
		closeButton = (ImageView) view.findViewById(R.id.dialog_close);
		messageText = (TextView) view.findViewById(R.id.message_text);
		imageView = (ImageView) view.findViewById(R.id.message_image);
		// Example: on a 1080-pixel-wide screen the panel is (int)(1080 × 0.76) = 820 pixels wide;
		// its height follows the content.
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) (ScreenUtil
				.getScreenWidth() * 0.76f), ViewGroup.LayoutParams.WRAP_CONTENT);

		dialogLayout.setLayoutParams(layoutParams);
		dialog = new Dialog(context, R.style.Dialog);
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
