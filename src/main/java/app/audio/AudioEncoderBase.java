package app.audio;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Feeds captured PCM to a {@link MediaCodec} encoder that a subclass configures, and hands the
 * output format and the encoded samples to the callback.
 */
public abstract class AudioEncoderBase {

    public interface AudioEncoderCallback {
        /** @return the track index that the encoded samples are written to */
        int onFormatChanged(MediaFormat format);

        void onEncodedData(int trackIndex, ByteBuffer data, MediaCodec.BufferInfo info);
    }

    public final AudioSourceConfig config;
    public final AudioEncoderCallback callback;
    public MediaCodec encoder;
    public int trackIndex = -1;
    public volatile boolean encoderError;
    public volatile boolean started;
    public volatile boolean recording;
    public volatile boolean stopRequested;
    private long startNanos;

    public AudioEncoderBase(AudioSourceConfig config, AudioEncoderCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    /** Creates and starts {@link #encoder}; leaves it null when the device has no encoder. */
    public abstract void configureEncoder() throws IOException;

    public void startCapture() {
        if (recording) return;
        try {
            configureEncoder();
        } catch (IOException e) {
            encoderError = true;
            return;
        }
        startNanos = System.nanoTime();
        stopRequested = false;
        recording = true;
    }

    public synchronized void stopCapture() {
        stopRequested = true;
        recording = false;
        if (encoder != null) {
            try {
                encoder.stop();
            } catch (IllegalStateException ignored) {
                // never started or already stopped
            }
            encoder.release();
            encoder = null;
        }
    }

    public long getTimestampUs() {
        return (System.nanoTime() - startNanos) / 1000;
    }

    public synchronized void encodeBuffer(ByteBuffer data, int size, long presentationTimeUs) {
        if (encoder == null) return;
        try {
            int index = encoder.dequeueInputBuffer(10_000);
            if (index < 0) return;
            ByteBuffer input = encoder.getInputBuffer(index);
            input.clear();
            data.limit(Math.min(data.position() + size, data.limit()));
            input.put(data);
            encoder.queueInputBuffer(index, 0, input.position(), presentationTimeUs, 0);
        } catch (IllegalStateException e) {
            encoderError = true;
        }
    }

    public synchronized void drainOutput() {
        if (encoder == null) return;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        try {
            while (true) {
                int index = encoder.dequeueOutputBuffer(info, 0);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    trackIndex = callback.onFormatChanged(encoder.getOutputFormat());
                    started = true;
                } else if (index >= 0) {
                    boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                    if (started && !config && info.size > 0) {
                        ByteBuffer out = encoder.getOutputBuffer(index);
                        out.position(info.offset);
                        out.limit(info.offset + info.size);
                        callback.onEncodedData(trackIndex, out, info);
                    }
                    encoder.releaseOutputBuffer(index, false);
                } else if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    return;
                }
            }
        } catch (IllegalStateException e) {
            encoderError = true;
        }
    }
}
