package com.zebra.common.model;

import androidx.annotation.Keep;

/**
 * One banner: an image that opens a route (mroute with extra json) or a web page (jumpUrl).
 */
@Keep
public class BannerData {
    public String imageUrl;
    public String jumpUrl;
    public String mroute;
    public String extra;
}
