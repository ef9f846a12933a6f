package app.util2;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a file the app ships in its assets into dir (once) and gives its path.
 */
public final class AnalyticsTracker {

    public static String ensureFile(Context context, String assetName, String dir) throws IOException {
        File target = new File(dir, assetName);
        if (target.exists() && target.length() > 0) {
            return target.getAbsolutePath();
        }
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(assetName); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        return target.getAbsolutePath();
    }
}
