/*
 * Retrofit endpoints for contacts. A paged GET uses its path segment to select the friend, follow
 * or fans list, and a POST marks the red point as read.
 */
package com.zebra.account.contacts.api;

import com.zebra.account.contacts.model.ContactUser;
import com.zebra.biz_common.response.ListResponse;
import com.zebra.biz_common.response.ResultResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ContactService {
    @GET("api/user/friend/{path}/list")
    Observable<ListResponse<ContactUser>> getContacts(@Path("path") String path, @Query("offset") int offset, @Query("size") int size);

    @POST("api/user/red/point")
    Observable<ResultResponse<Void>> readRedPoint();
}
