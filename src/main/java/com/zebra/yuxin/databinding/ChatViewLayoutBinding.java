/*
 * Holds the views of the chat_view_layout layout in one object: twenty-three required child views
 * plus the ConstraintLayout root. The inflate overloads create the tree without attaching it
 * during inflation and hand its root to bind, and bind also works on a tree the caller already
 * holds. bind looks up each child by id in a fixed order and builds the object only when all of
 * them are found. Otherwise it throws a NullPointerException naming the first missing id. Callers
 * reach the nested views only through the final fields, and getRoot exposes the outer
 * ConstraintLayout.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdeza.imkit_comon.view.CustomIMChatTitleBar;
import com.netease.yunxin.kit.chatkit.ui.view.input.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatViewLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from R.id.cahtViewTop rather than from an id spelled like the field, so the layout
     * must keep that exact id or bind fails on its very first lookup.
     */
    @NonNull
    public final FrameLayout chatViewTop;

    /**
     * chatViewBody, chatViewBodyBottom and chatViewBodyTop are bound as plain FrameLayouts, and
     * nothing in this class places content in them.
     */
    @NonNull
    public final FrameLayout chatViewBody;

    @NonNull
    public final FrameLayout chatViewBodyBottom;

    @NonNull
    public final FrameLayout chatViewBodyTop;

    @NonNull
    public final LinearLayout chatViewBottom;

    @NonNull
    public final RecyclerView chatViewQuickMsg;

    @NonNull
    public final LinearLayout chatViewQuickMsgRoot;

    /**
     * Both title bars, the BackTitleBar and the CustomIMChatTitleBar, are required, so bind fails
     * if either is absent from the layout even when the screen shows only one.
     */
    @NonNull
    public final BackTitleBar chatViewTitle;

    @NonNull
    public final CustomIMChatTitleBar customTitleBar;

    @NonNull
    public final LinearLayout cvNextUnread;

    /**
     * A nested ConstraintLayout under heart_tip, separate from rootView; getRoot returns rootView,
     * never this view.
     */
    @NonNull
    public final ConstraintLayout heartTip;

    @NonNull
    public final TextView imFreeMsgCountTv;

    @NonNull
    public final TextView imFreeMsgRecharge;

    @NonNull
    public final LinearLayout imFreeMsgTips;

    /**
     * Only the MessageBottomLayout itself is held here; its inner views are not fields of this
     * binding.
     */
    @NonNull
    public final MessageBottomLayout inputView;

    /**
     * Typed as AppCompatImageView, whereas quickMsgClose is a plain ImageView, so a view under
     * iv_next that is not an AppCompatImageView fails the typed lookup with ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivNext;

    @NonNull
    public final ChatMessageListView messageView;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final ImageView quickMsgClose;

    @NonNull
    public final TextView tvHeartTip;

    @NonNull
    public final TextView tvInputTip;

    @NonNull
    public final TextView tvNextUnreadTip;

    @NonNull
    public final TextView tvNotification;

    /**
     * Takes the twenty-four views in the same order bind passes them and stores them without
     * checks, so a direct caller must supply non-null views of the declared types.
     */
    public ChatViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout chatViewTop, @NonNull FrameLayout chatViewBody, @NonNull FrameLayout chatViewBodyBottom, @NonNull FrameLayout chatViewBodyTop, @NonNull LinearLayout chatViewBottom, @NonNull RecyclerView chatViewQuickMsg, @NonNull LinearLayout chatViewQuickMsgRoot, @NonNull BackTitleBar chatViewTitle, @NonNull CustomIMChatTitleBar customTitleBar, @NonNull LinearLayout cvNextUnread, @NonNull ConstraintLayout heartTip, @NonNull TextView imFreeMsgCountTv, @NonNull TextView imFreeMsgRecharge, @NonNull LinearLayout imFreeMsgTips, @NonNull MessageBottomLayout inputView, @NonNull AppCompatImageView ivNext, @NonNull ChatMessageListView messageView, @NonNull ProgressBar pbLoading, @NonNull ImageView quickMsgClose, @NonNull TextView tvHeartTip, @NonNull TextView tvInputTip, @NonNull TextView tvNextUnreadTip, @NonNull TextView tvNotification) {
        this.rootView = rootView;
        this.chatViewTop = chatViewTop;
        this.chatViewBody = chatViewBody;
        this.chatViewBodyBottom = chatViewBodyBottom;
        this.chatViewBodyTop = chatViewBodyTop;
        this.chatViewBottom = chatViewBottom;
        this.chatViewQuickMsg = chatViewQuickMsg;
        this.chatViewQuickMsgRoot = chatViewQuickMsgRoot;
        this.chatViewTitle = chatViewTitle;
        this.customTitleBar = customTitleBar;
        this.cvNextUnread = cvNextUnread;
        this.heartTip = heartTip;
        this.imFreeMsgCountTv = imFreeMsgCountTv;
        this.imFreeMsgRecharge = imFreeMsgRecharge;
        this.imFreeMsgTips = imFreeMsgTips;
        this.inputView = inputView;
        this.ivNext = ivNext;
        this.messageView = messageView;
        this.pbLoading = pbLoading;
        this.quickMsgClose = quickMsgClose;
        this.tvHeartTip = tvHeartTip;
        this.tvInputTip = tvInputTip;
        this.tvNextUnreadTip = tvNextUnreadTip;
        this.tvNotification = tvNotification;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the returned root has no container layout params until the
        // caller adds getRoot to a ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root; the parent, if given,
        // only supplies layout params, and attaching happens below as a separate step.
        View root = inflater.inflate(R.layout.chat_view_layout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when a lookup returns null and control breaks
        // out of this block, id identifies exactly that view.
        missingId: {
            // Checks run from cahtViewTop down to tv_notification; that order decides which id is
            // reported when several views are missing.
            id = R.id.cahtViewTop;
            FrameLayout chatViewTop = ViewBindings.findChildViewById(rootView, id);
            if (chatViewTop == null) {
                break missingId;
            }

            id = R.id.chat_view_body;
            FrameLayout chatViewBody = ViewBindings.findChildViewById(rootView, id);
            if (chatViewBody == null) {
                break missingId;
            }

            id = R.id.chat_view_body_bottom;
            FrameLayout chatViewBodyBottom = ViewBindings.findChildViewById(rootView, id);
            if (chatViewBodyBottom == null) {
                break missingId;
            }

            id = R.id.chat_view_body_top;
            FrameLayout chatViewBodyTop = ViewBindings.findChildViewById(rootView, id);
            if (chatViewBodyTop == null) {
                break missingId;
            }

            id = R.id.chat_view_bottom;
            LinearLayout chatViewBottom = ViewBindings.findChildViewById(rootView, id);
            if (chatViewBottom == null) {
                break missingId;
            }

            id = R.id.chatViewQuickMsg;
            RecyclerView chatViewQuickMsg = ViewBindings.findChildViewById(rootView, id);
            if (chatViewQuickMsg == null) {
                break missingId;
            }

            id = R.id.chatViewQuickMsgRoot;
            LinearLayout chatViewQuickMsgRoot = ViewBindings.findChildViewById(rootView, id);
            if (chatViewQuickMsgRoot == null) {
                break missingId;
            }

            id = R.id.chat_view_title;
            BackTitleBar chatViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (chatViewTitle == null) {
                break missingId;
            }

            id = R.id.customTitleBar;
            CustomIMChatTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar == null) {
                break missingId;
            }

            id = R.id.cv_next_unread;
            LinearLayout cvNextUnread = ViewBindings.findChildViewById(rootView, id);
            if (cvNextUnread == null) {
                break missingId;
            }

            id = R.id.heart_tip;
            ConstraintLayout heartTip = ViewBindings.findChildViewById(rootView, id);
            if (heartTip == null) {
                break missingId;
            }

            id = R.id.imFreeMsgCountTv;
            TextView imFreeMsgCountTv = ViewBindings.findChildViewById(rootView, id);
            if (imFreeMsgCountTv == null) {
                break missingId;
            }

            id = R.id.imFreeMsgRecharge;
            TextView imFreeMsgRecharge = ViewBindings.findChildViewById(rootView, id);
            if (imFreeMsgRecharge == null) {
                break missingId;
            }

            id = R.id.imFreeMsgTips;
            LinearLayout imFreeMsgTips = ViewBindings.findChildViewById(rootView, id);
            if (imFreeMsgTips == null) {
                break missingId;
            }

            id = R.id.inputView;
            MessageBottomLayout inputView = ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            id = R.id.iv_next;
            AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.messageView;
            ChatMessageListView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.quickMsgClose;
            ImageView quickMsgClose = ViewBindings.findChildViewById(rootView, id);
            if (quickMsgClose == null) {
                break missingId;
            }

            id = R.id.tv_heart_tip;
            TextView tvHeartTip = ViewBindings.findChildViewById(rootView, id);
            if (tvHeartTip == null) {
                break missingId;
            }

            id = R.id.tv_input_tip;
            TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
            if (tvInputTip == null) {
                break missingId;
            }

            id = R.id.tv_next_unread_tip;
            TextView tvNextUnreadTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNextUnreadTip == null) {
                break missingId;
            }

            id = R.id.tv_notification;
            TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvNotification == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; a root of another type throws
            // ClassCastException here after all twenty-three lookups have passed.
            return new ChatViewLayoutBinding((ConstraintLayout) rootView, chatViewTop, chatViewBody,
                    chatViewBodyBottom, chatViewBodyTop, chatViewBottom, chatViewQuickMsg,
                    chatViewQuickMsgRoot, chatViewTitle, customTitleBar, cvNextUnread, heartTip,
                    imFreeMsgCountTv, imFreeMsgRecharge, imFreeMsgTips, inputView, ivNext,
                    messageView, pbLoading, quickMsgClose, tvHeartTip, tvInputTip, tvNextUnreadTip,
                    tvNotification);
        }
        // For example, if tv_heart_tip and tv_notification are both absent, the tv_heart_tip
        // lookup fails first, and the message ends with a name such as <package>:id/tv_heart_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
