/*
 * Retrofit declaration of the one-to-one call endpoints: matching, inviting, accepting, rejecting,
 * cancelling, hanging up, heartbeat, background reporting and post-call rating. Each method maps
 * to one relative URL; @Query arguments go into the query string, and @Body objects are serialized
 * by the configured converter. Every call returns an rx Observable wrapping ResultResponse, typed
 * with the model the server returns or Void when only success matters. Most calls after matching
 * or inviting identify the session by streamId and the peer by rid, so callers carry these values
 * from earlier responses into later requests.
 */
package com.zebra.p2p;

import com.zebra.biz_common.response.ResultResponse;
import com.zebra.p2p.model.AcceptCallReq;
import com.zebra.p2p.model.AcceptCallResp;
import com.zebra.p2p.model.BadRateReasonReq;
import com.zebra.p2p.model.HangupReq;
import com.zebra.p2p.model.P2pPingReq;
import com.zebra.p2p.model.P2pPingResp;
import com.zebra.p2p.model.SettlementInfo;
import com.zebra.p2p.netty_receiver.InviteCallResp;
import com.zebra.p2p.netty_receiver.MatchCallResp;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface P2PApi {
    /**
     * 1v1匹配
     */
    @GET("api/service/1v1/match/start")
    Observable<ResultResponse<MatchCallResp>> p2pMatching(@Query("matchType") int matchType,
                                                          @Query("callVersion") String callVersion);

    /**
     * 停止匹配
     */
    @GET("api/service/1v1/match/end")
    Observable<ResultResponse<Void>> stopP2pMatching(@Query("streamId") long streamId,
                                                     @Query("endType") int endType);

    /**
     * 发起通话
     */
    @GET("api/service/1v1/invite/start")
    Observable<ResultResponse<InviteCallResp>> startCalling(@Query("matchType") int matchType,
                                                            @Query("rid") long rid,
                                                            @Query("callVersion") String callVersion,
                                                            @Query("source") String source);

    /**
     * 加载结算数据
     */
    @GET("api/service/1v1/appraise/get")
    Observable<ResultResponse<SettlementInfo>> loadSettlementInfo(@Query("streamId") long streamId);

    /**
     * 接收通话
     */
    @POST("api/service/1v1/start")
    Observable<ResultResponse<AcceptCallResp>> acceptCalling(@Body AcceptCallReq req);

    /**
     * 挂断
     */
    @POST("api/service/1v1/end")
    Observable<ResultResponse<Void>> hangupCalling(@Body HangupReq req);

    /**
     * 坏评价
     */
    @POST("api/service/1v1/report")
    Observable<ResultResponse<Void>> badRateReason(@Body BadRateReasonReq req);

    /**
     * 评价
     */
    @GET("api/service/1v1/appraise")
    Observable<ResultResponse<Void>> rate(@Query("streamId") long streamId, @Query("appraise") int appraise);

    /**
     * 取消通话
     */
    @GET("api/service/1v1/invite/end")
    Observable<ResultResponse<Void>> cancelCalling(@Query("rid") long rid,
                                                   @Query("streamId") long streamId,
                                                   @Query("endType") int endType);

    /**
     * 拒绝通话
     */
    @GET("api/service/1v1/reject")
    Observable<ResultResponse<Void>> rejectCalling(@Query("rid") long rid,
                                                   @Query("callSource") int callSource,
                                                   @Query("callVersion") String callVersion,
                                                   @Query("endType") int endType,
                                                   @Query("streamId") long streamId);

    /**
     * 音视频P2P上传心跳
     */
    @POST("api/service/1v1/ping")
    Observable<ResultResponse<P2pPingResp>> ping(@Body P2pPingReq req);

    /**
     * 进入后台或回到前台上报
     */
    @GET("api/service/1v1/backstage")
    Observable<ResultResponse<Void>> reportAppBackground(@Query("streamId") long streamId, @Query("type") int type);
}
