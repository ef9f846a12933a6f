// Stand-in for the NetEase UIKit chatkit-ui (com.netease.yunxin.kit.chatkit.ui.IChatFactory): the
// app's rows of the message list for its own (custom) messages.
package com.netease.yunxin.kit.chatkit.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public interface IChatFactory {
    /** The view type of this message's row, or -1 to leave it to the kit. */
    int getItemViewType(ChatMessageBean message);

    /** The row for a view type that getItemViewType returned, or null. */
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType);
}
