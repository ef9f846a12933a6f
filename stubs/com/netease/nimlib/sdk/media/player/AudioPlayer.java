// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.media.player.AudioPlayer): plays a
// voice file or URL with android.media.MediaPlayer and reports to its OnPlayListener.
package com.netease.nimlib.sdk.media.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class AudioPlayer {
    private final Context context;
    private String dataSource;
    private OnPlayListener listener;
    private MediaPlayer player;

    public AudioPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setDataSource(String path) {
        this.dataSource = path;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** Starts playing the data source on the given AudioManager stream. */
    public void start(int audioStreamType) {
        stopPlayer();
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setLegacyStreamType(audioStreamType).build());
            mediaPlayer.setDataSource(dataSource);
            mediaPlayer.setOnPreparedListener(mp -> {
                if (listener != null) {
                    listener.onPrepared();
                }
                mp.start();
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                stopPlayer();
                if (listener != null) {
                    listener.onCompletion();
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                stopPlayer();
                if (listener != null) {
                    listener.onError("play error " + what);
                }
                return true;
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            stopPlayer();
            if (listener != null) {
                listener.onError(String.valueOf(e.getMessage()));
            }
        }
    }

    /** Stops playing; the listener hears onInterrupt when something was playing. */
    public void stop() {
        boolean wasPlaying = player != null;
        stopPlayer();
        if (wasPlaying && listener != null) {
            listener.onInterrupt();
        }
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    private void stopPlayer() {
        if (player != null) {
            MediaPlayer mediaPlayer = player;
            player = null;
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            mediaPlayer.release();
        }
    }
}
