/*
 * Declares the Retrofit call that posts a Feedback object as the request body and returns an Rx
 * Observable.
 */
package com.zebra.account.feedback;

import com.zebra.biz_common.response.ResultResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface FeedbackApi {

    @POST("api/user/qa")
    Observable<ResultResponse<Void>> commitFeedback(@Body Feedback feedback);
}
