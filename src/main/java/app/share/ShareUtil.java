package app.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.BaseApplication;
import app.log2.Logger;

/**
 * Shares links and pictures to WeChat (a chat, the moments timeline or the favourites).
 */
public class ShareUtil {
    private static final String TAG = "ShareUtil";
    /** The app id registered with WeChat; the same one WXPayEntryActivity uses. */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /** WeChat takes thumbnails of at most 32 KB; they are scaled to this size first. */
    private static final int THUMB_SIZE = 150;

    public enum WeChatScene {
        SESSION(SendMessageToWX.Req.WXSceneSession),
        TIMELINE(SendMessageToWX.Req.WXSceneTimeline),
        FAVORITE(SendMessageToWX.Req.WXSceneFavorite);

        public final int value;

        WeChatScene(int value) {
            this.value = value;
        }
    }

    private static IWXAPI api() {
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getContext(), APP_ID, true);
        api.registerApp(APP_ID);
        return api;
    }

    public static boolean isWechatInstalled() {
        try {
            return api().isWXAppInstalled();
        } catch (Exception e) {
            Logger.logException(e);
            return false;
        }
    }

    /**
     * Shares a web page; its picture is fetched from imageUrl (off the main thread) as the
     * thumbnail, and the page is shared without one when that fails.
     */
    public static void shareLinkWithImageUrl(String title, String description, String linkUrl, String imageUrl, WeChatScene scene) {
        new Thread(() -> {
            WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(linkUrl));
            message.title = title;
            message.description = description;
            Bitmap image = download(imageUrl);
            if (image != null) {
                message.thumbData = thumbnail(image);
            }
            send(message, "webpage", scene);
        }, TAG).start();
    }

    /**
     * Shares a picture: the bitmap when there is one, else the picture at imageUrl.
     */
    public static void shareImage(String title, String description, String imageUrl, Bitmap bitmap, WeChatScene scene) {
        new Thread(() -> {
            Bitmap image = bitmap != null ? bitmap : download(imageUrl);
            if (image == null) {
                Logger.logWarn(TAG, "nothing to share");
                return;
            }
            WXMediaMessage message = new WXMediaMessage(new WXImageObject(image));
            message.title = title;
            message.description = description;
            message.thumbData = thumbnail(image);
            send(message, "img", scene);
        }, TAG).start();
    }

    private static void send(WXMediaMessage message, String type, WeChatScene scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = (scene == null ? WeChatScene.SESSION : scene).value;
        if (!api().sendReq(req)) {
            Logger.logWarn(TAG, "WeChat refused the share");
        }
    }

    private static Bitmap download(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            Logger.logWarn(TAG, "image download failed: " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] thumbnail(Bitmap image) {
        Bitmap thumb = Bitmap.createScaledBitmap(image, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
