/*
 * Declares the Retrofit endpoints for the exchange screen: two GET calls for the gold and CNY
 * option lists, one GET for the exchange rule text, and a POST that submits an ExchangeGoldReq,
 * each returning an Rx Observable.
 */
package com.zebra.account.income;

import com.zebra.account.income.model.ExchangeGoldReq;
import com.zebra.account.income.model.ExchangeItem;
import com.zebra.account.income.model.ExchangeRuleBean;
import com.zebra.biz_common.response.ListResponse;
import com.zebra.biz_common.response.ResultResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface ExchangeApi {

    @GET("api/bank/exchange/products")
    Observable<ListResponse<ExchangeItem>> exchangeGoldList();

    @GET("api/bank/atm/products")
    Observable<ListResponse<ExchangeItem>> exchangeCNYList();

    @POST("api/bank/atm/exchange")
    Observable<ResultResponse<Void>> exchangeGold(@Body ExchangeGoldReq req);

    @GET("api/bank/atm/exchangeRule")
    Observable<ResultResponse<ExchangeRuleBean>> exchangeRule();
}
