/*
 * Records and plays short voice clips through one shared instance. Each side keeps a single active
 * MediaRecorder or MediaPlayer plus the callback to notify when it ends, and starting anew stops
 * the current one first. The notify methods call the callback and then drop the active object.
 * filePath is shared: recording points it at the new file, playback at the played file, and
 * getDuration probes whichever was set last.
 */
package app.media;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

public class VoiceClip {
    public static final String TAG = "VoiceClip";
    public static VoiceClip INSTANCE;
    public MediaRecorder recorder;
    public MediaPlayer player;
    public String filePath;
    public AudioCallback playCallback;
    public AudioCallback recordCallback;
    /**
     * new Handler() binds to the Looper of the thread that builds the instance, which is the
     * thread that first loads this class, so that thread needs a Looper.
     */
    public Handler handler = new Handler();
    /**
     * Joined directly to the millisecond timestamp and ".mp3", so a directory prefix must end in a
     * separator.
     */
    public static String pathPrefix = "";

    /**
     * Used by getDuration: clips shorter than minDuration report 0 and longer ones get
     * extraDuration added, so 800 ms gives 0 and 3000 ms gives 3500.
     */
    public static int extraDuration = 500;
    public static int minDuration = 1000;

    public static VoiceClip getInstance() {
        return INSTANCE;
    }

    static {
        INSTANCE = new VoiceClip();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public int getDuration() {
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        }
        int mediaDuration = 0;
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            mediaDuration = mediaPlayer.getDuration();
            if (mediaDuration < minDuration) {
                mediaDuration = 0;
            } else {
                mediaDuration = mediaDuration + extraDuration;
            }
        } catch (Exception e) {
            Log.w(TAG, "getDuration failed", e);
        } finally {
            // The probe player is released on success and failure alike, and it is separate from
            // player, so probing does not disturb playback.
            if (mediaPlayer != null) mediaPlayer.release();
        }
        return mediaDuration < 0 ? 0 : mediaDuration;
    }

    public String getFilePath() {
        return filePath;
    }

    public final void notifyPlayEnd(boolean success) {
        if (playCallback != null) playCallback.onResult(success);
        player = null;
    }

    public final void notifyRecordEnd(boolean success) {
        if (recordCallback != null) recordCallback.onResult(success);
        recorder = null;
    }

    public void play(String audioPath, final AudioCallback callback) {
        startPlay(audioPath, false, callback);
    }

    public void startRecord(AudioCallback callback) {
        // The running recording is stopped first, so its callback gets true and is cleared before
        // the new callback is stored.
        if (recorder != null) {
            stopRecord();
        }
        recordCallback = callback;
        try {
            filePath = pathPrefix + System.currentTimeMillis() + ".mp3";
            //初始化录音工具类
            recorder = new MediaRecorder();
            //设置录音的来源为麦克风
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            //设置音频采样频率，赫兹频率
            recorder.setAudioSamplingRate(8000);
            //设置录音文件的输出格式
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            //设置输出文件
            recorder.setOutputFile(filePath);
            //设置音频的编码格式
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            //准备录音
            recorder.prepare();
            recorder.start();
            // Clears any earlier pending auto-stop, so only this recording's 10-second timer
            // remains.
            handler.removeCallbacksAndMessages(null);
            //10秒后自动停止录音，并发出结束通知
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Releases before notifying, then clears the callback so a later stopRecord
                    // cannot report this recording a second time.
                    releaseRecorder();
                    notifyRecordEnd(true);
                    recordCallback = null;
                }
            }, 10000);
        } catch (Exception e) {
            Log.w(TAG, "startRecord failed", e);
            // On failure the partly set-up recorder is released and the callback hears false.
            releaseRecorder();
            notifyRecordEnd(false);
        }

    }

    public void startPlay(String audioPath, boolean looping, AudioCallback callback) {
        // Only a player that is currently playing is stopped first, and its callback is told
        // false.
        if (player != null && player.isPlaying()) {
            stopPlay();
        }
        filePath = audioPath;
        playCallback = callback;
        try {
            player = new MediaPlayer();
            player.setDataSource(audioPath);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setLooping(looping);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Releasing first means isPlaying is already false when the callback gets
                    // true.
                    releasePlayer();
                    notifyPlayEnd(true);
                }
            });
            //prepare
            player.prepare();
            player.start();
        } catch (Exception e) {
            Log.w(TAG, "startPlay failed", e);
            releasePlayer();
            // A failed start calls onFinish and then onResult(false) on the same callback.
            if (playCallback != null) playCallback.onFinish();
            notifyPlayEnd(false);
        }

    }

    public final void releasePlayer() {
        if (player == null) return;
        player.release();
        player = null;
    }

    public final void releaseRecorder() {
        // Pending callbacks are removed before the null check, so the auto-stop timer is cancelled
        // even when no recorder is held.
        handler.removeCallbacksAndMessages(null);
        if (recorder == null) return;
        recorder.release();
        recorder = null;
    }

    public void stopRecord() {
        try {
            releaseRecorder();
            // A manual stop reports success, the same as the automatic stop.
            notifyRecordEnd(true);
            recordCallback = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopPlay() {
        try {
            releasePlayer();
            notifyPlayEnd(false);
            playCallback = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface AudioCallback {
        void onResult(Boolean success);

        void onFinish();
    }
}
