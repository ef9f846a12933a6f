/*
 * Declares the HTTP endpoints for posts as Retrofit methods: paged listing, detail, publish,
 * delete, likes, comments, a message list, a level update and an image upload. Each call returns
 * an rx Observable, so the request runs only once something subscribes. Single results come
 * wrapped in ResultResponse, and paged lists come wrapped in ListResponse. The paged calls take an
 * offset and size pair, so a caller fetches the next page by moving offset forward, for example
 * offset 20 with size 20 for the second page.
 */
package com.zebra.moment.api;

import com.zebra.biz_common.response.ListResponse;
import com.zebra.biz_common.response.ResultResponse;
import com.zebra.moment.model.MomentComment;
import com.zebra.moment.model.MomentCommentReq;
import com.zebra.moment.model.MomentInfo;
import com.zebra.moment.model.MomentLikeResp;
import com.zebra.moment.model.MomentMsg;
import com.zebra.moment.model.MomentPublishReq;
import com.zebra.moment.model.MomentResp;
import com.zebra.moment.model.UpdateLevelReqBean;

import app.gift.state.UserStatus;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface MomentService {
  /**
   * Sends exactly one multipart part as the request body; the reply is typed as ResultResponse of
   * UserStatus, so callers read the upload outcome through that model.
   */
  @Multipart
  @POST("api/user/upload/user/imImage")
  Observable<ResultResponse<UserStatus>> uploadMomentImage(@Part MultipartBody.Part part);

  /**
   * type and rid go out unchanged as query parameters next to the paging pair.
   */
  @GET("api/service/posts/list")
  Observable<ResultResponse<MomentResp>> getMomentList(@Query("type") int type, @Query("rid") long rid,
                                                       @Query("offset") int offset, @Query("size") int size);

  @GET("api/service/posts/detail")
  Observable<ResultResponse<MomentInfo>> loadMomentInfo(@Query("postsId") long postsId);

  @POST("api/service/posts/add")
  Observable<ResultResponse<Void>> publishMoment(@Body MomentPublishReq req);

  @GET("api/service/posts/del")
  Observable<ResultResponse<Void>> deleteMoment(@Query("postsId") long postsId);

  /**
   * A single endpoint handles both directions; the boolean like query flag selects which one the
   * server applies.
   */
  @GET("api/service/posts/like")
  Observable<ResultResponse<MomentLikeResp>> likeMoment(@Query("postsId") long postsId,
                                                        @Query("like") boolean like);

  @GET("api/service/posts/like/list")
  Observable<ListResponse<MomentComment>> getLikeList(@Query("postsId") long postsId,
                                                      @Query("offset") int offset,
                                                      @Query("size") int size);

  /**
   * Comments page the same way as likes, and both lists share the MomentComment element type.
   */
  @GET("api/service/posts/comment/list")
  Observable<ListResponse<MomentComment>> getCommentList(@Query("postsId") long postsId,
                                                         @Query("offset") int offset,
                                                         @Query("size") int size);

  @POST("api/service/posts/comment/add")
  Observable<ResultResponse<MomentComment>> commentMoment(@Body MomentCommentReq req);

  /**
   * Removing a comment needs both ids, the post it belongs to and the comment itself.
   */
  @GET("api/service/posts/comment/del")
  Observable<ResultResponse<Void>> deleteComment(@Query("postsId") long postsId, @Query("commentId") long commentId);


  @GET("api/service/posts/message/list")
  Observable<ListResponse<MomentMsg>> getMomentMsgList(@Query("offset") int offset, @Query("size") int size);


  /**
   * The level change is sent as the request body instead of as query parameters, and only success
   * or failure comes back.
   */
  @POST("api/service/posts/update/level")
  Observable<ResultResponse<Void>> updateLevel(@Body UpdateLevelReqBean bean);

}
