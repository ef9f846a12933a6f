package app.streams;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.log2.Logger;
import app.push2.PushManager;
import app.push2.StreamLoader;
import app.push2.listeners.PushMessageCallback;

/**
 * The push manager of a package: logs the device's registration with each push service and hands
 * the text of each push payload to the callback.
 */
public class DefaultPushManager extends PushManager {
    private static final String TAG = "DefaultPushManager";

    private final String packageName;
    private StreamLoader streamLoader;
    private PushMessageCallback callback;

    public DefaultPushManager(Context context, String packageName) {
        this.packageName = packageName;
    }

    @Override
    public void setStreamLoader(StreamLoader streamLoader) {
        this.streamLoader = streamLoader;
    }

    @Override
    public void setCallback(PushMessageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRegistration(String type, String code) {
        Logger.logDebug(TAG, packageName + " registered with " + type);
    }

    /** A null stream reads the payload from the stream loader, if one is set. */
    @Override
    public void onPayloadReceived(InputStream stream) {
        InputStream in = stream != null ? stream : (streamLoader != null ? streamLoader.getStream() : null);
        if (in == null) {
            return;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            String message = new String(out.toByteArray(), StandardCharsets.UTF_8);
            if (callback != null) {
                callback.onMessage(message);
            }
        } catch (Exception e) {
            Logger.logException(e);
        } finally {
            if (streamLoader != null && in != stream) {
                streamLoader.closeStream();
            }
        }
    }
}
