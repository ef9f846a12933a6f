package com.alivc.player.videolist.auivideolistcommon.listener;

import com.zebra.common.model.UserInfo;

/**
 * Taps on a video item: the item itself, or its chat button with the author.
 */
public interface OnRecyclerViewItemClickListener {

    void onItemClick(int position);

    void onChatClick(UserInfo userInfo);
}
