/*
 * Exposes native actions to page JavaScript through @JavascriptInterface methods on a BaseJSBridge
 * registered with the router under the key zbJsBridge. The actions are: opening http(s) links,
 * notifying a hosting ItemChangeListener, routing to app screens from JSON, sharing links, and
 * saving or sharing base64 images. Saving goes from ensureStorageThenSave, which waits on
 * OneEmitter, through delegateSave to requestPermissionAndSave. That method requests the storage
 * or media permission and, once it is granted, decodes the image and passes it to saveBitmap.
 * saveBitmap writes to MediaStore on the io scheduler and reports on the main thread, where the
 * observer shows a toast or shares the bitmap.
 */
package app.webbridge;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.sankuai.waimai.router.annotation.RouterService;
import com.tencent.smtt.sdk.WebView;
import com.zebra.common.webview.BaseJSBridge;

import java.util.Calendar;
import java.util.List;

import app.BaseApplication;

import app.util2.BitmapUtil;


import app.permission2.PermissionCallback;

import app.permission2.PermissionRequest;

import app.log2.Logger;

import app.scheduler.Observer2;

import app.router.AppRouter;

import app.common.callback.ItemChangeListener;

import app.ui2.CustomToast;

import app.picturepicker.OneEmitter;

import rx.schedulers.Schedulers;

import app.share.ShareUtil;

import rx.android.schedulers.AndroidSchedulers;


import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

@RouterService(interfaces = {BaseJSBridge.class}, key = "zbJsBridge")
public class WebJsBridge extends BaseJSBridge {
    // Kept in a field after startRequest so the bridge holds a reference to the request in
    // progress; each save request replaces it.
    public PermissionRequest permissionRequest;

    public WebJsBridge(Context context, WebView webView) {
        super(context, webView);
    }

    // Maps the page's scene code to a share target: "1" gives TIMELINE, "2" gives FAVORITE, and
    // null, "0" or anything else gives SESSION. The hash codes of one-character strings are their
    // char codes 48, 49 and 50, and equals confirms each match; c stays 65535 when nothing
    // matches.
    @NonNull
    public static ShareUtil.WeChatScene parseShareScene(String scene) {
        ShareUtil.WeChatScene weChatScene = ShareUtil.WeChatScene.SESSION;
        if (scene == null) {
            return weChatScene;
        }
        char c = 65535;
        int hashCode = scene.hashCode();
        if (hashCode != 48) {
            if (hashCode != 49) {
                if (hashCode == 50 && scene.equals("2")) {
                    c = 2;
                }
            } else if (scene.equals("1")) {
                c = 1;
            }
        } else if (scene.equals("0")) {
            c = 0;
        }
        return c != 1 ? c != 2 ? weChatScene : ShareUtil.WeChatScene.FAVORITE : ShareUtil.WeChatScene.TIMELINE;
    }

    // Loads the image through Glide at its original size (Integer.MIN_VALUE for both dimensions is
    // Glide's SIZE_ORIGINAL), blocking on get() inside the io scheduler. It then inserts the image
    // into MediaStore and emits its Uri. Unlike saveBitmap it does not switch to the main thread,
    // so the observer runs on the io thread.
    public void saveRemoteImage(final String imageUrl, Observer<Uri> observer) {
        try {
            Observable.create(new Observable.OnSubscribe<Uri>() {
                @Override
                public void call(Subscriber<? super Uri> subscriber) {
                    Bitmap bitmap = null;
                    try {
                        bitmap = (Bitmap) Glide.with(BaseApplication.getApp()).asBitmap().load(imageUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                        String insertImage = MediaStore.Images.Media.insertImage(BaseApplication.getApp().getContentResolver(), bitmap, "invitation_code_" + Calendar.getInstance().getTime(), "invitation image");
                        // An empty result string is reported as an error instead of being parsed
                        // into a Uri.
                        if (!insertImage.isEmpty()) {
                            subscriber.onNext(Uri.parse(insertImage));
                        } else {
                            subscriber.onError(new Throwable());
                        }
                    } catch (Throwable e) {
                        try {
                            Logger.error(e);
                        } finally {
                            // The finally recycles the bitmap even if logging throws; after the
                            // error is delivered, return skips the recycle at the end of the
                            // success path.
                            BitmapUtil.recycleBitmap(bitmap);
                        }
                        subscriber.onError(e);
                        return;
                    }
                    BitmapUtil.recycleBitmap(bitmap);
                }
            }).subscribeOn(Schedulers.io()).subscribe(observer);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @JavascriptInterface
    public void callHandler(Object data) {
        Logger.debug("callHandler(%s)", data);
    }

    @JavascriptInterface
    public boolean checkFilePermission() {
        return true;
    }

    // Hands http and https URLs, compared case-insensitively, to whatever activity can VIEW them
    // as a browsable link. Empty URLs are ignored silently, and other schemes are only logged.
    // Nothing is downloaded in this process.
    @JavascriptInterface
    public void downloadFile(String url) {
        Logger.logDebug("ZbJsBridge", "downloadFile:" + url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri parse = Uri.parse(url);
        String uriScheme = parse.getScheme();
        if (!"http".equalsIgnoreCase(uriScheme) && !"https".equalsIgnoreCase(uriScheme)) {
            Logger.logDebug("ZbJsBridge", "downloadFile ignored, unsupported scheme:" + uriScheme);
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(parse);
        this.mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void loadingFinish() {
        // mContext is the constructor's context, and it is notified only when it implements
        // ItemChangeListener itself.
        if (this.mContext != null && (this.mContext instanceof ItemChangeListener)) {
            ((ItemChangeListener) this.mContext).onItemChanged();
        }
    }

    @JavascriptInterface
    public void onSaveAndShareToWechat(String imageData, String scene) {
        // Without the chat app installed, a toast is shown and nothing is saved. Otherwise the
        // image takes the same permission path as onSaveImage, with share set.
        if (!ShareUtil.isWechatInstalled()) {
            CustomToast.showText(BaseApplication.getInstance(), "未检测到微信");
        } else {
            ensureStorageThenSave(imageData, true, scene);
        }
    }

    @JavascriptInterface
    public void onSaveImage(String imageData) {
        // share is false and scene is null, so a successful save only shows a toast.
        ensureStorageThenSave(imageData, false, null);
    }

    @JavascriptInterface
    public void onShareLinkToWechat(String title, String description, String linkUrl, String imageUrl, String scene) {
        if (!ShareUtil.isWechatInstalled()) {
            CustomToast.showText(BaseApplication.getInstance(), "未检测到微信");
        } else {
            // The scene string goes through parseShareScene, so unknown values share to SESSION.
            ShareUtil.shareLinkWithImageUrl(title, description, linkUrl, imageUrl, parseShareScene(scene));
        }
    }

    // Routes from the top activity only when the JSON has a non-empty name, and the whole object
    // is passed to AppRouter, not just the name. For example, {"name":"home"} routes, while
    // {"name":""} and {} do nothing. Malformed JSON is printed, logged and ignored.
    @JavascriptInterface
    public void openAppRoute(String routeJson) {
        Logger.logDebug("WebEventListener", "openAppRoute -> routeJson:" + routeJson);
        if (!TextUtils.isEmpty(routeJson)) {
            try {
                JSONObject routeObject = new JSONObject(routeJson);
                if (routeObject.has("name")) {
                    if (!TextUtils.isEmpty(routeObject.getString("name"))) {
                        AppRouter.INSTANCE.routeUri(ActivityUtils.getTopActivity(), "route", routeObject, 0L);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.logDebug("WebEventListener", "openAppRoute -> error:" + e.getMessage());
            }
        }
    }

    // Inserts the bitmap into MediaStore on the io scheduler and delivers the Uri or error on the
    // main thread, so observers can touch the UI. recycle decides whether the bitmap is recycled
    // afterwards. requestPermissionAndSave passes false because its observer still shares that
    // same bitmap.
    public void saveBitmap(final Bitmap bitmap, final boolean recycle, Observer<Uri> observer) {
        try {
            Observable.create(new Observable.OnSubscribe<Uri>() {
                @Override
                public void call(Subscriber<? super Uri> subscriber) {
                    try {
                        String insertImage = MediaStore.Images.Media.insertImage(BaseApplication.getApp().getContentResolver(), bitmap, "LY_invitation_code_" + Calendar.getInstance().getTime(), "invitation image");
                        if (!insertImage.isEmpty()) {
                            subscriber.onNext(Uri.parse(insertImage));
                        } else {
                            subscriber.onError(new Throwable());
                        }
                    } catch (Throwable e) {
                        // If logging throws, the bitmap is still recycled before that throwable
                        // propagates, and the subscriber gets no onError.
                        try {
                            Logger.error(e);
                        } catch (Throwable th) {
                            if (recycle) {
                                BitmapUtil.recycleBitmap(bitmap);
                            }
                            throw th;
                        }
                        if (recycle) {
                            BitmapUtil.recycleBitmap(bitmap);
                        }
                        subscriber.onError(e);
                        return;
                    }
                    if (recycle) {
                        BitmapUtil.recycleBitmap(bitmap);
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    // Static entry used by the anonymous observer in ensureStorageThenSave to reach the instance
    // method.
    public static void delegateSave(WebJsBridge webJsBridge, String imageData, boolean share, String scene) {
        webJsBridge.requestPermissionAndSave(imageData, share, scene);
    }

    // The permission request starts from onNext once OneEmitter.emitOne delivers a value; the
    // emitted Integer itself is not used.
    public final void ensureStorageThenSave(final String imageData, final boolean share, final String scene) {
        OneEmitter.emitOne(new Observer2<Integer>() {
            @Override
            public void onNext(Integer num) {
                super.onNext(num);
                WebJsBridge.delegateSave(WebJsBridge.this, imageData, share, scene);
            }
        });
    }

    public static ShareUtil.WeChatScene parseShareSceneCompat(String scene) {
        return parseShareScene(scene);
    }

    // Only onPermissionsAccess does any work; the denial callbacks just defer to the base class,
    // so a denied request saves nothing.
    public final void requestPermissionAndSave(final String imageData, final boolean share, final String scene) {
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public boolean onDeniedAndNotAsk(int requestCode, @NonNull List<String> permissions) {
                return super.onDeniedAndNotAsk(requestCode, permissions);
            }

            @Override
            @SuppressLint({"MissingPermission"})
            public void onPermissionsAccess(int requestCode) {
                super.onPermissionsAccess(requestCode);
                try {
                    // Strips only the PNG data-URL prefix, and flag 0 is Base64.DEFAULT. Input
                    // that is not valid base64 makes decode throw, and the catch below prints it.
                    byte[] bytes = Base64.decode(imageData.replace("data:image/png;base64,", ""), 0);
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    WebJsBridge.this.saveBitmap(bitmap, false, new Observer<Uri>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable th) {
                            // Errors are only printed; the page gets no report of a failed save.
                            th.printStackTrace();
                        }

                        @Override
                        public void onNext(Uri uri) {
                            // This runs on the main thread because saveBitmap observes there.
                            // Sharing reuses the bitmap that saveBitmap left unrecycled.
                            if (share) {
                                ShareUtil.WeChatScene weChatScene = WebJsBridge.parseShareSceneCompat(scene);
                                ShareUtil.shareImage(null, null, null, bitmap, weChatScene);
                            } else {
                                CustomToast.showText(BaseApplication.getInstance(), "保存成功");
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPermissionsDenied(int requestCode, @NonNull List<String> permissions) {
                super.onPermissionsDenied(requestCode, permissions);
            }
        };
        // API 33 and above asks for READ_MEDIA_IMAGES; older levels ask for
        // WRITE_EXTERNAL_STORAGE.
        String[] permissions = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        this.permissionRequest = PermissionRequest.newInstance();
        // The request is tied to the activity behind mContext, and it starts only after the
        // callback and permissions are set.
        this.permissionRequest.setActivity(ActivityUtils.getActivityByContext(this.mContext)).setPermissions(permissions).setCallback(callback).startRequest();
    }
}
