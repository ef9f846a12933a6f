/*
 * Plays a raw resource through a MediaPlayer that starts as soon as the object is constructed. The
 * factories only choose looping and the audio stream, which defaults to the ring stream. Setup
 * exceptions are printed rather than thrown, so construction itself does not fail. release() stops
 * playback and frees the player, and the released flag turns later calls into no-ops.
 */
package app.common;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class RawAudioPlayer {
    public MediaPlayer mediaPlayer;
    /**
     * Set once by release() and never cleared, so the MediaPlayer is stopped and released at most
     * once.
     */
    public boolean released;

    public static RawAudioPlayer createLooping(Context context, int resId) {
        return create(context, resId, true);
    }

    public static RawAudioPlayer create(Context context, int resId, boolean looping) {
        return new RawAudioPlayer(context, resId, looping);
    }

    public static RawAudioPlayer createWithStreamType(Context context, int resId, boolean looping, int streamType) {
        return new RawAudioPlayer(context, resId, looping, streamType);
    }

    public RawAudioPlayer(Context context, int resId, boolean looping) {
        this(context, resId, looping, AudioManager.STREAM_RING);
    }

    public RawAudioPlayer(Context context, int resId, boolean looping, int streamType) {
        try {
            this.mediaPlayer = new MediaPlayer();
            this.mediaPlayer.setAudioStreamType(streamType);
            this.mediaPlayer.setLooping(looping);
            AssetFileDescriptor rawFd = context.getResources().openRawResourceFd(resId);
            // The resource descriptor points into the packaged file, so the start offset and
            // length select just this resource's bytes.
            this.mediaPlayer.setDataSource(rawFd.getFileDescriptor(), rawFd.getStartOffset(), rawFd.getLength());
            // prepare() is synchronous and blocks the calling thread until the source is ready,
            // which start() needs before playback can begin.
            this.mediaPlayer.prepare();
            this.mediaPlayer.start();
            rawFd.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized with the flag so repeated calls stop and release at most once. A player
     * that is still playing is stopped before it is released.
     */
    public synchronized void release() {
        try {
            if (!this.released) {
                this.released = true;
                if (this.mediaPlayer.isPlaying()) {
                    this.mediaPlayer.stop();
                }
                this.mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
