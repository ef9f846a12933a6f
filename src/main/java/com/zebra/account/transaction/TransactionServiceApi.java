/*
 * Declares the Retrofit endpoints for paged account lists, each returning an RxJava Observable of
 * a ListResponse.
 */
package com.zebra.account.transaction;

import com.zebra.account.transaction.model.ExchangeRecord;
import com.zebra.account.transaction.model.Transaction;
import com.zebra.biz_common.response.ListResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface TransactionServiceApi {
    /**
     * The path segment is the type name the presenter passes, "income" or "consume", while offset
     * and size become query parameters, for example offset=20 for the second page of twenty.
     */
    @GET("api/bank/{transactionType}/list")
    Observable<ListResponse<Transaction>> getTransactionList(@Path("transactionType") String transactionType,
                                                             @Query("offset") int offset,
                                                             @Query("size") int size);

    @GET("api/bank/exchange/list")
    Observable<ListResponse<ExchangeRecord>> getExchangeRecordList(@Query("offset") int offset,
                                                                   @Query("size") int size);

}
