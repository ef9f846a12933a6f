/*
 * Runs a face liveness check from start to finish. startVerify first prepares the local model file
 * and the LivenessApi instance, then requests a session token for the given name and ID number and
 * passes it to startSdk. The SDK calls back into this object through onProgress, which starts
 * detection, and onAction, which uploads the captured data for remote comparison. Results reach
 * the single stored FaceVerifyCallback through notifyError, notifyStatus or notifySuccess. The
 * bizToken and faceSdk fields must be filled by loadModelAsync before startSdk will proceed.
 */
package app.verify.util;

import androidx.annotation.RequiresPermission;
import androidx.annotation.NonNull;

import android.content.Context;
import android.text.TextUtils;

import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.biz_common.response.ResultResponse;
import com.zebra.verify.api.VerifyService;
import com.zebra.verify.model.GetTokenReq;
import com.zebra.verify.model.GetTokenResp;
import com.zebra.verify.model.RemoteVerifyResp;

import java.io.IOException;
import java.util.HashMap;

import app.callback.ActionCallback;
import app.callback.ProgressCallback;

import app.liveness2.LivenessApi;

import app.BaseApplication;

import app.util2.AnalyticsTracker;

import app.api.ServiceCache;

import app.scheduler.Observer2;

import app.response.ResponseHandler;

import app.picturepicker.OneEmitter;

import rx.schedulers.Schedulers;

import app.log2.Logger;

import rx.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * 人脸识别SDK调用工具类
 */
public class FaceVerifier implements ActionCallback, ProgressCallback {
  /**
   * Holds the verify upload started in onAction. onStart and each new onAction cancel it.
   */
  public Subscription tokenSubscription;
  /**
   * Holds the model-load and token-request chain started by startVerify. A new startVerify cancels
   * the previous one.
   */
  public Subscription verifySubscription;
  // 模型文件加载结果
  public String bizToken;
  public LivenessApi faceSdk;
  public FaceVerifyCallback callback;

  /**
   * 加载模型文件
   *
   * @param emitter 模型加载状态监听器
   */
  private void loadModelAsync(Subscriber<? super String> emitter) {
    // Runs on the io scheduler when the observable is subscribed. If the file step fails, the
    // error goes downstream and faceSdk stays unset, so a later startSdk would report failure.
    try {
      bizToken = getModelFile();
    } catch (IOException e) {
      emitter.onError(e);
      return;
    }
    faceSdk = LivenessApi.getInstance();
    // Emits the model file string, which startVerify receives as the flatMap argument before it
    // requests the token.
    emitter.onNext(bizToken);
    emitter.onCompleted();
  }


  /**
   * 请求bizToken
   */
  public static Observable<ResultResponse<GetTokenResp>> requestBizToken(String name, String idNo, String suffix) {
    GetTokenReq req = new GetTokenReq();
    req.idCardName = name;
    req.idCardNumber = idNo;
    // Comparison type 2 is fixed here and matches the "2" sent with the upload in onAction.
    req.comparisonType = 2;
    return ServiceCache.get(VerifyService.class).getBizToken(req);
  }

  /**
   * 初始化人脸识别SDK
   *
   * @param context 上下文
   * @param token   今次认证会话
   */
  public final void startSdk(Context context, String token) {
    // Guards the call order: faceSdk and bizToken exist only after loadModelAsync has succeeded,
    // and token comes from the server response.
    if (faceSdk == null || TextUtils.isEmpty(bizToken) || TextUtils.isEmpty(token)) {
      Logger.error("requestVerifySDK failed.");
      notifyError(0, "认证调用失败");
      return;
    }

    // Passes this object as the progress listener, so the SDK reports back through onProgress.
    faceSdk.initWithResourcePath(context, token, null, "https://api.megvii.com", bizToken, this);
  }


  /**
   * 主入口：开始身份认证
   *
   * @param context         上下文
   * @param name            身份证绑定的名字
   * @param idNo            身份证号
   * @param faceVerifyCallback 认证回调者
   */
  @RequiresPermission(allOf = "android.permission.CAMERA")
  public void startVerify(Context context, String name, String idNo, FaceVerifyCallback faceVerifyCallback) {
    // The callback is stored before any async work, so errors from every later step reach this
    // caller. A second call replaces it.
    callback = faceVerifyCallback;
    Observable<String> observable = observeBizToken();
    // Cancels any earlier run still in flight, so only the latest startVerify can go on to start
    // the SDK.
    unsubscribeAll(verifySubscription);
    verifySubscription = observable.flatMap(rv -> {
          // 此处模型文件已加载，准备请求bizToken
          return requestBizToken(name, idNo, rv);
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ModelResponseSubscriber<GetTokenResp>() {

          @Override
          public void onResponseSucceed(GetTokenResp getTokenResp) {
            super.onResponseSucceed(getTokenResp);
            // 此处获得今次请求的会话id
            String realToken = getTokenResp.bizToken;
            // A successful response can still lack a token; that case is reported as an error
            // instead of starting the SDK.
            if (realToken != null) {
              startSdk(context, realToken);
            } else {
              notifyError(0, "token 获取失败");
            }
          }

          @Override
          public void onResponseFailed(int code, String msg) {
            super.onResponseFailed(code, msg);
            String message = ResponseHandler.instance.handleCodeMsg(code, msg);
            notifyError(code, message);
          }
        });
  }

  /**
   * 取消订阅
   */
  public void unsubscribeAll(Subscription... args) {
    // Null entries and subscriptions that are already cancelled are skipped, so passing fields
    // that were never set is harmless.
    if (args == null) {
      return;
    }
    for (Subscription subscription : args) {
      if (subscription != null && !subscription.isUnsubscribed()) {
        subscription.unsubscribe();
      }
    }
  }

  public final String getModelFile() throws IOException {
    // The model lives in a megvii folder under the app's internal files directory; ensureFile
    // returns the string that becomes bizToken.
    String baseDir = BaseApplication.getContext().getFilesDir().getAbsolutePath() + "/megvii/";
    return AnalyticsTracker.ensureFile(BaseApplication.getContext(), "faceidmodel.bin", baseDir);
  }

  @NonNull
  public final Observable<String> observeBizToken() {
    // Deferred: nothing is loaded until the chain in startVerify subscribes.
    return Observable.<String>create(this::loadModelAsync);
  }

  public final void notifyError(int code, String message) {
    // Errors and success are routed through OneEmitter.emitOne, while notifyStatus calls the
    // callback directly. Each path checks for a null callback first.
    OneEmitter.emitOne(new Observer2<Integer>() {
      @Override
      public void onNext(Integer val) {
        if (callback != null) {
          callback.onError(code, message);
        }
      }
    });
  }

  public final void notifyStatus(int code) {
    if (callback != null) {
      callback.onStatus(code);
    }
  }

  public final void notifySuccess(RemoteVerifyResp resp) {
    OneEmitter.emitOne(new Observer2<Integer>() {
      @Override
      public void onNext(Integer val) {
        if (callback != null) {
          callback.onSuccess(resp);
        }
      }
    });
  }


  /*********** SDK ACTION STATUS START *******************/

  @Override
  public void onProgress(String biz, int resultCode, String bytes) {
    String msg;
    // 1000 is the result code treated as success here. Any other code reports the accompanying
    // text as an error.
    if (resultCode == 1000) {
      // Sets the SDK timeout to 0 before starting detection, and registers this object to receive
      // the action result in onAction.
      faceSdk.setTimeout(0);
      faceSdk.startDetectWithListener(this);
    } else {
      msg = "预认证失败" + ": " + bytes;
      notifyError(0, msg);
    }
  }

  @Override
  public void onAction(String biz, int resultCode, String msg, String data) {
    String message;
    if (resultCode == 1000) {
      // The data string is sent as the bytes of a multipart part named "file" with a generic
      // binary content type.
      final MultipartBody.Part part = MultipartBody.Part.createFormData(
          "file",
          "file",
          RequestBody.create(data.getBytes(), MediaType.parse("application/octet-stream"))
      );
      HashMap<String, String> body = new HashMap<>();
      body.put("comparisonType", "2");
      // Drops any earlier upload so that only one verify response can reach the callback.
      unsubscribeAll(tokenSubscription);
      tokenSubscription = ServiceCache.get(VerifyService.class).verify(part, body)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new ModelResponseSubscriber<RemoteVerifyResp>() {
            @Override
            public void onResponseSucceed(RemoteVerifyResp resp) {
              super.onResponseSucceed(resp);
              if (resp != null) {
                // A result code of 1000 goes to notifyStatus with the gender value. Every other
                // non-null response goes to notifySuccess with the whole response.
                if (resp.resultCode == 1000) {
                  notifyStatus(resp.gender);
                } else {
                  notifySuccess(resp);
                }
              } else {
                notifyError(0, "认证失败：空数据");
              }
            }

            @Override
            public void onResponseFailed(int code, String msg) {
              super.onResponseFailed(code, msg);
              String message = ResponseHandler.instance.handleCodeMsg(code, msg);
              notifyError(code, message);
            }
          });
    } else {
      message = "动作捕捉失败" + ": " + msg;
      notifyError(0, message);
    }
  }


  @Override
  public void onStart() {
    // Cancels a pending upload when the SDK reports a new start.
    unsubscribeAll(tokenSubscription);
  }

  /*********** SDK ACTION  STATUS END *******************/


  public interface FaceVerifyCallback {
    /**
     * Integer codes that callers can compare against the code passed to onError. The three
     * callbacks default to no-ops.
     */
    int CODE_NO_FACE = 30023;
    int CODE_CANCELLED = 30022;
    int CODE_NETWORK = 2000;
    int CODE_TIMEOUT = 30002;

    default void onSuccess(RemoteVerifyResp remoteVerifyResp) {
    }

    default void onError(int code, String message) {
    }

    default void onStatus(int code) {
    }
  }

}
