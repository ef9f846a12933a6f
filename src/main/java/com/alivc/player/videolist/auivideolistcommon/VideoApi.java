package com.alivc.player.videolist.auivideolistcommon;

import com.alivc.player.videolist.auivideolistcommon.bean.LikeVideoInfo;
import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;
import com.zebra.biz_common.response.ResultResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The video feed: a page of videos from offset, and liking one.
 */
public interface VideoApi {

    @GET("api/user/video/list")
    Observable<ResultResponse<List<VideoInfo>>> loadVideos(@Query("offset") int offset, @Query("size") int size);

    @GET("api/user/video/like")
    Observable<ResultResponse<LikeVideoInfo>> likeVideo(@Query("videoId") long videoId, @Query("like") boolean liked);
}
