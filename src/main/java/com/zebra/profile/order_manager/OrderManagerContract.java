/*
 * Declares the callbacks the order manager presenter sends to its screen, on top of the lifecycle
 * view's onBusinessSuccess and onBusinessFailed used for the initial load.
 */
package com.zebra.profile.order_manager;

import com.zebra.biz_common.BaseContract;
import com.zebra.common.ordermanager.model.OrderConfig;

public interface OrderManagerContract {
    interface View extends BaseContract.LifecycleView<OrderConfig> {
        void onConfigRefreshed(OrderConfig config);

        void onModifyFailed(OrderConfig config);

        void onPriceUpdated(boolean isVideo, int index);

        void onTogglePaymentFailed();
    }
}
