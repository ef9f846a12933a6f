/*
 * Recommended user entry for the home list, adding banner data, post thumbnails with ids and two
 * int flags to the inherited user fields.
 */
package com.zebra.home.suggest_list;

import androidx.annotation.Keep;

import com.zebra.common.model.BannerData;
import com.zebra.common.model.UserInfo;

import java.util.List;

@Keep
public class HomeData extends UserInfo {

    public List<BannerData> bannerData;

    public List<HomePostBean> goodPost;

    /**
     * 1 引导说话动态
     */
    public int sayHelloDynamic;

    public int editInfo;

    /**
     * Only the value 1 counts as true; 0 or any other value gives false.
     */
    public boolean isSayHelloDynamic() {
        return sayHelloDynamic == 1;
    }

    @Keep
    public static class HomePostBean {
        public String url;
        public int postId;
    }

}
