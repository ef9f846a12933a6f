/*
 * Gson model of the home-list response that HomePresenter unpacks: header, banners, recommended
 * users, newly online users, chat-up config and int flags.
 */
package com.zebra.home.model;

import androidx.annotation.Keep;

import com.zebra.common.model.BannerData;
import com.zebra.common.model.ChatUpConfig;
import com.zebra.home.suggest_list.HomeData;

import java.util.List;

/**
 * 首页接口返回的数据
 */
@Keep
public class HomeResp {

    /**
     * Both boom values stay at -1 when the JSON lacks them, and HomePresenter also passes -1 for a
     * null body.
     */
    public long boomTime = -1;
    public long boomMoreSecond = -1;

    public int editInfo;

    public ChatUpConfig chatUpConf;
    public int isChatUp;

    public HeaderData headerData;
    public List<BannerData> bannerList;
    public List<HomeData> recommend;
    public List<NewOnlineData> newOnlineList;
}
