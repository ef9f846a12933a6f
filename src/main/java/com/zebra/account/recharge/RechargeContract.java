/*
 * View contracts for recharge: a lifecycle view that receives Products, and an order view that
 * receives OrderInfo.
 */
package com.zebra.account.recharge;

import androidx.lifecycle.Lifecycle;

import com.zebra.account.recharge.model.OrderInfo;
import com.zebra.account.recharge.model.Products;
import com.zebra.biz_common.BaseContract;

public interface RechargeContract {

    interface ProductView extends BaseContract.LifecycleView<Products> {
    }

    interface OrderView {

        Lifecycle getLifecycle();

        void onOrderInfoGot(OrderInfo result);
    }
}
