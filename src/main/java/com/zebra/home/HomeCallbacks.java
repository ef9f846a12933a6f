/*
 * Declares the callback contracts between the home presenter and its screens: a presenter view
 * that reports page size and business results, a source of a Lifecycle, a listener for header and
 * banner refresh results, and a listener for chat-up visibility and config.
 */
package com.zebra.home;

import androidx.lifecycle.Lifecycle;

import com.zebra.biz_common.BaseContract;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.model.BannerData;
import com.zebra.common.model.ChatUpConfig;
import com.zebra.home.model.HeaderData;
import com.zebra.home.model.NewOnlineData;
import com.zebra.home.suggest_list.HomeData;

import java.util.List;

/**
 * 定义首页相关的回调与监听器
 */
public interface HomeCallbacks {
    
    interface HomePresenterView extends BaseContract.LifecycleListView<HomeData> {
        int getPageSize();
        /**
         * Both onBusinessSuccess overloads default to no-ops, so an implementation overrides only
         * the result it handles.
         */
        default void onBusinessSuccess(List<HomeData> data, int showMode, List<BannerData> bannerList, HeaderData header,
                                       List<NewOnlineData> list, long zhaFangTimeSec, long reTime, int showPageBP){}
        default void onBusinessSuccess(SollatixResultBean beanResult){}
    }
    
    interface LifecycleProvider {
        Lifecycle getLifecycle();
    }
    
    interface RefreshListener {
        void onRefreshSuccess(HeaderData header, List<NewOnlineData> list, long zhaFangTimeSec, long reTime);
    }
    
    interface ChatUpListener {
        void onChatUpVisibilityChanged(boolean shouldShow);
        void onChatUpConfigLoaded(ChatUpConfig config);
    }
}
