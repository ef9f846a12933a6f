/*
 * Declares the Retrofit endpoints for gifts: two GET calls each return a GiftListInfo wrapped in
 * ResultResponse, and a POST sends a SendGiftReq as the request body.
 */
package com.zebra.gift;

import com.zebra.biz_common.response.ResultResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface GiftApi {
    int GIFT_ERROR_CODE = 60003;

    @GET("api/service/getUserStorage")
    Observable<ResultResponse<GiftListInfo>> fetchBagGiftList();

    @GET("api/service/giftList")
    Observable<ResultResponse<GiftListInfo>> fetchGiftList();

    @POST("api/service/sendGift")
    Observable<ResultResponse<Void>> sendGift(@Body SendGiftReq sendGiftReq);
}
