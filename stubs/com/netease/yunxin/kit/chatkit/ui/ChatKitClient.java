// Stand-in for the NetEase UIKit chatkit-ui (com.netease.yunxin.kit.chatkit.ui.ChatKitClient): the
// chat kit's configuration and its shared voice-message player.
package com.netease.yunxin.kit.chatkit.ui;

import android.content.Context;

import com.netease.nimlib.sdk.media.player.AudioPlayer;

public class ChatKitClient {
    private static ChatUIConfig chatUIConfig;
    private static AudioPlayer audioPlayer;

    public static void setChatUIConfig(ChatUIConfig config) {
        chatUIConfig = config;
    }

    public static ChatUIConfig getChatUIConfig() {
        return chatUIConfig;
    }

    /** The one player of voice messages, so that a new one stops the last. */
    public static synchronized AudioPlayer getAudioPlayer(Context context) {
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer(context);
        }
        return audioPlayer;
    }

    /** Stops and drops the voice-message player (on logout). */
    public static synchronized void release() {
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer = null;
        }
    }
}
