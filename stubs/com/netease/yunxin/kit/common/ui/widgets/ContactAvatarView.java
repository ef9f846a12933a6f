// Stand-in for the NetEase UIKit common-ui (com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView):
// a round avatar picture.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ContactAvatarView extends FrameLayout {
    private final ImageView image;

    public ContactAvatarView(Context context) {
        this(context, null);
    }

    public ContactAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }

    /** Shows the picture at url; name is its description. */
    public void setData(String url, String name) {
        image.setContentDescription(name);
        Glide.with(image).load(url).into(image);
    }

    public void setData(int drawableRes) {
        image.setImageResource(drawableRes);
    }
}
