package recorder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The H.264 video track of a recording, width x height at 15 fps, fed with NV21 frames of that
 * size (frames of another size are dropped).
 */
public class ResizeRecorder extends RecorderBase {

    private static final int FRAME_RATE = 15;
    private static final long TIMEOUT_US = 10_000;

    private final int width;
    private final int height;
    private MediaCodec codec;
    private int track = -1;
    private long frames;
    private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

    public ResizeRecorder(VideoRecorder muxer, Listener listener, int width, int height) {
        super(muxer, listener);
        this.width = width & ~1;
        this.height = height & ~1;
    }

    @Override
    void prepare() throws IOException {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        format.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 4);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
    }

    @Override
    synchronized void addFrame(byte[] nv21) {
        if (codec == null || nv21 == null || nv21.length != width * height * 3 / 2) {
            return;
        }
        int index = codec.dequeueInputBuffer(TIMEOUT_US);
        if (index >= 0) {
            ByteBuffer input = codec.getInputBuffer(index);
            input.clear();
            // NV21 has V before U; the encoder takes U before V.
            input.put(nv21, 0, width * height);
            for (int i = width * height; i + 1 < nv21.length; i += 2) {
                input.put(nv21[i + 1]);
                input.put(nv21[i]);
            }
            codec.queueInputBuffer(index, 0, nv21.length, frames++ * 1_000_000L / FRAME_RATE, 0);
        }
        drain(false);
    }

    private void drain(boolean endOfStream) {
        while (true) {
            int index = codec.dequeueOutputBuffer(info, TIMEOUT_US);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                track = muxer.addTrack(codec.getOutputFormat());
            } else if (index >= 0) {
                ByteBuffer output = codec.getOutputBuffer(index);
                boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                if (!config && info.size > 0 && track >= 0) {
                    muxer.writeSample(track, output, info);
                }
                codec.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    @Override
    synchronized void stop() {
        if (codec == null) {
            return;
        }
        try {
            int index = codec.dequeueInputBuffer(TIMEOUT_US);
            if (index >= 0) {
                codec.queueInputBuffer(index, 0, 0, frames * 1_000_000L / FRAME_RATE, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                drain(true);
            }
            codec.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            codec.release();
            codec = null;
        }
    }
}
