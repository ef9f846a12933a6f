// Stands in for the NetEase UIKit conversationkit-ui view of this name (not served): the
// conversation page's title bar, connection-error line, list and empty view.
package com.netease.yunxin.kit.conversationkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.conversationkit.ui.R;

public class ConversationLayout extends LinearLayout {
    private final BackTitleBar titleBar;
    private final TextView errorTextView;
    private final ConversationView conversationView;
    private final TextView emptyView;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new BackTitleBar(context);
        errorTextView = new TextView(context);
        errorTextView.setGravity(Gravity.CENTER);
        errorTextView.setVisibility(GONE);
        conversationView = new ConversationView(context);
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText(R.string.im_empty_messages);
        emptyView.setVisibility(GONE);
        FrameLayout body = new FrameLayout(context);
        body.addView(conversationView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        body.addView(emptyView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(errorTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public BackTitleBar getTitleBar() {
        return titleBar;
    }

    public TextView getErrorTextView() {
        return errorTextView;
    }

    public ConversationView getConversationView() {
        return conversationView;
    }

    public void setEmptyViewVisible(int visibility) {
        emptyView.setVisibility(visibility);
    }
}
