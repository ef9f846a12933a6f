/*
 * Plays a raw sound resource through a MediaPlayer that starts as soon as the object is
 * constructed, optionally looping, on the ring stream unless another stream type is given. The
 * factory methods only choose the loop and stream defaults, and create always loops. stop stops
 * and releases the player once, guarded by the released flag, so an instance cannot play again
 * afterwards.
 */
package app.p2p;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class RingtonePlayer {

    public MediaPlayer player;
    public boolean released;

    public RingtonePlayer(Context context, int soundId, boolean loop) {
        this(context, soundId, loop, AudioManager.STREAM_RING);
    }

    /**
     * MediaPlayer needs the stream type set before prepare. Any exception here is printed and not
     * rethrown, so construction returns normally even when no sound started.
     */
    public RingtonePlayer(Context context, int soundId, boolean loop, int streamType) {
        try {
            player = new MediaPlayer();
            player.setAudioStreamType(streamType);
            player.setLooping(loop);
            AssetFileDescriptor afd = null;
            afd = context.getResources().openRawResourceFd(soundId);

            // A raw resource is a region of the package file, so the offset and length are passed
            // rather than the whole descriptor.
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.prepare();
            player.start();
            afd.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static RingtonePlayer create(Context context, int soundId) {
        return createLooping(context, soundId, true);
    }

    /**
     * 无间隔循环播放
     *
     * @param loop 是否循环
     * @return RingtonePlayer
     */
    public static RingtonePlayer createLooping(Context context, int soundId, boolean loop) {
        return new RingtonePlayer(context, soundId, loop);
    }

    public static RingtonePlayer createWithStreamType(Context context, int soundId, boolean loop, int stream) {
        return new RingtonePlayer(context, soundId, loop, stream);
    }

    /**
     * Synchronized, with released set before stopping, so repeated or concurrent calls release the
     * player only once; release runs in finally even when stop throws.
     */
    public synchronized void stop() {
        try {
            // This stops the player if it is playing and then releases it. Once released is set, later
            // calls do nothing as well.
            if (!released) {
                released = true;
                try {
                    if (player.isPlaying()) {
                        player.stop();
                    }
                } finally {
                    player.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
