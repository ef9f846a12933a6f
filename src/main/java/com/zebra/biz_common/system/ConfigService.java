/*
 * Retrofit service with one GET call, whose Observable emits the system config wrapped in a
 * ResultResponse.
 */
package com.zebra.biz_common.system;

import com.zebra.biz_common.response.ResultResponse;

import retrofit2.http.GET;

import rx.Observable;

/**
 *提供系统配置的获取
 */
@Deprecated
public interface ConfigService {
    @GET("api/service/config")
    Observable<ResultResponse<SystemConfig>> fetchSystemConfig();
}
