/*
 * Declares the contracts of the moment feature: a lifecycle source, a list view that gives its
 * page size and receives either a result bean with an interval or moment, banner and user lists,
 * and a chat-up callback for config and switch changes.
 */
package com.zebra.moment;

import androidx.lifecycle.Lifecycle;

import com.zebra.biz_common.BaseContract;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.model.ChatUpConfig;
import com.zebra.common.model.UserInfo;
import com.zebra.common.model.BannerData;
import com.zebra.moment.model.MomentInfo;

import java.util.List;

public interface MomentContracts {

    // Lifecycle提供方
    interface LifecycleProvider {
        Lifecycle getLifecycle();
    }

    interface MomentListView extends BaseContract.LifecycleListView<MomentInfo> {

        int getPageSize();

        /**
         * Both onBusinessSuccess variants have empty defaults, so a view overrides only the one it
         * uses.
         */
        default void onBusinessSuccess(SollatixResultBean resultBean, long sollatixInterval) {
        }

        default void onBusinessSuccess(List<MomentInfo> dataList, List<BannerData> banners, List<UserInfo> users) {
        }
    }

    interface ChatUpCallback {
        void onConfigLoaded(ChatUpConfig config);
        void onSwitchChanged(boolean enabled);
    }
}
