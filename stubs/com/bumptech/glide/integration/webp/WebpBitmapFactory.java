// Stand-in for the webp decoder's bitmap factory (com.github.zjupure:webpdecoder). The served class
// loads its native library (libglide-webp.so) when first used, which a JVM does not have; this one
// decodes through the platform's own decoder, as the real one does with sUseSystemDecoder set.
package com.bumptech.glide.integration.webp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.InputStream;

public class WebpBitmapFactory {

    public static boolean sUseSystemDecoder = true;

    public static Bitmap decodeStream(InputStream is, Rect outPadding, BitmapFactory.Options opts) {
        return BitmapFactory.decodeStream(is, outPadding, opts);
    }
}
