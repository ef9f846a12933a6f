/*
 * Retrofit service declaring one GET heart-beat request whose Rx response wraps a list of downlink
 * datagrams.
 */
package com.ac.netty.http;

import com.ac.netty.msg.DownLinkDatagram;
import com.zebra.biz_common.response.ResultResponse;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface HttpMsgService {
    @GET("api/service/heart/beat")
    Observable<ResultResponse<List<DownLinkDatagram>>> getMsg();

}
