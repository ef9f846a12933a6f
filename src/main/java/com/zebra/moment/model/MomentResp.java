package com.zebra.moment.model;

import androidx.annotation.Keep;

import com.zebra.common.model.BannerData;
import com.zebra.common.model.UserInfo;

import java.util.List;

/**
 * A page of moments with the banners and the users recommended when the page is empty.
 */
@Keep
public class MomentResp {
    public List<MomentInfo> list;
    public List<BannerData> bannerList;
    public List<UserInfo> userRecommendList;
}
