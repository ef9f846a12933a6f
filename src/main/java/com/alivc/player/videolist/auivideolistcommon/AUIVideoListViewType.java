package com.alivc.player.videolist.auivideolistcommon;

/**
 * What an item of the video list shows.
 */
public enum AUIVideoListViewType {
    FUNCTION_LIST
}
