/*
 * Retrofit endpoints for recharge: a product list query and two order-creation calls. The two
 * order calls share one path and differ in their response type and an extra type parameter.
 */
package com.zebra.account.recharge.api;

import com.zebra.account.recharge.model.OrderInfo;
import com.zebra.account.recharge.model.Products;
import com.zebra.biz_common.response.ResultResponse;

import wechat.pay.WeChatPayResp;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface RechargeService {

    @GET("api/payment/products")
    Observable<ResultResponse<Products>> getProductsList(@Query("appid") String appid, @Query("location") int location);

    /**
     * The channel from Purchase fills the path segment. The same URL is parsed as OrderInfo here
     * and as WeChatPayResp below.
     */
    @GET("api/payment/{channel}/deposit/initial")
    Observable<ResultResponse<OrderInfo>> requestAlipayOrder(
            @Path("channel") String channel,
            @Query("appid") String appid,
            @Query("productId") String productId,
            @Query("passthrough") String passthrough,
            @Query("sign") String sign,
            @Query("dialog") String dialog);

    /**
     * Adds a type query parameter, which RechargePresenter sets to APP, and otherwise matches the
     * Alipay request.
     */
    @GET("api/payment/{channel}/deposit/initial")
    Observable<ResultResponse<WeChatPayResp>> requestWechatOrder(
            @Path("channel") String channel,
            @Query("appid") String appid,
            @Query("productId") String productId,
            @Query("passthrough") String passthrough,
            @Query("sign") String sign,
            @Query("type") String type,
            @Query("dialog") String dialog);
}
