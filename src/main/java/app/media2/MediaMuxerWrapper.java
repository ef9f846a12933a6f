/*
 * Holds the settings for a muxed output (target file, frame size, rotation) and a list of
 * MediaTrack objects. addTrack gives each track its list position as its index. writeSampleData
 * routes a sample to the track at that index.
 */
package app.media2;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.File;
import java.util.ArrayList;

import app.api.Orientation;

public class MediaMuxerWrapper {

    public File outputFile;
    public int width, height;
    //这里其实储存的是视频文件的旋转角度
    public Orientation orientation = Orientation.ROTATE_0;

    public ArrayList<MediaTrack> tracks = new ArrayList<>();

    /**
     * Only 0, 90, 180 or 270 are accepted; any other value leaves the previous orientation in
     * place.
     */
    public void setOrientation(int orientation) {
        if (orientation == 0) {
            this.orientation = Orientation.ROTATE_0;
        } else if (orientation == 90) {
            this.orientation = Orientation.ROTATE_90;
        } else if (orientation == 180) {
            this.orientation = Orientation.ROTATE_180;
        } else if (orientation == 270) {
            this.orientation = Orientation.ROTATE_270;
        }
    }

    /**
     * 向封装器写入音视频数据
     */
    public void writeSampleData(int trackIndex, long presentationTimeUs, MediaCodec.BufferInfo bufferInfo) throws Exception {
        // An index outside the list, such as -1 or tracks.size(), drops the sample silently.
        if (trackIndex >= 0 && trackIndex < tracks.size())
            tracks.get(trackIndex).writeSampleData(presentationTimeUs, bufferInfo);
    }

    /**
     * 添加输出轨道
     */
    public int addTrack(MediaFormat format, boolean audio) throws Exception {
        // The index is taken before the add, so it matches the returned value: the first call
        // gives 0, the second 1.
        MediaTrack track = new MediaTrack(tracks.size(), format, audio);
        tracks.add(track);
        return tracks.size() - 1;
    }

    public File getOutputFile() {
        return outputFile;
    }

    public int getHeight() {
        return height;
    }

    public ArrayList<MediaTrack> getTracks() {
        return tracks;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public int getWidth() {
        return width;
    }

    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
