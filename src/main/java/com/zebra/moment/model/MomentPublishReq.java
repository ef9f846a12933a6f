package com.zebra.moment.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A new moment: text with images, or text with one video.
 */
@Keep
public class MomentPublishReq {
    public String content;
    public List<String> images;
    public String videoPath;
    public long videoLength;
}
