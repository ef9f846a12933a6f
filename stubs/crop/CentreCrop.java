// The crop that the image-cropper stand-ins share (android-image-cropper, the uCrop fork and the
// NetEase UIKit cropper page, none served here): with no crop screen, each takes the largest
// centred area of the requested aspect ratio and fits it into the requested size.
package crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class CentreCrop {

    private CentreCrop() {
    }

    public static Bitmap decode(Context context, Uri source) throws IOException {
        Bitmap image;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            image = BitmapFactory.decodeStream(in);
        }
        if (image == null) {
            throw new IOException("Can't decode " + source);
        }
        return image;
    }

    /** The largest centred area of aspectX:aspectY; the whole image when either is 0. */
    public static Bitmap crop(Bitmap image, float aspectX, float aspectY) {
        if (aspectX <= 0 || aspectY <= 0) {
            return image;
        }
        int width = image.getWidth();
        int height = Math.round(width * aspectY / aspectX);
        if (height > image.getHeight()) {
            height = image.getHeight();
            width = Math.round(height * aspectX / aspectY);
        }
        return Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
    }

    /** Scaled down, keeping its ratio, to fit maxWidth x maxHeight; as it is when it fits or a size is 0. */
    public static Bitmap fitInside(Bitmap image, int maxWidth, int maxHeight) {
        if (maxWidth <= 0 || maxHeight <= 0 || (image.getWidth() <= maxWidth && image.getHeight() <= maxHeight)) {
            return image;
        }
        float scale = Math.min((float) maxWidth / image.getWidth(), (float) maxHeight / image.getHeight());
        return Bitmap.createScaledBitmap(image, Math.max(1, Math.round(image.getWidth() * scale)),
                Math.max(1, Math.round(image.getHeight() * scale)), true);
    }

    /** Writes the image to a new file in the cache directory. */
    public static Uri saveToCache(Context context, Bitmap image, Bitmap.CompressFormat format) throws IOException {
        File file = new File(context.getCacheDir(), "cropped_" + System.currentTimeMillis()
                + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            image.compress(format, 90, out);
        }
        return Uri.fromFile(file);
    }
}
