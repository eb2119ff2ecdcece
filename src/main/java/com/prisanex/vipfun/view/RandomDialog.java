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

import com.prisanex.vipfun.util.ScreenUtil;

import java.util.Random;

/**
 * Dialog with a random title and icon. build must run first; otherwise setActionListener and show
 * do nothing.
 */
public class RandomDialog{
	private TextView titleText;

	private ImageView icon;

	private Button actionButton;

	private ImageView closeButton;

	Dialog dialog;

	private Context context;

	public RandomDialog(Context context) {
		this.context = context;
	}

	@SuppressLint("InflateParams")
	public RandomDialog build() {
		
		String[] masks = context.getResources().getStringArray(2131427328);
		int[] icons = new int[] {2130903043,2130903044,
				2130903045,2130903046,2130903047};
		View view = LayoutInflater.from(context).inflate(2130968613, null);
		LinearLayout dialog_lay = (LinearLayout) view.findViewById(2131558517);
		titleText = (TextView) view.findViewById(2131558520);
		icon = (ImageView) view.findViewById(2131558519);
		actionButton = (Button) view.findViewById(2131558521);
		closeButton = (ImageView) view.findViewById(2131558518);
		// Content width is 76% of the screen width, as in MessageDialog.
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) (ScreenUtil.getScreenWidth() * 0.76f), ViewGroup.LayoutParams.WRAP_CONTENT);

		dialog_lay.setLayoutParams(layoutParams);
		// Title and icon are picked independently. An empty string array makes nextInt throw
		// IllegalArgumentException.
		titleText.setText(masks[new Random().nextInt(masks.length)]);
		icon.setImageResource(icons[new Random().nextInt(icons.length)]);
	
		dialog = new Dialog(context, 2131230836);
		dialog.setContentView(view);
		closeButton.setOnClickListener(new RandomDialogDismissListener(this));
		
		return this;
	}
	
	public RandomDialog setActionListener(View.OnClickListener listener) {
		// A null listener leaves the action button without any click handler.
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
