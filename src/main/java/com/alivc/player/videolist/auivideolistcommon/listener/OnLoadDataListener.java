package com.alivc.player.videolist.auivideolistcommon.listener;

/**
 * The list asks for its first page again (pull to refresh) or for the next one (end reached).
 */
public interface OnLoadDataListener {

    void onLoadMore();

    void onRefresh();
}
