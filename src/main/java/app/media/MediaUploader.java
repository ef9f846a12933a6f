/*
 * Uploads a local content URI as a multipart form file and reports the result through a callback.
 * Subclasses supply the actual HTTP call in createRequest. upload wraps the URI in a
 * progress-reporting body through createPart, then runs the request on the configured scheduler,
 * or on Rx io when none is set. It delivers success or failure on the Android main thread. The
 * callback is also the body's progress listener, so progress calls arrive on a worker thread while
 * result calls arrive on the main thread.
 */
package app.media;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.model2.FileUploadResponse;
import app.network.UriRequestBody;
import app.response.ResponseHandler;
import app.util2.HashUtils;

import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.biz_common.response.ResultResponse;

import okhttp3.MultipartBody;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;

public abstract class MediaUploader<ResponseType extends FileUploadResponse> {

  public final static String IMAGE_MIME = "image/jpeg";
  public final static String VIDEO_MIME = "video/mp4";

  public final Application application;
  /**
   * Optional. When it is null, upload falls back to Schedulers.io(). It is read at each upload
   * call, so set it before uploading.
   */
  public Scheduler scheduler;

  public MediaUploader(Application application) {
    this.application = application;
  }

  public void setScheduler(Scheduler scheduler) {
    this.scheduler = scheduler;
  }

  @NonNull public abstract Observable<ResultResponse<ResponseType>> createRequest(
      MultipartBody.Part part, Map<String, String> parameters);

  public final MultipartBody.Part createPart(Uri file, String mimeType,
      UriRequestBody.ProgressListener progressListener) {
    UriRequestBody requestBody =
        new UriRequestBody(file, application.getContentResolver(), mimeType, progressListener);
    // The form file name is the hash of the URI's last path segment, not the original file name.
    String fileName = HashUtils.hash(file.getLastPathSegment());
    return MultipartBody.Part.createFormData("file", fileName, requestBody);
  }

  public Subscription uploadVideo(Uri video, String dpi, UploadCallback<ResponseType> callback) {
    Map<String, String> params = new HashMap<>();
    // dpi is sent only when it is non-empty. The overload without dpi passes an empty string, so
    // it sends an empty parameter map.
    if (!TextUtils.isEmpty(dpi)) {
      params.put("dpi", dpi);
    }

    return upload(video, VIDEO_MIME, params, callback);
  }

  public Subscription uploadVideo(Uri video, UploadCallback<ResponseType> callback) {
    return uploadVideo(video, "", callback);
  }

  public Subscription uploadAudio(Uri audio, UploadCallback<ResponseType> callback) {
    return upload(audio, "audio/aac", new HashMap<>(), callback);
  }

  public Subscription uploadImage(Uri image, UploadCallback<ResponseType> callback) {
    return upload(image, IMAGE_MIME, new HashMap<>(), callback);
  }

  public Subscription upload(Uri file, String mimeType,
      Map<String, String> params, UploadCallback<ResponseType> callback) {
    return createRequest(createPart(file, mimeType, callback), params)
        // 网络请求在设置的线程执行（默认io线程），结果回到主线程
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(scheduler != null ? scheduler : Schedulers.io())
        .subscribe(new ModelResponseSubscriber<ResponseType>("rest/video") {
          @Override public void onResponseSucceed(ResponseType model) {
            if (callback != null) {
              callback.onSuccess(model);
            }
          }

          // The default failure handling in super runs first. The code and message are then mapped
          // through ResponseHandler before they reach the callback.
          @Override public void onResponseFailed(int code, String message) {
            super.onResponseFailed(code, message);
            message = ResponseHandler.INSTANCE.handleCodeMsg(code, message);
            if (callback != null) {
              callback.onFailed(code, message);
            }
          }
        });
  }

  /**
   * The progress hooks do nothing by default, so subclasses override them only when they need
   * progress. onSuccess and onFailed must be implemented.
   */
  public abstract static class UploadCallback<T> implements UriRequestBody.ProgressListener {

    @WorkerThread @Override public void onContentLength(long contentLength) {
    }

    @WorkerThread @Override public void onProgress(long loaded) {
    }

    public abstract void onSuccess(T response);

    public abstract void onFailed(long code, String message);
  }
}
