/*
 * Lets RecyclerView's DiffUtil compare two lists of interaction entries. Entries count as the same
 * item when their contact ids match, and TextUtils.equals treats two nulls as equal.
 */
package com.netease.yunxin.kit.conversationkit.ui.common;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.netease.yunxin.kit.conversationkit.ui.model.InteractionInfo;

public class DiffItemCallback extends DiffUtil.ItemCallback<InteractionInfo> {
    @Override
    public boolean areItemsTheSame(@NonNull InteractionInfo oldItem,
        @NonNull InteractionInfo newItem) {
        return TextUtils.equals(oldItem.getContactId(), newItem.getContactId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull InteractionInfo oldItem,
        @NonNull InteractionInfo newItem) {
        // A matched entry counts as changed if any of these differ: id, sender nickname, avatar,
        // content, unread count or time. For example, an unread count going from 2 to 3 makes
        // DiffUtil rebind the row.
        return TextUtils.equals(oldItem.getContactId(), newItem.getContactId())
            && TextUtils.equals(oldItem.getFromNick(), newItem.getFromNick())
            && TextUtils.equals(oldItem.getAvatar(), newItem.getAvatar())
            && TextUtils.equals(oldItem.getContent(), newItem.getContent())
            && oldItem.getUnreadCount() == newItem.getUnreadCount() && oldItem.getTime() == newItem.getTime();
    }
}
