/*
 * Declares the Retrofit withdraw endpoints as RxJava Observables: fetch a product's payment
 * options, place a withdraw preorder, and edit bound account details.
 */
package com.zebra.account.withdraw;

import com.zebra.account.withdraw.model.BindWithdrawInfoReq;
import com.zebra.account.withdraw.model.WithdrawInfo;
import com.zebra.account.withdraw.model.WithdrawReq;
import com.zebra.biz_common.response.ListResponse;
import com.zebra.biz_common.response.ResultResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface WithdrawApi {

    /**
     * productId goes in the query string; Retrofit omits it when null.
     */
    @GET("api/bank/atm/user/types")
    Observable<ListResponse<WithdrawInfo>> getWithdrawConfig(
            @Query("productId") String productId
    );

    @POST("api/bank/atm/preorder")
    Observable<ResultResponse<Void>> withdrawCNY(@Body WithdrawReq req);

    @POST("api/bank/atm/edit")
    Observable<ResultResponse<Void>> bindBank(@Body BindWithdrawInfoReq req);
}
