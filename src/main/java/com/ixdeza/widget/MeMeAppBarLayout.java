/*
 * App bar that, once inflated, looks up a toolbar and its title, navigation and right-side views
 * by id within its own view tree and keeps them in public fields. The setters then change those
 * child views directly. The fields are null until onFinishInflate runs, and a field stays null
 * when the layout has no view with that id. Most setters skip work on a null view. The
 * navigation-text and title setters do not check for null, so their views must exist in the
 * layout. Right-side setters that set content also make the view visible.
 */
package com.ixdeza.widget;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.annotation.DrawableRes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

public class MeMeAppBarLayout extends AppBarLayout {

    public Toolbar toolbar;
    /**
     * Found by id like the other views, and this can be this view itself if its own id matches;
     * only its background is changed, by setTitleBarBackgroundColor.
     */
    public MeMeAppBarLayout topAppbar;
    public TextView titleTextView;
    public TextView rightTextView;
    public TextView navigationTextView;
    public ImageView rightImageView;

    public MeMeAppBarLayout(Context context) {
        this(context, null);
    }

    public MeMeAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getNavigationTextView() {
        return navigationTextView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public Toolbar getToolBar() {
        return this.toolbar;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // findViewById returns null for an absent id, which is what the null checks in the setters
        // guard against.
        toolbar = findViewById(R.id.toolbar);
        topAppbar = findViewById(R.id.top_appbar);
        navigationTextView = findViewById(R.id.navigation_text);
        titleTextView = findViewById(R.id.toolbar_title);
        rightTextView = findViewById(R.id.toolbar_right_text);
        rightImageView = findViewById(R.id.toolbar_right_image);
    }

    public void setNavigationIconRes(@DrawableRes int resId) {
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
        }
    }

    /**
     * Requires navigation_text in the layout, since navigationTextView is used without a null
     * check.
     */
    public void setNavigationText(@StringRes int resId) {
        navigationTextView.setText(getContext().getText(resId));
    }

    public void setNavigationText(CharSequence text) {
        navigationTextView.setText(text);
    }

    /**
     * A resId of 0 both clears and hides the image: setRightImage(0) gives GONE, while any other
     * id gives VISIBLE.
     */
    public void setRightImage(int resId) {
        if (rightImageView != null) {
            rightImageView.setImageResource(resId);
            rightImageView.setVisibility((resId == 0) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Forces VISIBLE even when the drawable is null, unlike the int overload.
     */
    public void setRightImage(Drawable drawable) {
        if (rightImageView != null) {
            rightImageView.setImageDrawable(drawable);
            rightImageView.setVisibility(View.VISIBLE);
        }
    }

    public void setRightImageClickListener(View.OnClickListener listener) {
        if (rightImageView != null) {
            rightImageView.setOnClickListener(listener);
        }
    }

    public void setRightImageVisibility(int visibility) {
        if (rightImageView != null) {
            rightImageView.setVisibility(visibility);
        }
    }

    public void setRightText(@StringRes int resId) {
        setRightText(getContext().getText(resId));
    }

    /**
     * Setting text always shows the view, so hiding it needs a later setRightTextVisibility call.
     */
    public void setRightText(CharSequence text) {
        if (rightTextView != null) {
            rightTextView.setText(text);
            rightTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also forces the right text visible, even if it has no text yet.
     */
    public void setRightTextBackground(int resId) {
        if (rightTextView != null) {
            rightTextView.setBackgroundResource(resId);
            rightTextView.setVisibility(View.VISIBLE);
        }
    }

    public void setRightTextClickListener(View.OnClickListener listener) {
        if (rightTextView != null) {
            rightTextView.setOnClickListener(listener);
        }
    }

    public void setRightTextColor(@ColorInt int color) {
        if (rightTextView != null) {
            rightTextView.setTextColor(color);
        }
    }

    public void setRightTextColor(ColorStateList color) {
        if (rightTextView != null) {
            rightTextView.setTextColor(color);
        }
    }

    public void setRightTextEnable(boolean enabled) {
        if (rightTextView != null) {
            rightTextView.setEnabled(enabled);
        }
    }

    /**
     * TextView.setTextSize with a plain number uses scaled-pixel (sp) units.
     */
    public void setRightTextViewSize(int size) {
        if (rightTextView != null) {
            rightTextView.setTextSize(size);
        }
    }

    public void setRightTextVisibility(int visibility) {
        if (rightTextView != null) {
            rightTextView.setVisibility(visibility);
        }
    }

    /**
     * Takes a drawable resource and applies it as topAppbar's background, not as a raw color
     * value.
     */
    public void setTitleBarBackgroundColor(@DrawableRes int resId) {
        if (topAppbar != null) {
            topAppbar.setBackgroundResource(resId);
        }
    }

    /**
     * Like the other title setters, this assumes toolbar_title was found and does not check for
     * null.
     */
    public void setTitleMaxWidth(int titleMaxWidth) {
        titleTextView.setMaxWidth(titleMaxWidth);
    }

    public void setTitleText(@StringRes int resId) {
        titleTextView.setText(getContext().getText(resId));
    }

    public void setTitleText(CharSequence text) {
        titleTextView.setText(text);
    }

    public void setTitleTextColor(@ColorInt int color) {
        titleTextView.setTextColor(color);
    }
}
