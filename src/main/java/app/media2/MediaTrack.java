package app.media2;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.util.ArrayList;

/**
 * One output track of {@link MediaMuxerWrapper}: its format and the size, time and flags of each
 * sample written to it, in order.
 */
public class MediaTrack {

    public final int index;
    public final MediaFormat format;
    public final boolean audio;
    public final ArrayList<MediaCodec.BufferInfo> samples = new ArrayList<>();

    public MediaTrack(int index, MediaFormat format, boolean audio) {
        this.index = index;
        this.format = format;
        this.audio = audio;
    }

    public void writeSampleData(long presentationTimeUs, MediaCodec.BufferInfo bufferInfo) {
        MediaCodec.BufferInfo sample = new MediaCodec.BufferInfo();
        sample.set(bufferInfo.offset, bufferInfo.size, presentationTimeUs, bufferInfo.flags);
        samples.add(sample);
    }
}
