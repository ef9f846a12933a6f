/*
 * Sends the publish request and per-slot image uploads for the moment page, and reports results to
 * the view on the main thread. publish builds a request carrying either a video or an ordered
 * image list; specific failure codes also trigger verification and hide the keyboard. uploadImage
 * sends one image through MediaUploader and answers with the slot position it was given, so the
 * view can update that slot.
 */
package com.zebra.moment.publish;

import androidx.annotation.NonNull;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.biz_common.response.ResultResponse;
import com.zebra.moment.api.MomentService;
import com.zebra.moment.model.MomentPublishReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.BaseApplication;

import app.api.ServiceCache;

import app.media.VerifyHelper;
import app.media.MediaUploader;

import app.gift.state.UserStatus;

import rx.schedulers.Schedulers;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;

public class MomentPublishPresenter extends BaseLifecyclePresenter implements MomentPublishContract.Presenter {

    private final MomentPublishContract.View2 view;

    public MomentPublishPresenter(MomentPublishContract.View2 view) {
        // The view's lifecycle is handed to the base presenter before the view is stored.
        super(view.getLifecycle());
        this.view = view;
    }

    @Override
    public void publish(String content, String videoPath, long videoLength, HashMap<Integer, String> images) {
        MomentPublishReq req = new MomentPublishReq();
        req.content = content;

        // A non-empty video path wins and the image map is ignored; otherwise images must be
        // non-null.
        if (!TextUtils.isEmpty(videoPath)) {
            req.videoPath = videoPath;
            req.videoLength = videoLength;
        }else {
            List<String> list = new ArrayList<>();
            // Images are read by the integer keys 0 to size-1, so the map needs contiguous keys
            // starting at 0; for {0:a, 1:b} the list is [a, b].
            for (int i = 0; i < images.size(); i++) {
                list.add(images.get(i));
            }
            req.images = list;
        }

        ServiceCache.get(MomentService.class)
                .publishMoment(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void aVoid) {
                        super.onResponseSucceed(aVoid);
                        // Publish outcomes go through the generic lifecycle view callbacks rather
                        // than the upload methods.
                        if (view != null) {
                            view.onBusinessSuccess(aVoid);
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        if (view != null) {
                            view.onBusinessFailed(msg);
                        }

                        // 特定错误码：触发验证并收起键盘
                        if (code == AUDIT_ERROR1||code == AUDIT_ERROR) {
                            // For codes 40006 and 60004 the failure is still reported first; then
                            // verification is triggered and the soft keyboard on the current top
                            // activity is hidden.
                            VerifyHelper.isVerified();
                            KeyboardUtils.hideSoftInput(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
                        }
                    }
                });
    }

    /**
     * Failure codes checked in publish's failure handler.
     */
    public static final int AUDIT_ERROR=60004;

    public static final int AUDIT_ERROR1=40006;

    @Override
    public void uploadImage(Uri uri, int position) {
        // createRequest sends only the multipart part to the moment image endpoint; the extra body
        // parameters are not forwarded.
        new MediaUploader<UserStatus>(
                BaseApplication.getApp()) {
            @Override
            @NonNull
            public Observable<ResultResponse<UserStatus>> createRequest(MultipartBody.Part multipartBody, Map<String, String> bodyParams) {
                return ServiceCache.get(MomentService.class).uploadMomentImage(multipartBody);
            }
        }.uploadImage(uri, new MediaUploader.UploadCallback<UserStatus>() {
            @Override
            public void onFailed(long code, String msg) {
                // 错误码 30008 对应类型 2，其余为 -7
                final int type = (code ==30008)?2:-7;
                // The view receives a type instead of the raw code: 30008 becomes 2, and any other
                // code, such as 500, becomes -7.
                view.showUploadError(position, type, msg);
            }

            @Override
            public void onSuccess(UserStatus userStatus) {
                // The upload response carries the stored url, a state and an id, which are passed
                // along with the original position.
                view.showUploadSuccess(userStatus.url, position, userStatus.state, userStatus.id);
            }
        });
    }
}
