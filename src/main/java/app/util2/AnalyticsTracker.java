package app.util2;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.camera2.ResourceHelper;

/**
 * Copies a file the app ships in its assets (or, without such an asset, its raw resource of the
 * same base name) into dir (once) and gives its path.
 */
public final class AnalyticsTracker {

    public static String ensureFile(Context context, String assetName, String dir) throws IOException {
        File target = new File(dir, assetName);
        if (target.exists() && target.length() > 0) {
            return target.getAbsolutePath();
        }
        target.getParentFile().mkdirs();
        File tmp = new File(dir, assetName + ".tmp");
        try (InputStream in = open(context, assetName); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        if (!tmp.renameTo(target)) {
            tmp.delete();
            throw new IOException("Could not move " + tmp + " to " + target);
        }
        return target.getAbsolutePath();
    }

    private static InputStream open(Context context, String assetName) throws IOException {
        try {
            return context.getAssets().open(assetName);
        } catch (IOException e) {
            int raw = ResourceHelper.getInstance(context).getRawId(assetName.replaceFirst("\\.[^.]*$", ""));
            if (raw == 0) {
                throw e;
            }
            return context.getResources().openRawResource(raw);
        }
    }
}
