/*
 * Retrofit endpoint interface whose relative GET paths resolve against the base URL of the service
 * instance using it; each call returns an Observable of a ResultResponse. Each poll tick calls
 * fetchSystemConfig, and ConfigManager.reportDeviceInfo calls refreshDeviceInfo.
 */
package com.zebra.common.system;

import com.zebra.biz_common.system.SystemConfig;
import com.zebra.biz_common.response.ResultResponse;
import com.zebra.common.model.DiscountInfo;
import com.zebra.common.oss.OssAuchInfoBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ConfigService {
    /**
     * 获取系统配置
     *
     * @return observable
     */
    @GET("api/service/config")
    Observable<ResultResponse<SystemConfig>> fetchSystemConfig();


    /**
     * 获取Oss授权信息
     *
     * @return observable
     */
    @GET("api/service/oss/sts")
    Observable<ResultResponse<OssAuchInfoBean>> fetchOssConfig();

    /**
     * 上传设备相关信息到服务器
     */
    @GET("api/service/device")
    Observable<ResultResponse<Void>> refreshDeviceInfo();

    /**
     * 检查是否有首充优惠
     */
    @GET("api/user/discount")
    Observable<ResultResponse<DiscountInfo>> checkDiscountInfo(@Query("source")String source);
}
