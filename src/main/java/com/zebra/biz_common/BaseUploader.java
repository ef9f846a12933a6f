/*
 * Uploads one file from a content Uri as a multipart part named "file" and reports the typed
 * result to an UploadCallback on the main thread. uploadImage, uploadVideo and uploadVideoWithDpi
 * choose a MIME type and extra form params, then all go through uploadRequest. uploadRequest
 * builds the part with createPart and sends it through the subclass's postMultipart. The same
 * callback also serves as the request body's progress listener. setScheduler, if called before an
 * upload, chooses where the request subscribes.
 */
package com.zebra.biz_common;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.biz_common.response.ResultResponse;

import java.util.HashMap;
import java.util.Map;

import app.network.UriRequestBody;

import app.util2.HashUtils;

import app.model2.FileUploadResponse;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;

public abstract class BaseUploader<ResponseType extends FileUploadResponse> {

    public static final String MIME_IMAGE_JPEG = "image/jpeg";

    public static final String MIME_VIDEO_MP4 = "video/mp4";

    /**
     * Read on every uploadRequest call, so a change only affects later uploads; null falls back to
     * Schedulers.io().
     */
    public Scheduler scheduler;

    public final Application application;

    public BaseUploader(Application application) {
        this.application = application;
    }

    public final MultipartBody.Part createPart(Uri uri, String mimeType, UriRequestBody.ProgressListener listener) {

        UriRequestBody requestBody = new UriRequestBody(uri, application.getContentResolver(), mimeType, listener);

        // The form field name is always "file"; the submitted filename is derived from the Uri's
        // last path segment by HashUtils.toFileName.
        return MultipartBody.Part.createFormData("file", HashUtils.toFileName(uri.getLastPathSegment()), requestBody);
    }

    public void setScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public Subscription uploadImage(Uri image, UploadCallback<ResponseType> callback) {
        return uploadRequest(image, MIME_IMAGE_JPEG, new HashMap<String, String>(), callback);
    }

    public Subscription uploadVideo(Uri videoUri, UploadCallback<ResponseType> callback) {
        // An empty dpi makes uploadVideoWithDpi send no dpi param, so this is a plain MP4 upload.
        return uploadVideoWithDpi(videoUri, "", callback);
    }

    public Subscription uploadRequest(Uri fileUri, String mime, Map<String, String> params, UploadCallback<ResponseType> callback) {

        // The callback is passed as the progress listener, so onProgress and onContentLength come
        // from the request body as it streams the Uri content.
        MultipartBody.Part part = createPart(fileUri, mime, callback);

        // The request runs on the set scheduler (IO by default) and results come back on the main
        // thread, where the callbacks are invoked.
        return postMultipart(part, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(scheduler != null ? scheduler : Schedulers.io())
                .subscribe(new ModelResponseSubscriber<ResponseType>("rest/video") {
                    @Override
                    public void onResponseSucceed(ResponseType responseType) {
                        if (callback != null) {
                            callback.onSucceed(responseType);
                        }
                    }

                    // super runs first so the base subscriber's own failure handling still
                    // happens; the callback then gets only the int code, widened to long, and
                    // errorMessage is dropped.
                    @Override
                    public void onResponseFailed(int errorCode, String errorMessage) {
                        super.onResponseFailed(errorCode, errorMessage);
                        if (callback != null) {
                            callback.onFailed(errorCode);
                        }
                    }
                });
    }

    public Subscription uploadVideoWithDpi(Uri videoUri, String dpi, UploadCallback<ResponseType> callback) {

        Map<String, String> params = new HashMap<String, String>();
        // TextUtils.isEmpty is true for both null and "", so either value leaves the dpi key out
        // of the params.
        if (!TextUtils.isEmpty(dpi)) {
            params.put("dpi", dpi);
        }

        return uploadRequest(videoUri, MIME_VIDEO_MP4, params, callback);
    }

    /**
     * Subclasses supply the actual request; uploadRequest subscribes to the returned observable
     * and unwraps ResultResponse through ModelResponseSubscriber.
     */
    @NonNull
    public abstract Observable<ResultResponse<ResponseType>> postMultipart(
            MultipartBody.Part filePart, Map<String, String> params);

    /**
     * Progress hooks default to no-ops, so subclasses only implement onSucceed and onFailed and
     * override progress when needed.
     */
    public static abstract class UploadCallback<T> implements UriRequestBody.ProgressListener {

        @Override
        @UiThread
        public void onProgress(long progress) {

        }

        @Override
        @UiThread
        public void onContentLength(long length) {

        }

        public abstract void onSucceed(T t);

        public abstract void onFailed(long errorCode);
    }
}
