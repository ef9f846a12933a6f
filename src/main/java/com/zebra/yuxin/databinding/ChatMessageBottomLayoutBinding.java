/*
 * Holds the views of the chat_message_bottom_layout layout in one object: sixteen required child
 * views plus the ConstraintLayout root. The inflate overloads create the tree and hand its root to
 * bind, and bind can also be called on a tree the caller already holds. bind looks up each child
 * by id in a fixed order, using typed lookups, and builds the object only when every lookup
 * succeeds. If any lookup fails, it throws with the resource name of the first missing id. The
 * fields are final and set once in the constructor, so one binding always refers to the same view
 * instances.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiPickerView;
import com.netease.yunxin.kit.chatkit.ui.view.input.RecordView;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatMessageBottomLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Ids in this layout mix camelCase and snake_case; each field name is the camelCase form of
     * its id, for example chat_message_actions_panel becomes chatMessageActionsPanel and
     * chatMessageActionContainer stays as it is.
     */
    @NonNull
    public final RecyclerView chatMessageActionContainer;

    @NonNull
    public final ViewPager2 chatMessageActionsPanel;

    /**
     * A ConstraintLayout Group is a helper that refers to other views by id and passes its
     * visibility on to them; it is still a View, which is why the child lookup in bind can find
     * it.
     */
    @NonNull
    public final Group chatMessageEditInput;

    /**
     * EmojiPickerView, RecordView and RoundFrameLayout are imported library classes, so the layout
     * must declare these classes or subclasses, or the typed lookup throws ClassCastException.
     */
    @NonNull
    public final EmojiPickerView chatMessageEmojiView;

    @NonNull
    public final FrameLayout chatMessageInputContainer;

    @NonNull
    public final EditText chatMessageInputEt;

    @NonNull
    public final RoundFrameLayout chatMessageInputLayout;

    @NonNull
    public final RecordView chatMessageRecordView;

    @NonNull
    public final TextView chatMessageVoiceInTip;

    @NonNull
    public final ImageView customMsgBtn;

    /**
     * Typed as TextView even though the name ends in Btn, so any TextView subclass under
     * imSendBtn, Button included, passes the lookup.
     */
    @NonNull
    public final TextView imSendBtn;

    @NonNull
    public final ImageView ivReplyClose;

    @NonNull
    public final LinearLayout llyReply;

    @NonNull
    public final ImageView stickerBtn;

    @NonNull
    public final TextView tvReplyContent;

    @NonNull
    public final ImageView voiceBtn;

    /**
     * Assigns the seventeen views without any checks; bind calls this only after every lookup has
     * returned non-null.
     */
    public ChatMessageBottomLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView chatMessageActionContainer, @NonNull ViewPager2 chatMessageActionsPanel, @NonNull Group chatMessageEditInput, @NonNull EmojiPickerView chatMessageEmojiView, @NonNull FrameLayout chatMessageInputContainer, @NonNull EditText chatMessageInputEt, @NonNull RoundFrameLayout chatMessageInputLayout, @NonNull RecordView chatMessageRecordView, @NonNull TextView chatMessageVoiceInTip, @NonNull ImageView customMsgBtn, @NonNull TextView imSendBtn, @NonNull ImageView ivReplyClose, @NonNull LinearLayout llyReply, @NonNull ImageView stickerBtn, @NonNull TextView tvReplyContent, @NonNull ImageView voiceBtn) {
        this.rootView = rootView;
        this.chatMessageActionContainer = chatMessageActionContainer;
        this.chatMessageActionsPanel = chatMessageActionsPanel;
        this.chatMessageEditInput = chatMessageEditInput;
        this.chatMessageEmojiView = chatMessageEmojiView;
        this.chatMessageInputContainer = chatMessageInputContainer;
        this.chatMessageInputEt = chatMessageInputEt;
        this.chatMessageInputLayout = chatMessageInputLayout;
        this.chatMessageRecordView = chatMessageRecordView;
        this.chatMessageVoiceInTip = chatMessageVoiceInTip;
        this.customMsgBtn = customMsgBtn;
        this.imSendBtn = imSendBtn;
        this.ivReplyClose = ivReplyClose;
        this.llyReply = llyReply;
        this.stickerBtn = stickerBtn;
        this.tvReplyContent = tvReplyContent;
        this.voiceBtn = voiceBtn;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root has no layout params from a container
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout root and not
        // the parent; passing true here would hand the parent to bind and break its
        // ConstraintLayout cast.
        View root = inflater.inflate(R.layout.chat_message_bottom_layout, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageBottomLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and falls through to the exception, with id
        // still holding the value assigned just before the failed lookup.
        missingId: {
            // The order of these checks decides which id is reported when more than one view is
            // absent: the earliest one wins.
            id = R.id.chatMessageActionContainer;
            RecyclerView chatMessageActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageActionContainer == null) {
                break missingId;
            }

            id = R.id.chat_message_actions_panel;
            ViewPager2 chatMessageActionsPanel = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageActionsPanel == null) {
                break missingId;
            }

            id = R.id.chatMessageEditInput;
            Group chatMessageEditInput = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageEditInput == null) {
                break missingId;
            }

            id = R.id.chat_message_emoji_view;
            EmojiPickerView chatMessageEmojiView = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageEmojiView == null) {
                break missingId;
            }

            id = R.id.chatMessageInputContainer;
            FrameLayout chatMessageInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageInputContainer == null) {
                break missingId;
            }

            id = R.id.chat_message_input_et;
            EditText chatMessageInputEt = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageInputEt == null) {
                break missingId;
            }

            id = R.id.chatMessageInputLayout;
            RoundFrameLayout chatMessageInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageInputLayout == null) {
                break missingId;
            }

            id = R.id.chat_message_record_view;
            RecordView chatMessageRecordView = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageRecordView == null) {
                break missingId;
            }

            id = R.id.chat_message_voice_in_tip;
            TextView chatMessageVoiceInTip = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageVoiceInTip == null) {
                break missingId;
            }

            id = R.id.customMsgBtn;
            ImageView customMsgBtn = ViewBindings.findChildViewById(rootView, id);
            if (customMsgBtn == null) {
                break missingId;
            }

            id = R.id.imSendBtn;
            TextView imSendBtn = ViewBindings.findChildViewById(rootView, id);
            if (imSendBtn == null) {
                break missingId;
            }

            id = R.id.iv_reply_close;
            ImageView ivReplyClose = ViewBindings.findChildViewById(rootView, id);
            if (ivReplyClose == null) {
                break missingId;
            }

            id = R.id.llyReply;
            LinearLayout llyReply = ViewBindings.findChildViewById(rootView, id);
            if (llyReply == null) {
                break missingId;
            }

            id = R.id.stickerBtn;
            ImageView stickerBtn = ViewBindings.findChildViewById(rootView, id);
            if (stickerBtn == null) {
                break missingId;
            }

            id = R.id.tvReplyContent;
            TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
            if (tvReplyContent == null) {
                break missingId;
            }

            id = R.id.voiceBtn;
            ImageView voiceBtn = ViewBindings.findChildViewById(rootView, id);
            if (voiceBtn == null) {
                break missingId;
            }

            // Cast to ConstraintLayout: a root of any other type throws ClassCastException here,
            // even after all sixteen lookups have succeeded.
            return new ChatMessageBottomLayoutBinding((ConstraintLayout) rootView,
                    chatMessageActionContainer, chatMessageActionsPanel, chatMessageEditInput,
                    chatMessageEmojiView, chatMessageInputContainer, chatMessageInputEt,
                    chatMessageInputLayout, chatMessageRecordView, chatMessageVoiceInTip,
                    customMsgBtn, imSendBtn, ivReplyClose, llyReply, stickerBtn, tvReplyContent,
                    voiceBtn);
        }
        // If, for example, stickerBtn and voiceBtn are both missing, the stickerBtn lookup fails
        // first, so only its name, such as <package>:id/stickerBtn, appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
