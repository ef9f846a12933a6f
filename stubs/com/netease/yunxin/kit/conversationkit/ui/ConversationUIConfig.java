// Stands in for the NetEase UIKit conversationkit-ui class of this name (not served): the app's
// customisation of the conversation list. Next to the vendored IConversationFactory it uses.
package com.netease.yunxin.kit.conversationkit.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

import java.util.Comparator;

public class ConversationUIConfig {
    /** The value of an int option that is not set. */
    public static final int INT_DEFAULT_NULL = Integer.MIN_VALUE;

    public boolean showTitleBar = true;
    public boolean showTitleBarLeftIcon = false;
    public boolean showTitleBarRightIcon = true;
    public boolean showTitleBarRight2Icon = true;
    public String titleBarTitle;
    public int titleBarTitleColor = INT_DEFAULT_NULL;
    public int titleBarLeftRes = INT_DEFAULT_NULL;
    public int titleBarRightRes = INT_DEFAULT_NULL;
    public int titleBarRight2Res = INT_DEFAULT_NULL;
    public View.OnClickListener titleBarLeftClick;
    public View.OnClickListener titleBarRightClick;
    public View.OnClickListener titleBarRight2Click;
    public int teamMemberLimit = INT_DEFAULT_NULL;
    public Drawable itemBackground;
    public ItemClickListener itemClickListener;
    public Comparator<ConversationInfo> conversationComparator;
    public IConversationFactory conversationFactory;
    public IConversationViewLayout customLayout;

    /** Taps on a conversation row; true means handled, so the list does nothing more. */
    public interface ItemClickListener {
        default boolean onClick(Context context, ConversationBean data, int position) {
            return false;
        }

        default boolean onLongClick(Context context, ConversationBean data, int position) {
            return false;
        }

        default boolean onAvatarClick(Context context, ConversationBean data, int position) {
            return false;
        }

        default boolean onAvatarLongClick(Context context, ConversationBean data, int position) {
            return false;
        }
    }
}
