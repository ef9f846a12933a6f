package recorder;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * An MP4 recording of camera frames into the cache folder (outputPath). Its parts
 * (ResizeRecorder for the video track, FlipRecorder to watch the end) add themselves when made;
 * prepare and start come next, then addFrame for each frame and stop, after which each part tells
 * its listener.
 */
public class VideoRecorder {

    public final String outputPath;
    private final List<RecorderBase> parts = new ArrayList<>();
    private MediaMuxer muxer;
    private boolean muxerStarted;

    public VideoRecorder(Context context, String name) {
        String file = "liveness_" + (TextUtils.isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name) + ".mp4";
        outputPath = new File(context.getCacheDir(), file).getAbsolutePath();
    }

    void add(RecorderBase part) {
        parts.add(part);
    }

    public void prepare() throws IOException {
        muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        for (RecorderBase part : parts) {
            part.prepare();
        }
    }

    public void start() {
    }

    public void addFrame(byte[] nv21) {
        for (RecorderBase part : parts) {
            part.addFrame(nv21);
        }
    }

    public void stop() {
        for (RecorderBase part : new ArrayList<>(parts)) {
            part.stop();
        }
        if (muxer != null) {
            try {
                if (muxerStarted) {
                    muxer.stop();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            muxer.release();
            muxer = null;
            muxerStarted = false;
        }
        for (RecorderBase part : new ArrayList<>(parts)) {
            part.notifyEnded();
        }
    }

    synchronized int addTrack(MediaFormat format) {
        int track = muxer.addTrack(format);
        muxer.start();
        muxerStarted = true;
        return track;
    }

    synchronized void writeSample(int track, ByteBuffer data, MediaCodec.BufferInfo info) {
        if (muxerStarted) {
            muxer.writeSampleData(track, data, info);
        }
    }
}
