/*
 * Builds a reward dialog with a random title from the reward_titles string array, one of five
 * random reward icons, an action button and a close button. Call build() first, since it creates
 * the views and the Dialog; before that, setActionListener and show() do nothing. The action
 * listener is wrapped so that the dialog is dismissed before the caller's code runs.
 */
package com.prisanex.vipfun.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisanex.vipfun.R;
import com.prisanex.vipfun.util.ScreenUtil;

import java.util.Random;

public class RandomDialog{
	private TextView titleText;

	private ImageView icon;

	private Button actionButton;

	private ImageView closeButton;

	/**
	 * Package-visible so the dismiss and action listeners can close it.
	 */
	Dialog dialog;

	private Context context;

	public RandomDialog(Context context) {
		this.context = context;
	}

	@SuppressLint("InflateParams")
	public RandomDialog build() {
		
		String[] titles = context.getResources().getStringArray(R.array.reward_titles);
		int[] icons = new int[] {R.mipmap.ic_reward_1,R.mipmap.ic_reward_2,
				R.mipmap.ic_reward_3,R.mipmap.ic_reward_4,R.mipmap.ic_reward_5};
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_random, null);
		LinearLayout dialogLayout = (LinearLayout) view.findViewById(R.id.dialog_layout);
		titleText = (TextView) view.findViewById(R.id.dialog_title);
		icon = (ImageView) view.findViewById(R.id.dialog_icon);
		actionButton = (Button) view.findViewById(R.id.dialog_button);
		closeButton = (ImageView) view.findViewById(R.id.dialog_close);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) (ScreenUtil.getScreenWidth() * 0.76f), ViewGroup.LayoutParams.WRAP_CONTENT);

		dialogLayout.setLayoutParams(layoutParams);
		// nextInt(length) gives an index from 0 to length − 1; an empty title array would make it
		// throw.
		titleText.setText(titles[new Random().nextInt(titles.length)]);
		icon.setImageResource(icons[new Random().nextInt(icons.length)]);
	
		dialog = new Dialog(context, R.style.Dialog);
		dialog.setContentView(view);
		closeButton.setOnClickListener(new RandomDialogDismissListener(this));
		
		return this;
	}
	
	public RandomDialog setActionListener(View.OnClickListener listener) {
		// A null listener leaves the button with no handler.
		if(actionButton != null && listener != null){
			actionButton.setOnClickListener(new ActionClickListener(this, listener));
		}
		return this;
	}
	
	
	public void show(){
		if(dialog != null){
			dialog.show();
		}
	}

	
}
