/*
 * Defines the view callbacks for the call history screen: the list view contract over HomeData,
 * plus an optional success hook that receives the loaded history and the recommended users.
 */
package com.valvatec.social.history;

import com.valvatec.social.history.model.CallHistory;
import com.zebra.biz_common.BaseContract;
import com.zebra.common.model.UserInfo;
import com.zebra.home.suggest_list.HomeData;

import java.util.List;

public interface HistoryContract {

    public interface HistoryView extends BaseContract.LifecycleListView<HomeData> {
        default void onBusinessSuccess(List<CallHistory> list, List<UserInfo> recommendUsers){}
    }
}
