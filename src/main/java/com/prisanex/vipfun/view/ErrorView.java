/*
 * Full-width white status panel that shows one of four states chosen by setErrorType: 1 error, 2
 * loading, 3 no data, 4 hidden. errorState records the current state, and clickable is true only
 * for error and no data. A tap on the panel or on its image therefore reaches the listener from
 * setOnLayoutClickListener only in those two states. The layout is inflated once in the
 * constructor, and the panel starts in the loading state.
 */
package com.prisanex.vipfun.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prisanex.vipfun.R;

public class ErrorView extends LinearLayout implements View.OnClickListener {
    public ImageView errorImage;
    private TextView errorText;
    private ProgressBar progressBar;
    /**
     * Current state code; it starts at 2 (loading) to match the state set during construction.
     */
    private int errorState = 2;
    boolean clickable = true;
    /**
     * Custom no-data message; when it is empty, showNoDataText falls back to the shared error_text
     * string.
     */
    private String noDataContent = "";
    View.OnClickListener layoutClickListener;

    public ErrorView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.view_error, null);
        errorImage = (ImageView) view.findViewById(R.id.error_image);
        errorText = (TextView) view.findViewById(R.id.error_text);
        progressBar = (ProgressBar) view.findViewById(R.id.error_progress);

        setBackgroundColor(Color.WHITE);

        setOnClickListener(this);
        if (getVisibility() == View.GONE) {
            setErrorType(4);
        } else {
            setErrorType(2);
        }

        // The image gets its own listener so that taps on it follow the same clickable check as
        // taps on the panel itself.
        errorImage.setOnClickListener(new ErrorViewClickListener(this));
        addView(view);
    }

    public void hide() {
        errorState = 4;
        setVisibility(View.GONE);
    }

    public void showNoDataText() {
        if (TextUtils.isEmpty(noDataContent)) {
            errorText.setText(R.string.error_text);
        } else {
            errorText.setText(noDataContent);
        }
    }

    public int getErrorState() {
        return errorState;
    }

    @Override
    public void onClick(View view) {
        if (clickable) {
            if (layoutClickListener != null) {
                layoutClickListener.onClick(view);
            }
        }
    }

    /**
     * 设置错误图片
     *
     * @param imageId 图像id
     */
    public void setErrorImage(int imageId) {
        errorImage.setImageResource(imageId);
    }

    /**
     * 设置错误信息
     *
     * @param error 错误信息
     */
    public void setErrorMessage(String error) {
        errorText.setText(error);
    }

    public void setErrorType(int i) {
        // The panel is made visible before the switch so every state but 4 shows; case 4 hides it
        // again through hide().
        setVisibility(View.VISIBLE);
        switch (i) {
            case 1:// 错误提示
                errorState = 1;
                errorText.setText(R.string.error_text);
                errorImage.setImageResource(R.mipmap.ic_error);
                errorImage.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
                clickable = true;
                break;
            case 2:// 加载中...
                errorState = 2;
                progressBar.setVisibility(VISIBLE);
                errorImage.setVisibility(View.GONE);
                errorText.setText(R.string.loading_text);
                // Taps are ignored while loading.
                clickable = false;
                setVisibility(View.VISIBLE);
                break;
            case 3:// 无数据
                errorState = 3;
                errorImage.setImageResource(R.mipmap.ic_error);
                errorImage.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                showNoDataText();
                clickable = true;
                setVisibility(View.VISIBLE);
                break;
            case 4:// 隐藏
                hide();
                break;

        }
    }

    public void setNoDataContent(String noDataContent) {
        this.noDataContent = noDataContent;
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        layoutClickListener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        // Keeps errorState at 4 whenever the panel is made GONE from outside, so getErrorState
        // matches what is on screen.
        if (visibility == GONE) {
            errorState = 4;
        }
        super.setVisibility(visibility);
    }
}
