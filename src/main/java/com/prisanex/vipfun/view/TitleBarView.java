/*
 * Title bar built from XML attributes. The constructor reads them into fields and then adds
 * whichever of the title text, back button and right icon are switched on; all three are off by
 * default, and the background defaults to bg_title_bar. The back button is a text with the same
 * title, color and leading icon as the title text, and tapping it finishes the host Activity.
 * setTitleTxt changes whichever of the two texts exist, and setRightIconClickListener replaces the
 * right icon's default do-nothing listener.
 */
package com.prisanex.vipfun.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisanex.vipfun.R;

public class TitleBarView extends RelativeLayout {

	private TextView titleText;

	private TextView backButton;

	private ImageView rightIcon;

	private String title;

	private boolean showTitle;

	private boolean showBackButton;

	private boolean showRightIcon;

	private int backgroundRes;

	private int rightIconRes;

	private int titleColor;

	public TitleBarView(Context context) {
		this(context, null);
	}

	public TitleBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Attributes must be read first, since applyConfig builds the children from these fields.
		readAttributes(context, attrs);
		applyConfig();
	}

	private void applyConfig() {
		setBackgroundResource(backgroundRes);
		if (showTitle)
			addTitleText();
		if (showBackButton)
			addBackButton();
		if (showRightIcon)
			addRightIcon();
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
		title = a.getString(R.styleable.TitleBarView_title);
		showTitle = a.getBoolean(R.styleable.TitleBarView_showTitle, false);
		showBackButton = a.getBoolean(R.styleable.TitleBarView_showBackButton, false);
		showRightIcon = a.getBoolean(R.styleable.TitleBarView_showRightIcon, false);
		backgroundRes = a.getResourceId(R.styleable.TitleBarView_titleBackground, R.mipmap.bg_title_bar);
		// White is used when the attribute is missing.
		titleColor = a.getColor(R.styleable.TitleBarView_titleColor,
				getResources().getColor(android.R.color.white));
		rightIconRes = a.getResourceId(R.styleable.TitleBarView_rightIcon, R.mipmap.ic_error);
		// The TypedArray is recycled once its values are copied into fields.
		a.recycle();
	}

	private void addTitleText() {
		titleText = new TextView(getContext());
		titleText.setSingleLine(true);
		titleText.setTextSize(20);
		titleText.setGravity(Gravity.CENTER);
		titleText.setText(title);
		titleText.setTextColor(titleColor);
		
		Drawable d= getContext().getResources().getDrawable(R.mipmap.ic_title);  
		// Bounds must be set by hand because setCompoundDrawables draws a drawable at its own
		// bounds; here they are its minimum size.
		d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
		titleText.setCompoundDrawables(d, null, null, null);
		titleText.setCompoundDrawablePadding((int)getContext().getResources().getDimension(R.dimen.title_margin));
		LayoutParams mLayoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mLayoutParams.leftMargin = (int)getContext().getResources().getDimension(R.dimen.title_margin);
		mLayoutParams.addRule(CENTER_VERTICAL);
		addView(titleText, mLayoutParams);
	}

	private void addBackButton() {
		backButton = new TextView(getContext());
		backButton.setSingleLine(true);
		backButton.setTextSize(20);
		backButton.setGravity(Gravity.CENTER);
		backButton.setText(title);
		backButton.setTextColor(titleColor);
		
		Drawable d= getContext().getResources().getDrawable(R.mipmap.ic_title);  
		d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
		backButton.setCompoundDrawables(d, null, null, null);
		backButton.setCompoundDrawablePadding((int)getContext().getResources().getDimension(R.dimen.title_margin));
		LayoutParams mLayoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mLayoutParams.leftMargin = (int)getContext().getResources().getDimension(R.dimen.title_margin);
		mLayoutParams.addRule(CENTER_VERTICAL);
		addView(backButton, mLayoutParams);
		backButton.setOnClickListener(new FinishActivityListener(this));
	}

	private void addRightIcon() {
		rightIcon = new ImageView(getContext());
		rightIcon.setImageResource(R.mipmap.ic_about);
		LayoutParams mLayoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mLayoutParams.addRule(ALIGN_PARENT_RIGHT);
		mLayoutParams.addRule(CENTER_VERTICAL);
		// 15 dp is converted to pixels so the gap looks the same at any screen density.
		mLayoutParams.rightMargin = dpToPx(15);
		addView(rightIcon, mLayoutParams);
		// Does nothing until setRightIconClickListener replaces it.
		rightIcon.setOnClickListener(new EmptyClickListener(this));
	}

	// 根据机器密度调整转化
	public int dpToPx(float dp) {
		// Adding 0.5 before truncating rounds to the nearest pixel: density 1.5 and 15 dp give
		// 22.5 + 0.5 = 23. If reading the density throws, 0 is returned.
		int result = 0;
		try {
			final float densityScale = getContext().getResources()
					.getDisplayMetrics().density;
			result = (int) (densityScale * dp + 0.5f);
		} catch (Exception e) {

		}
		return result;
	}

	public TitleBarView setRightIconClickListener(View.OnClickListener listener) {
		// Ignored when the listener is null or when showRightIcon was false, since the icon was
		// then never created.
		if (listener != null) {
			if(rightIcon != null){
				rightIcon.setOnClickListener(listener);
			}
		}
		return this;
	}

	
	public void setTitleTxt(int id){
		setTitleTxt(getContext().getResources().getString(id));
	}
	
	public void setTitleTxt(CharSequence txt){
		// Both the title text and the back button label are updated, each only if it was added.
		if(titleText != null){
			titleText.setText(txt);
		}
		if(backButton != null){
			backButton.setText(txt);
		}
		
	}
}
