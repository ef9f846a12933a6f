// Stand-in for the Agora RTC SDK (io.agora.rtc): the layout of a transcoded (CDN) stream.
package io.agora.rtc.live;

import io.agora.rtc.video.AgoraImage;

import java.util.ArrayList;

public class LiveTranscoding {
    public int width = 360;
    public int height = 640;
    public int videoBitrate = 400;
    public int videoFramerate = 15;
    public int audioChannels = 1;
    public VideoCodecProfileType videoCodecProfile = VideoCodecProfileType.HIGH;

    private final ArrayList<TranscodingUser> users = new ArrayList<>();
    private final ArrayList<AgoraImage> backgroundImages = new ArrayList<>();

    public enum VideoCodecProfileType {
        BASELINE,
        MAIN,
        HIGH
    }

    public static class TranscodingUser {
        public int uid;
        public int x;
        public int y;
        public int width;
        public int height;
        public int zOrder;
    }

    public void setUsers(ArrayList<TranscodingUser> users) {
        this.users.clear();
        if (users != null) {
            this.users.addAll(users);
        }
    }


    public void addBackgroundImage(AgoraImage image) {
        backgroundImages.add(image);
    }
}
