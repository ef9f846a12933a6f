/*
 * Retrofit endpoints for invitation codes: a GET reading current invitation info and a POST
 * sending a code in the request body.
 */
package com.zebra.account.invitation;

import com.zebra.biz_common.response.ResultResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface InvitationApi {
    @GET("api/user/invite/code/info")
    Observable<ResultResponse<InvitationData>> getInvitation();

    @POST("api/user/bing/invite/code")
    Observable<ResultResponse<InvitationData>> commitInvitationCode(@Body CommitReq code);
}
