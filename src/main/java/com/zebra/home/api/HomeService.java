/*
 * Declares Retrofit endpoints that return RxJava Observables: a paged home query that sends
 * offset, size and source as query parameters, and a deprecated banner-list request. Retrofit
 * builds the implementation.
 */
package com.zebra.home.api;

import com.zebra.biz_common.response.ListResponse;
import com.zebra.biz_common.response.ResultResponse;
import com.zebra.common.model.BannerData;
import com.zebra.home.model.HomeResp;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface HomeService {

    /**
     * 首页的聚合接口
     */
    @GET("api/service/home")
    Observable<ResultResponse<HomeResp>> getHomeList(
            @Query("offset") int offset,
            @Query("size") int size,
            @Query("source") String source
    );

    /**
     * 获取轮播图
     */
    @GET("api/v1/banner")
    @Deprecated
    Observable<ListResponse<BannerData>> getBanner();
}
