// Stand-in for the NetEase UIKit common-ui (com.netease.yunxin.kit.common.ui.widgets.BackTitleBar):
// a title bar with a back (left) image, a title and two right-hand images.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BackTitleBar extends LinearLayout {
    private final ImageView leftImage;
    private final TextView title;
    private final ImageView right2Image;
    private final ImageView rightImage;

    public BackTitleBar(Context context) {
        this(context, null);
    }

    public BackTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (44 * context.getResources().getDisplayMetrics().density);
        leftImage = new ImageView(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        right2Image = new ImageView(context);
        rightImage = new ImageView(context);
        addView(leftImage, new LayoutParams(size, size));
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(right2Image, new LayoutParams(size, size));
        addView(rightImage, new LayoutParams(size, size));
        right2Image.setVisibility(GONE);
        rightImage.setVisibility(GONE);
    }

    public BackTitleBar setTitle(String text) {
        title.setText(text);
        return this;
    }

    public BackTitleBar setTitleColor(int color) {
        title.setTextColor(color);
        return this;
    }

    public TextView getTitleTextView() {
        return title;
    }

    public BackTitleBar setHeadImageVisible(int visibility) {
        leftImage.setVisibility(visibility);
        return this;
    }

    public BackTitleBar setLeftImageRes(int res) {
        leftImage.setImageResource(res);
        return this;
    }

    public BackTitleBar setLeftImageClick(View.OnClickListener listener) {
        leftImage.setOnClickListener(listener);
        return this;
    }

    public BackTitleBar setRightImageRes(int res) {
        rightImage.setImageResource(res);
        return this;
    }

    public BackTitleBar setRightImageClick(View.OnClickListener listener) {
        rightImage.setOnClickListener(listener);
        return this;
    }

    public BackTitleBar showRightImageView(boolean show) {
        rightImage.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public BackTitleBar setRight2ImageRes(int res) {
        right2Image.setImageResource(res);
        return this;
    }

    public BackTitleBar setRight2ImageClick(View.OnClickListener listener) {
        right2Image.setOnClickListener(listener);
        return this;
    }

    public BackTitleBar showRight2ImageView(boolean show) {
        right2Image.setVisibility(show ? VISIBLE : GONE);
        return this;
    }
}
