/*
 * Drives the profile completion screen's two network calls: committing the filled-in profile and
 * uploading an avatar image. Each runs on the IO scheduler with callbacks on the main thread, and
 * its Subscription is kept in a field. Starting a call again cancels the previous one of the same
 * kind, and onDestroy cancels both. Every callback first checks isInactive(), so results that
 * arrive late are dropped instead of reaching the view.
 */
package com.zebra.login.info_complete;

import androidx.annotation.NonNull;

import android.app.Application;
import android.net.Uri;

import app.AppContextBase;
import app.media.MediaUploader;
import app.model4.UserProfile2;
import app.response.ResponseHandler;
import app.session.UserSession;

import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.biz_common.response.ResultResponse;
import com.zebra.common.model.UserInfo;
import com.zebra.login.LoginSession;
import com.zebra.login.model.AvatarUploadResponse;

import java.util.Map;

import rx.schedulers.Schedulers;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Subscription;

public class CompleteInfoPresenter extends BaseLifecyclePresenter {
    public final CompleteInfoContract.CompleteInfoView view;
    /**
     * These are kept so that repeat calls and onDestroy can cancel work still in flight.
     */
    public Subscription uploadSubscription;
    public Subscription commitSubscription;

    public CompleteInfoPresenter(CompleteInfoContract.CompleteInfoView view) {
        super(view.getLifecycle());
        this.view = view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both calls are cancelled so neither reports to a destroyed view.
        unsubscribeAll(uploadSubscription, commitSubscription);
    }

    public void submitInfo(int sex, String portrait, String nickname, String birthday, String inviteCode) {
        // Only the latest submission can report back; an earlier one is cancelled first.
        unsubscribeAll(commitSubscription);


        UserProfile2 userProfile = new UserProfile2();
        userProfile.sex = sex;
        userProfile.nickname = nickname;
        userProfile.birthday = birthday;
        userProfile.inviteCode = inviteCode;
        userProfile.portrait = portrait;

        // The profile is built from the arguments as given, with no checks on them here.
        commitSubscription = UserSession.getDefaultService().commitInfo(userProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<UserInfo>() {
                    @Override
                    public void onResponseSucceed(UserInfo userInfo) {
                        super.onResponseSucceed(userInfo);
                        // A response that arrives after the presenter has gone inactive is dropped
                        // without saving.
                        if (isInactive()) {
                            return;
                        }

                        // The user info is saved before the view hears of success.
                        LoginSession.saveUserInfo(userInfo);
                        getView(CompleteInfoPresenter.this).onBusinessSuccess(null);
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (isInactive()) {
                            return;
                        }
                        // The raw code and message go through the shared handler, so the view
                        // shows the mapped text.
                        msg = ResponseHandler.instance.handleCodeMsg(code, msg);
                        getView(CompleteInfoPresenter.this).onBusinessFailed(msg);
                    }
                });
    }

    public void uploadAvatar(Uri uri) {
        // As with submitInfo, a new upload cancels the one still running.
        unsubscribeAll(uploadSubscription);
        // The uploader is built on the application context, not the screen, so it holds no
        // reference to the view.
        MediaUploader<AvatarUploadResponse> uploader = new MediaUploader<AvatarUploadResponse>
                (((Application) AppContextBase.getAppContext())) {
            @Override
            public @NonNull Observable<ResultResponse<AvatarUploadResponse>>
            createRequest(MultipartBody.Part file, Map<String, String> params) {
                // The params map is not sent; only the file part goes to uploadImage.
                return UserSession.getDefaultService().uploadImage(file);
            }
        };

        MediaUploader.UploadCallback<AvatarUploadResponse> callback = new MediaUploader.UploadCallback<AvatarUploadResponse>() {
            public long contentLength;

            @Override
            public void onProgress(long progress) {
                super.onProgress(progress);
            }

            @Override
            public void onContentLength(long length) {
                super.onContentLength(length);
                // The length reported before the upload is kept on the callback.
                contentLength = length;
            }

            @Override
            public void onFailed(long code, String message) {
                // Late results after the presenter goes inactive are discarded.
                if (isInactive()) {
                    return;
                }

                if (getView(CompleteInfoPresenter.this) != null) {
                    getView(CompleteInfoPresenter.this).onUploadFailed(code, message);
                }
            }

            @Override
            public void onSuccess(AvatarUploadResponse response) {
                if (isInactive()) {
                    return;
                }

                // The view receives the server's state code along with the uploaded image URL.
                if (getView(CompleteInfoPresenter.this) != null)
                    getView(CompleteInfoPresenter.this).onUploadSucceed(response.state, response.url);
            }
        };

        // The returned subscription lets the next upload or onDestroy cancel this one.
        uploadSubscription = uploader.uploadImage(uri, callback);
    }

    /**
     * Returns the view passed in at construction.
     */
    public static CompleteInfoContract.CompleteInfoView getView(CompleteInfoPresenter presenter) {
        return presenter.view;
    }
}
