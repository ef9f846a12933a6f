package com.alivc.player.videolist.auivideolistcommon.listener;

/**
 * The player of an item started or stopped playing.
 */
public interface PlayerListener {

    void onPlayStateChanged(int position, boolean isPlaying);
}
