// Stands in for the video compressor of this name (not served; no encoder here): the output is a
// copy of the video.
package com.zebra.common.video.compress;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.BaseApplication;
import app.log2.Logger;

/**
 * Prepares a video for upload. This build has no video encoder to re-encode it smaller, so the
 * "compressed" output is a copy of the video in the app's cache, which the caller may replace
 * or delete freely. Runs on the caller's (background) thread.
 */
public class CompressMediaController {
    private static final String TAG = "CompressMediaController";
    private static final String OUTPUT_DIR = "video_compress";
    private static final CompressMediaController INSTANCE = new CompressMediaController();

    public static CompressMediaController getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the path of the output, or null when the video can't be read or written.
     */
    public String compress(String sourcePath) {
        if (TextUtils.isEmpty(sourcePath)) {
            return null;
        }
        File source = new File(sourcePath);
        Context context = BaseApplication.getContext();
        if (!source.isFile() || context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), OUTPUT_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File output = new File(dir, System.currentTimeMillis() + "_" + source.getName());
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(output)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return output.getAbsolutePath();
        } catch (Exception e) {
            Logger.logWarn(TAG, "compress failed: " + e.getMessage());
            output.delete();
            return null;
        }
    }
}
