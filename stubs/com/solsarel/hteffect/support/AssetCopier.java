// Stand-in for the HTEffect beauty SDK (com.solsarel.hteffect, not served): copies the effect
// resources that the app ships under assets/hteffect into the SDK's resource folder, keeping
// files already there. An app without such assets gets an empty folder.
package com.solsarel.hteffect.support;

import android.content.Context;
import android.content.res.AssetManager;

import com.solsarel.hteffect.EffectPaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetCopier {
    private static final String ASSET_ROOT = "hteffect";

    public static void copyEffectAssets(Context context) {
        File root = new File(EffectPaths.getRootDir(context));
        root.mkdirs();
        try {
            copy(context.getAssets(), ASSET_ROOT, root);
        } catch (IOException e) {
            HTLog.error("HTEffect", "copy assets failed: " + e);
        }
    }

    private static void copy(AssetManager assets, String path, File target) throws IOException {
        String[] children = assets.list(path);
        if (children != null && children.length > 0) {
            target.mkdirs();
            for (String child : children) {
                copy(assets, path + "/" + child, new File(target, child));
            }
            return;
        }
        if (path.equals(ASSET_ROOT) || target.exists()) {
            return;
        }
        try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }
}
